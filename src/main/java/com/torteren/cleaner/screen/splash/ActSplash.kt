/*
 * Runs the launch screen: it styles the window, starts background services, waits for a first-open
 * ad, checks storage permissions and then opens the home screen. onCreate calls initView, which
 * asks the ad SDK for a first-open ad. Whether the ad fails or is dismissed, the flow goes through
 * checkLoadPer and checkMemoryPermission to moveToMain, which runs mOpenMainAction once and then
 * clears it. startMainAtc cancels the ad timer, forwards this launch intent's action, data and
 * extras to HomeActivity, and finishes. If permissions are requested, mActionPermissionDone holds
 * the next step until onRequestPermissionsResult runs it.
 */
package com.torteren.cleaner.screen.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.CommonAdsAction
import com.meltato.android.sdk.model.dto.ScreenAds
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.databinding.ActivitySplash1Binding
import com.torteren.cleaner.selmevio.utilts.DupUtils
import com.torteren.cleaner.lock.services.ManagerBackground
import com.torteren.cleaner.lock.services.ServiceLock
import com.torteren.cleaner.lock.utils.UtilSp
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.ContextUtils
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Utils

class ActSplash : AppCompatActivity() {


    /**
     * Returned by the ad SDK and kept only so that startMainAtc can cancel it once the home screen
     * is opened.
     */
    private var timerWaitAds: CountDownTimer? = null
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var mOpenMainAction: (() -> Unit)? = null
    private var mBinding: ActivitySplash1Binding? = null

