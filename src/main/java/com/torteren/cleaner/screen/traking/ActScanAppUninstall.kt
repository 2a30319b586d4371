/*
 * Shows a centered dialog about the leftovers of an app whose package name arrives in the intent,
 * and offers to open the home screen's junk-file cleaner or its settings. onCreate cancels
 * notification 10009, writes the message from the package name, then wires three buttons. pkgName
 * is stored so the clean button can forward it.
 */
package com.torteren.cleaner.screen.traking

import android.content.Intent
import android.content.pm.IPackageStatsObserver
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.widget.ImageView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.ActivityDialogBase
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ActScanAppUninstall : ActivityDialogBase() {
    private var pkgName: String? = null

    companion object {
        const val KEY_FROM_SCREEN = "KEY_FROM_SCREEN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravityDialog(Gravity.CENTER)
        setContentView(R.layout.activiti_app_uninstall)
        NotificationUtil.instance?.cancelNotificationClean(10009)
        initData()
        initAction()
    }

    private fun initData() {
        // The raw package string is shown in bold rather than an app label; a missing extra is
        // formatted as the text null.
        pkgName = intent.getStringExtra("package recerver data")
        intent.getStringExtra(KEY_FROM_SCREEN)
        val str = String.format(getStringRes(R.string.clean_up_the_uninstall_junk_left_behind_by_name_app), "<b>$pkgName</b>")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextViewCustomMedium>(R.id.appUninstall_tv_content)?.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT))
        } else {
            findViewById<TextViewCustomMedium>(R.id.appUninstall_tv_content)?.setText(Html.fromHtml(str))
        }
    }

    fun initAction() {
        findViewById<TextViewCustomBold>(R.id.appUninstall_tv_cancel)?.setOnClickListener {
            finishAndRemoveFromRecent()
        }
        // This sends the same request as the install dialog's clean button: the junk-files
        // function, the package name and the DATA_OPEN_UN_INSTALL flag.
        findViewById<TextViewCustomBold>(R.id.appUninstall_tv_clean)?.setOnClickListener {
            val i = Intent(this@ActScanAppUninstall, HomeActivity.tagHome)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("data open function", Config.FUNCTION.JUNK_FILES.id)
            i.putExtra("package recerver data", pkgName)
            i.putExtra("DATA_OPEN_UN_INSTALL", true)
            startActivity(i)
        }
        // The settings icon opens home in settings mode and passes no package name.
        findViewById<ImageView>(R.id.appUninstall_setting)?.setOnClickListener {
            val i = Intent(this@ActScanAppUninstall, HomeActivity.tagHome)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("data open function", Config.FUNCTION.SETTING.id)
            startActivity(i)
        }
    }

    // Calls the hidden PackageManager.freeStorage through reflection
    fun cleanCache(pkgName: String?) {
        val pm = packageManager
        var method: Method? = null
        try {
            method = pm.javaClass.getMethod("freeStorage", String::class.java, Long::class.javaPrimitiveType, IPackageStatsObserver::class.java)
            // The arguments are the package name, 8 × 1024³ = 8,589,934,592 bytes as a Long, and
            // no observer; the three reflection failures are printed and swallowed, while any
            // other exception still propagates.
            method.invoke(pm, pkgName, 8L * 1024 * 1024 * 1024, null)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
}
