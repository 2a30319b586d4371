/*
 * Hub screen for duplicate scanning: it sets up the toolbar, banner ad and status-bar padding,
 * then sends each of five category tiles to ScanFileActivity with a numeric scan_type extra. On
 * creation it also runs the storage permission flow. That means runtime read/write permissions on
 * API 23 and up, plus all-files access on releases after Q, and the screen closes when the result
 * callbacks find storage access still reported disabled. The companion list mListData is
 * process-wide state that the scan step fills before the results screen opens.
 */
package com.selmevio.cleaner

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selmevio.cleaner.model.DataModel
import com.selmevio.cleaner.utilts.Config
import com.selmevio.cleaner.utilts.DupUtils
import com.evrelin.data.clean.ConfigAds
import java.io.File

class MainDupActivity : BaseActivity(),
  View.OnClickListener,
  ActivityCompat.OnRequestPermissionsResultCallback {

  /**
   * Launcher for the runtime read/write request, set only in checkPermission; its callback decides
   * whether to move on to all-files access or to close the screen.
   */
  private var requestPerResultCallback: ActivityResultLauncher<Array<String>>? = null
  /**
   * Launcher for the settings screens; on return the activity finishes if
   * DupUtils.isPermissionStorageDisable reports storage still disabled.
   */
  private var managerPerResultCallback: ActivityResultLauncher<Intent>? = null

  companion object {
    @JvmField
    var mListData = ArrayList<DataModel>()
    private const val MY_PERMISSIONS_REQUEST_MANAGE_STORAGE = 1001
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only handles results
     * carrying this code.
     */
    private const val REQUEST_PERMISSIONS = 100
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Full-screen ad loading starts before super.onCreate, under the same placement key the banner
    // calls here use.
    ConfigAds.instance.loadFullAds(this, "ac_main_dup")
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_dupicate_main)
    intDrawer()
    intView()
    intData()
    intEvent()
    // Must stay in onCreate: checkPermission registers activity-result launchers, which AndroidX
    // only allows before the activity is started.
    checkPermission()
  }

  fun intDrawer() {
    findViewById<Toolbar>(R.id.mainDup_toolbar).title = getString(R.string.deep_clean)
    setSupportActionBar(findViewById(R.id.mainDup_toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    findViewById<Toolbar>(R.id.mainDup_toolbar).navigationIcon =
        ContextCompat.getDrawable(this, R.drawable.ic_previous)
    // The navigation arrow behaves like the system back button.
    findViewById<Toolbar>(R.id.mainDup_toolbar).setNavigationOnClickListener { onBackPressed() }
  }

  fun intView() {
    // When the ad helper calls actionHideBanner, the banner container is set to GONE, so it no
    // longer takes up layout space.
    ConfigAds.instance.handleShowBannerAdsType(
        this,
        findViewById<View>(R.id.mainDup_banner) as? ViewGroup,
        "ac_main_dup",
        actionHideBanner = { findViewById<View>(R.id.mainDup_banner)?.visibility = ViewGroup.GONE },
        actionShowBanner = null,
    )

    // Runs only if the layout contains the padding view; without it the status bar is also left
    // untouched.
    findViewById<LinearLayout?>(R.id.mainDup_layout_padding)?.let {
      if (Build.VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
        // Top padding equal to the status bar height keeps content below the transparent status
        // bar; a height of 0 leaves the padding unchanged.
        if (DupUtils.getHeightStatusBar(this) > 0) {
          findViewById<LinearLayout>(R.id.mainDup_layout_padding)?.setPadding(0, DupUtils.getHeightStatusBar(this), 0, 0)
        }
      }
      DupUtils.setStatusBarHomeTransparent(this)
    }
  }

  override fun onResume() {
    super.onResume()
    // Reloads the banner each time the screen returns to the foreground, collapsing the container
    // if the reload calls back.
    ConfigAds.instance.reloadIronBanner(this, findViewById<View>(R.id.mainDup_banner) as? ViewGroup, "ac_main_dup") {
      findViewById<View>(R.id.mainDup_banner)?.visibility = ViewGroup.GONE
    }
  }

  fun intData() {}

  fun intEvent() {
    // All five tiles share onClick, which tells them apart by view id.
    findViewById<ConstraintLayout?>(R.id.mainDup_imageDupContainer)?.setOnClickListener(this)
    findViewById<ConstraintLayout?>(R.id.mainDup_audioDupContainer)?.setOnClickListener(this)
    findViewById<ConstraintLayout?>(R.id.mainDup_videoDupContainer)?.setOnClickListener(this)
    findViewById<ConstraintLayout?>(R.id.mainDup_docDupContainer)?.setOnClickListener(this)
    findViewById<ConstraintLayout?>(R.id.mainDup_otherDupContainer)?.setOnClickListener(this)
  }

  // Permission function runtime
  fun requestPermission() {
    // Both permissions are checked; the request is only made when neither is granted, otherwise
    // the recovery image folder is created if absent.
    val writePermission = ContextCompat.checkSelfPermission(
        applicationContext,
        WRITE_EXTERNAL_STORAGE,
    )
    val readPermission = ContextCompat.checkSelfPermission(
        applicationContext,
        READ_EXTERNAL_STORAGE,
    )
    if (writePermission != PackageManager.PERMISSION_GRANTED && readPermission
        != PackageManager.PERMISSION_GRANTED
    ) {
      if (!ActivityCompat.shouldShowRequestPermissionRationale(
              this,
              WRITE_EXTERNAL_STORAGE,
          ) || !ActivityCompat.shouldShowRequestPermissionRationale(
              this,
              READ_EXTERNAL_STORAGE,
          )) {
        // The answer arrives in onRequestPermissionsResult under REQUEST_PERMISSIONS.
        ActivityCompat.requestPermissions(
            this, arrayOf(
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE,
        ),
            REQUEST_PERMISSIONS,
        )
      }
    } else {
      // mkdirs also creates missing parent directories; its boolean result is ignored.
      val imageFolder = File(Config.IMAGE_RECOVER_DIRECTORY)
      if (!imageFolder.exists()) {
        imageFolder.mkdirs()
      }
    }
  }

  // Add event click for view
  override fun onClick(view: View) {
    val id = view.id
    // scan_type codes: image 1, video 2, audio 3, documents 4, other 5; an unmatched id still
    // starts ScanFileActivity, just without a scan_type extra.
    val intent = Intent(applicationContext, ScanFileActivity::class.java)
    if (id == R.id.mainDup_imageDupContainer) {
      intent.putExtra("scan_type", 1)
    } else if (id == R.id.mainDup_audioDupContainer) {
      intent.putExtra("scan_type", 3)
    } else if (id == R.id.mainDup_videoDupContainer) {
      intent.putExtra("scan_type", 2)
    } else if (id == R.id.mainDup_docDupContainer) {
      intent.putExtra("scan_type", 4)
    } else if (id == R.id.mainDup_otherDupContainer) {
      intent.putExtra("scan_type", 5)
    }
    startActivity(intent)
  }

  // execute request permission
  override fun onRequestPermissionsResult(
      requestCode: Int, permissions: Array<String>,
      grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Results for any other request code are ignored here.
    if (requestCode == REQUEST_PERMISSIONS) {
      var i = 0
      // Each entry is checked in turn: a denied one shows the toast and finishes the activity, a
      // granted one makes sure the recovery folder exists. With [granted, denied] the folder is
      // created first and then the activity finishes; an empty array skips the loop.
      while (i < grantResults.size) {
        if (grantResults.isEmpty() || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          Toast.makeText(
              this,
              "The app was not allowed to read or write to your storage." +
                  " Hence, it cannot function properly. Please consider granting it this permission",
              Toast.LENGTH_LONG,
          ).show()
          finish()
        } else {
          val imageFolder = File(Config.IMAGE_RECOVER_DIRECTORY)
          if (!imageFolder.exists()) {
            imageFolder.mkdirs()
          }
        }
        ++i
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    val inflater = menuInflater
    // Returning true makes the inflated menu visible.
    inflater.inflate(R.menu.main, menu)
    return true
  }

  // Permission function
  private fun checkPermission() {
    // On return from the settings screen, the activity closes if storage access is still reported
    // disabled.
    managerPerResultCallback = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        activityResultRegistry,
    ) { result ->
      if (DupUtils.isPermissionStorageDisable(applicationContext)) {
        finish()
      }
    }
    // Runs after the runtime request: on API 30 and above it moves on to all-files access unless
    // that is already granted; otherwise it closes when storage is still reported disabled.
    requestPerResultCallback = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        activityResultRegistry,
    ) { maps ->
      if (Build.VERSION.SDK_INT > VERSION_CODES.Q) {
        if (!Environment.isExternalStorageManager()) {
          try {
            // Opens this app's own all-files-access page; if launching throws, the catch falls
            // back to the general list of apps.
            val intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.fromParts("package", this.packageName, null)
            managerPerResultCallback?.launch(intent)
          } catch (ex: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            managerPerResultCallback?.launch(intent)
          }
        } else {
          // Closes when isPermissionStorageNormalDisable returns true, matching the test used in
          // the other branches.
          if (DupUtils.isPermissionStorageNormalDisable(applicationContext)) {
            finish()
          }
        }
      } else {
        if (DupUtils.isPermissionStorageDisable(applicationContext)) {
          finish()
        }
      }
    }
    // API 30 and above: runtime permissions first, then all-files access. Example: on API 30 with
    // both permissions granted but no all-files access, the list stays empty and the settings
    // screen opens directly.
    if (Build.VERSION.SDK_INT > VERSION_CODES.Q) {
      val permissionId = ArrayList<String>()
      if (!DupUtils.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)) {
        permissionId.add(WRITE_EXTERNAL_STORAGE)
      }
      if (!DupUtils.checkSelfPermission(this, READ_EXTERNAL_STORAGE)) {
        permissionId.add(READ_EXTERNAL_STORAGE)
      }
      if (permissionId.isNotEmpty()) {
        requestPerResultCallback?.launch(permissionId.toTypedArray())
      } else {
        if (!Environment.isExternalStorageManager()) {
          try {
            val intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.fromParts("package", this.packageName, null)
            managerPerResultCallback?.launch(intent)
          } catch (ex: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            managerPerResultCallback?.launch(intent)
          }
        }
      }
    } else if (Build.VERSION.SDK_INT >= VERSION_CODES.M) {
      // API 23 to 29 only get the runtime request; below 23 nothing is requested because those
      // permissions are granted at install.
      val permissionId = ArrayList<String>()
      if (!DupUtils.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)) {
        permissionId.add(WRITE_EXTERNAL_STORAGE)
      }
      if (!DupUtils.checkSelfPermission(this, READ_EXTERNAL_STORAGE)) {
        permissionId.add(READ_EXTERNAL_STORAGE)
      }
      if (permissionId.isNotEmpty()) {
        requestPerResultCallback?.launch(permissionId.toTypedArray())
      }
    }
  }
}