    @SuppressLint("UnspecifiedImmersiveFlagUsage")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            window.setFlags(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            statusBarColor = Color.TRANSPARENT
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_1)
        SDKTrackingController.trackingAllApp(
            this,
            "screen_active",
            Pair("action_name", "splash")
        )
        initView()
        initAction()
        // A null UtilSp instance counts as false, so the lock job is scheduled only when
        // "app_lock_state" was saved as true.
        val isFeatureOpen = UtilSp.getInstance()?.getBoolean("app_lock_state", false) ?: false
        if (isFeatureOpen) {
            ManagerBackground.getInstance()
                .init(this@ActSplash).startJobIntentService(ServiceLock::class.java, 10089)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        // The saved language has to be applied to the base context before super is called, so that
        // resources load in that locale. With no saved language, newBase is passed on unchanged.
        PreferenceUtils.getInstance().getLanguage()?.let { language ->
            context = context?.let { ContextUtils.updateLocale(it, language) }
        }
        super.attachBaseContext(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the saved language again after a configuration change, because the change can
        // restore the system locale.
        PreferenceUtils.getInstance().getLanguage()?.let { Utils.setSystemLocale(it, this) }

    }

    private fun initView() {
        //Change color statusBar
        window?.statusBarColor = ContextCompat.getColor(applicationContext, R.color.white)
        try {
            // Starts ServiceManager and its alarm only when no instance exists yet, so a second
            // launch does not start them twice. From Android O on, startup goes through
            // Utils.startBindServiceManager. Any exception is only logged, so the splash flow goes
            // on either way.
            if (ServiceManager.getInstance() == null) {
                val action = Intent(baseContext, ServiceManager::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Utils.startBindServiceManager(baseContext, action)
                } else {
                    startService(action)
                }
                ManagerBackground.getInstance().init(baseContext).startAlarmManager()
            }
        } catch (e: Exception) {
            LoggerUtil.e(e.stackTraceToString())
        }
        // Wraps the jump to home in a 500 ms delayed post. moveToMain nulls this after its first
        // call, so a second callback cannot open home twice.
        mOpenMainAction = { mHandler.postDelayed({ this.startMainAtc() }, 500) }
        // Passes 10 * 1000L = 10000 to the SDK. A failed show and a dismissed ad both continue
        // through checkLoadPer.
        timerWaitAds = SDKBaseController.getInstance()
            .showFirstOpenAppAds(this, 10 * 1000L, object : CommonAdsListenerAdapter() {
                override fun onAdsShowFail(errorCode: Int) {
                    checkLoadPer()
                }

                override fun onAdsDismiss() {
                    checkLoadPer()
                }
            })
        SDKBaseController.getInstance().setOnDataInitSuccessListener(CommonAdsAction {
        })
    }

    private fun moveToMain() {
        // Starts loading the interstitial for ScreenAds.START before leaving, so it can be ready
        // on the next screen.
        SDKBaseController.getInstance()
            .loadInterstitialAds(this, ScreenAds.START.value, ScreenAds.START.value)

        mOpenMainAction?.invoke()
        mOpenMainAction = null
    }


    private fun initAction() {


    }

    private fun startMainAtc() {
        timerWaitAds?.cancel()
        LoggerUtil.d("devlog,startMainAtc start")
        val intent = Intent(this, HomeActivity.tagHome)
        intent.putExtra("DATA_OPEN_ADS_HOME", true)
        intent.action = getIntent()?.action
        // Reads the int extra with a default of 0. It is written back after putExtras, so
        // HomeActivity always gets the key. A launch without it arrives as 0.
        val openHomeTag = getIntent().getIntExtra("alarm open funtion", 0)
        intent.data = getIntent().data
        val extras = getIntent().extras
        if (extras != null) {
            intent.putExtras(extras)
        }
        intent.putExtra("alarm open funtion", openHomeTag)
        // CLEAR_TOP removes any HomeActivity instance that is already above it in the task, and
        // finish() then removes the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)


        finish()
    }

    private fun checkLoadPer() {
        // Ad callbacks can arrive after the activity was closed, so the flow stops here instead of
        // requesting permissions or starting an activity.
        if (isDestroyed || isFinishing) {
            LoggerUtil.d("devlog,checkShowFullAds isDestroyed")
            return
        }
        checkMemoryPermission {
            moveToMain()
        }
    }

    /**
     * Holds the step to run after the permission dialog. It is set only when a request is sent and
     * cleared after its one use.
     */
    private var mActionPermissionDone: (() -> Unit)? = null

    private fun checkMemoryPermission(action: () -> Unit) {
        // If either storage permission is missing, only the missing ones are requested. For
        // example, with READ granted and WRITE denied, the array holds just WRITE.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permission = ArrayList<String>()
            if (!DupUtils.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (!DupUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            if (permission.isNotEmpty()) {
                val mPermissionRequest: Array<String> = permission.toTypedArray()
                SDKTrackingController.trackingAllApp(
                    this,
                    "screen_active",
                    Pair("action_name", "permission")
                )
                ActivityCompat.requestPermissions(this, mPermissionRequest, 1112)
                mActionPermissionDone = action
            } else {
                // Nothing was requested, so no result callback arrives; the flow goes on here.
                action.invoke()
            }
        } else {
            // When both permissions are already granted, the flow waits 1000 ms before moving on.
            mHandler.postDelayed({
                action.invoke()
            }, 1000)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The stored step runs before any result is checked and is then cleared. Home therefore
        // opens whether the user granted or denied, and a later result with no stored step does
        // nothing here.
        mActionPermissionDone?.invoke()
        mActionPermissionDone = null
        // Returns true when the permission result handling should stop without tracking
        fun checkFail(): Boolean {
            // On M and later, when storage is reported disabled and no rationale is shown for at
            // least one permission, a toast appears and false is returned. Tracking then still
            // runs below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (DupUtils.isPermissionStorageDisable(applicationContext)) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        showToastPer()
                        return false
                    }
                }
            }

            // If either permission is still denied, the toast is shown and true makes the caller
            // return without sending a tracking event.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showToastPer()
                return true
            }
            return false
        }
        // Only results for request code 1112, the code used in checkMemoryPermission, go through
        // checkFail. Other codes go straight to tracking.
        if (requestCode == 1112) {
            if (checkFail()) return
        }

        // The success or fail status follows only WRITE_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            SDKTrackingController.trackingAllApp(
                this,
                "permission",
                Pair("action_name", "photo_media_access"),
                Pair("action_name", "file_access"),
                Pair("action_status", "success")
            )

        } else {
            SDKTrackingController.trackingAllApp(
                this,
                "permission",
                Pair("action_name", "photo_media_access"),
                Pair("action_name", "file_access"),
                Pair("action_status", "fail")
            )
        }
    }

    private fun showToastPer() {
        // Any exception thrown while building or showing the toast is swallowed, so the permission
        // flow is never interrupted by it.
        try {
            Toast.makeText(
                this@ActSplash,
                R.string.text_request_storage_permisison,
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {

        }
    }

}
