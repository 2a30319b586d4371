/*
 * Shows a centered dialog that names the app whose package arrives in the intent and gives the
 * size of its package file, and offers to open the home screen's junk-file cleaner. onCreate
 * cancels notification 10008, wires the buttons, then fills in the text. initData keeps the
 * package name in pkgName so the clean button can forward it.
 */
package com.torteren.cleaner.screen.traking

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.widget.ImageView
import com.torteren.cleaner.R
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.screen.ActivityDialogBase
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium
import java.io.File

class ActScanAppInstall : ActivityDialogBase() {
    private var pkgName: String? = null

    companion object {
        const val KEY_FROM_SCREEN = "KEY_FROM_SCREEN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravityDialog(Gravity.CENTER)
        setContentView(R.layout.activiti_app_install)
        NotificationUtil.instance?.cancelNotificationClean(10008)
        initView()
        initAction()
        try {
            initData()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun initData() {
        try {
            // With no extra, pkgName.toString() gives the text null and the lookup normally throws
            // NameNotFoundException; the catch below logs it and the layout's own text stays on
            // screen.
            pkgName = intent.getStringExtra("package recerver data")
            val packageManager = packageManager
            val applicationInfo = packageManager.getApplicationInfo(pkgName.toString(), 0)
            // Only the public APK file is measured, so the app's data and cache are not counted.
            val size = File(applicationInfo.publicSourceDir).length()
            val pair = UtilsApp.convertStorageSize(size)
            // The fraction is dropped and the unit is appended with no space, so a pair of 12.7
            // and MB reads 12MB.
            val sizeString = pair.first.toDouble().toInt().toString() + pair.second.toString()
            val detectApp = String.format(getStringRes(R.string.name_app_installed),
                "<font color='#498EFD'><b>" + applicationInfo.loadLabel(packageManager) + "</b></font>",
                "<font color='#FD5E5E'>" + sizeString + "</font>")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextViewCustomMedium>(R.id.appInstall_tv_detekt)?.setText(Html.fromHtml(detectApp, Html.FROM_HTML_MODE_COMPACT))
            } else {
                findViewById<TextViewCustomMedium>(R.id.appInstall_tv_detekt)?.setText(Html.fromHtml(detectApp))
            }
        } catch (e: Exception) {
            LoggerUtil.e(e.stackTraceToString())
        }
    }

    fun initAction() {
        // Passes the junk-files function, the package name (possibly null) and the
        // DATA_OPEN_UN_INSTALL flag; CLEAR_TOP closes any activities above an existing home
        // instance in its task.
        findViewById<TextViewCustomBold>(R.id.appInstall_tv_clean)?.setOnClickListener {
            val i = Intent(this@ActScanAppInstall, HomeActivity.tagHome)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("data open function", Config.FUNCTION.JUNK_FILES.id)
            i.putExtra("package recerver data", pkgName)
            i.putExtra("DATA_OPEN_UN_INSTALL", true)
            startActivity(i)
        }
        // Cancel and the settings icon both just close the dialog.
        findViewById<TextViewCustomBold>(R.id.appInstall_tv_cancel)?.setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.appInstall_setting)?.setOnClickListener {
            finish()
        }
    }

    private fun initView() {}
}
