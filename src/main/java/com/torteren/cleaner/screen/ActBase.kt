package com.torteren.cleaner.screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.addFragmentWithNoAnimation
import com.torteren.cleaner.dialog.AskPermissionDialog
import com.torteren.cleaner.dialog.DialogConfirmExitProgressing
import com.torteren.cleaner.listener.observerpartener.ObserverUtils
import com.torteren.cleaner.listener.observerpartener.eventmodel.EvbOnResumeAct
import com.torteren.cleaner.screen.guildPermission.ActGuildPermission
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.Utils
import kotlin.jvm.internal.Ref

/**
 * Base of the app's activities. It registers the activity with MyCleanApp while it lives and asks
 * for the permissions the screens need. A request runs its callback with true once the permission
 * is granted (at once when it already is); a refusal drops the callback. The settings screens are
 * watched by the *Timer pollers, which close them as soon as the grant is seen; what is still
 * waiting when the user comes back is settled in onActivityResult.
 */
open class ActBase : AppCompatActivity() {

    /**
     * Whether the resume open-ad may show over this screen; screens that send the user to system
     * settings or show a guide turn it off.
     */
    var mEnableShowResumeOpenAds: Boolean = true
    var mHasShowFirstAds: Boolean = false

    /**
     * Callbacks waiting for a permission, with the request code they wait on.
     */
    val callables: MutableList<Pair<((Boolean) -> Unit)?, Int>> = mutableListOf()

    private val timers = HashMap<Int, Ref.ObjectRef<CountDownTimer>>()
    private var mActionMemoryPermission: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyCleanApp.getInstance().doForCreate(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getImBackToolbar()?.setOnClickListener { onBackPressed() }
    }

    /**
     * Applies this screen's resume open-ad choice before the app's return to the foreground is
     * handled, then allows the ad again for later returns: a screen that turned it off before
     * sending the user out is not covered by an ad when they come back from there.
     */
    override fun onStart() {
        super.onStart()
        setEnableShowResumeAds()
        mEnableShowResumeOpenAds = true
    }

    override fun onResume() {
        super.onResume()
        setEnableShowResumeAds()
        // A full ad asked to show with loading waits under the SDK's dialog on the screen in front.
        SDKBaseController.getInstance().setEnableDefaultDialog(true)
        SDKBaseController.getInstance().setBaseLoadingActivity(this)
        ObserverUtils.getInstance().notifyObservers(EvbOnResumeAct())
    }

    override fun onDestroy() {
        timers.values.forEach { it.element?.cancel() }
        MyCleanApp.getInstance().doForFinish(this)
        super.onDestroy()
    }

    /**
     * The header of the screen; the back button of the toolbar is looked up in it.
     */
    open fun initHeaderView(): View? {
        return null
    }

    fun getImBackToolbar(): ImageView? {
        return initHeaderView()?.findViewById(R.id.im_back_toolbar)
    }

    fun getStringRes(res: Int): String {
        return try {
            resources.getString(res)
        } catch (e: Exception) {
            ""
        }
    }

    fun getColorRes(res: Int): Int {
        if (res == 0) {
            return res
        }
        return ContextCompat.getColor(this, res)
    }

    fun setTextHtml(textView: TextView?, value: String) {
        textView?.text = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
    }

    fun showConfirmBack(isCheckConfigName: Boolean = false, actionBack: () -> Unit, actionCancel: () -> Unit) {
        DialogConfirmExitProgressing.getInstance(isCheckConfigName, actionBack, actionCancel)
            .show(supportFragmentManager)
    }

    /**
     * Opens the result screen of a finished task over the home screen.
     */
    fun openScreenResult(mFunction: Config.FUNCTION?) {
        addFragmentWithNoAnimation(
            null, ActResult.newInstance(mFunction), ActResult::class.java.name, R.id.mainFrameLayoutContainer
        )
    }

    /**
     * Applies this screen's resume open-ad choice to the application.
     */
    fun setEnableShowResumeAds() {
        MyCleanApp.getInstance().setEnableShowResumeAds(mEnableShowResumeOpenAds)
    }

    fun clear() {
        finish()
    }

    /**
     * Read and write storage, asked in the system dialog; the action runs once they are granted.
     */
    fun checkMemoryPermission(action: () -> Unit) {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (permissions.isEmpty()) {
            action()
        } else {
            mActionMemoryPermission = action
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), REQUEST_MEMORY)
        }
    }

    fun askPermissionStorage(callBack: ((Boolean) -> Unit)?) {
        askStorage(callBack, REQUEST_STORAGE)
    }

    fun askPermissionStorageLocation(callBack: ((Boolean) -> Unit)?) {
        askStorage(callBack, REQUEST_STORAGE_LOCATION)
    }

    fun askPermissionUsageSetting(callBack: ((Boolean) -> Unit)?, delayTime: Long = 0L) {
        if (Utils.isGrantPermissionUsageSetting(this)) {
            Handler(Looper.getMainLooper()).postDelayed({ callBack?.invoke(true) }, delayTime)
            return
        }
        askWithDialog(Settings.ACTION_USAGE_ACCESS_SETTINGS) { openUsageSetting(callBack) }
    }

    fun askPermissionUsageSettingNotDialog(callBack: ((Boolean) -> Unit)?) {
        if (Utils.isGrantPermissionUsageSetting(this)) {
            callBack?.invoke(true)
        } else {
            openUsageSetting(callBack)
        }
    }

    fun askPermissionWriteSetting(callBack: ((Boolean) -> Unit)?) {
        if (Utils.isGrantPermissionWriteSetting(this)) {
            callBack?.invoke(true)
            return
        }
        askWithDialog(Settings.ACTION_MANAGE_WRITE_SETTINGS) {
            openSetting(Settings.ACTION_MANAGE_WRITE_SETTINGS, REQUEST_WRITE_SETTING, callBack, true)
            startTimer(REQUEST_WRITE_SETTING) { WriteSettingTimer(this, it, callBack) }
        }
    }

    /**
     * The write-settings screen opened by the dialog itself (AskPermissionSuccessListener); the
     * poller reports the grant.
     */
    fun askPermissionWriteSettingVerTwo(callBack: ((Boolean) -> Unit)?) {
        if (Utils.isGrantPermissionWriteSetting(this)) {
            callBack?.invoke(true)
            return
        }
        callables.add(Pair(callBack, REQUEST_WRITE_SETTING))
        mEnableShowResumeOpenAds = false
        setEnableShowResumeAds()
        startTimer(REQUEST_WRITE_SETTING) { WriteSettingTimer(this, it, callBack) }
        AskPermissionDialog.getInstance(Settings.ACTION_MANAGE_WRITE_SETTINGS, AskPermissionSuccessListener(this))
            .show(supportFragmentManager, null)
    }

    fun askPermissionNotificaitonSetting(callBack: ((Boolean) -> Unit)?) {
        if (Utils.isGrantNotificationListenerEnabled(this)) {
            callBack?.invoke(true)
            return
        }
        askWithDialog(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS) {
            openSetting(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, REQUEST_NOTIFICATION, callBack, true)
            startTimer(REQUEST_NOTIFICATION) { NotificationSettingTimer(this, it, callBack) }
        }
    }

    fun checkdrawPermission(callBack: ((Boolean) -> Unit)?) {
        if (Settings.canDrawOverlays(this)) {
            callBack?.invoke(true)
            return
        }
        askWithDialog(Settings.ACTION_MANAGE_OVERLAY_PERMISSION) { openDrawSetting(callBack) }
    }

    /**
     * The app lock asks for the overlay from its own checklist, so no dialog comes first.
     */
    fun checkdrawPermissionApplock(callBack: ((Boolean) -> Unit)?) {
        if (Settings.canDrawOverlays(this)) {
            callBack?.invoke(true)
        } else {
            openDrawSetting(callBack)
        }
    }

    private fun askStorage(callBack: ((Boolean) -> Unit)?, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                callBack?.invoke(true)
                return
            }
            askWithDialog(Manifest.permission.READ_EXTERNAL_STORAGE) {
                openSetting(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, requestCode, callBack, false)
                startTimer(requestCode) {
                    if (requestCode == REQUEST_STORAGE) StorageTimer(this, it, callBack)
                    else StorageLocationTimer(this, it, callBack)
                }
            }
        } else {
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
                callBack?.invoke(true)
            } else {
                callables.add(Pair(callBack, requestCode))
                ActivityCompat.requestPermissions(this, permissions, requestCode)
            }
        }
    }

    private fun openUsageSetting(callBack: ((Boolean) -> Unit)?) {
        openSetting(Settings.ACTION_USAGE_ACCESS_SETTINGS, REQUEST_USAGE, callBack, true)
        startTimer(REQUEST_USAGE) { UsageSettingTimer(this, it, callBack) }
    }

    private fun openDrawSetting(callBack: ((Boolean) -> Unit)?) {
        openSetting(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, REQUEST_DRAW, callBack, true)
        startTimer(REQUEST_DRAW) { DrawOverlaysTimer(this, it) }
    }

    /**
     * Explains the permission first; the request starts when the user accepts.
     */
    private fun askWithDialog(permissionName: String, onAccept: () -> Unit) {
        AskPermissionDialog.getInstance(permissionName, object : AskPermissionDialog.SuccessListener {
            override fun onSuccess() {
                onAccept()
            }
        }).show(supportFragmentManager, null)
    }

    /**
     * Opens the system screen of this app for the permission, with the guide over it when
     * showGuide is set, and keeps the callback until the grant is seen.
     */
    private fun openSetting(action: String, requestCode: Int, callBack: ((Boolean) -> Unit)?, showGuide: Boolean) {
        callables.add(Pair(callBack, requestCode))
        mEnableShowResumeOpenAds = false
        setEnableShowResumeAds()
        val intent = Intent(action)
        if (action != Settings.ACTION_USAGE_ACCESS_SETTINGS && action != Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS) {
            intent.data = Uri.parse("package:$packageName")
        }
        try {
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            startActivityForResult(Intent(action), requestCode)
        }
        if (showGuide) {
            Handler(Looper.getMainLooper()).postDelayed({
                ActGuildPermission.openActivityGuildPermission(this, action)
            }, 500)
        }
    }

    private fun startTimer(requestCode: Int, create: (Ref.ObjectRef<CountDownTimer>) -> CountDownTimer) {
        timers[requestCode]?.element?.cancel()
        val timer = Ref.ObjectRef<CountDownTimer>()
        timer.element = create(timer)
        timers[requestCode] = timer
        timer.element.start()
    }

    private fun isGranted(requestCode: Int): Boolean {
        return when (requestCode) {
            REQUEST_STORAGE, REQUEST_STORAGE_LOCATION ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
                else ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            REQUEST_USAGE -> Utils.isGrantPermissionUsageSetting(this)
            REQUEST_WRITE_SETTING -> Utils.isGrantPermissionWriteSetting(this)
            REQUEST_NOTIFICATION -> Utils.isGrantNotificationListenerEnabled(this)
            REQUEST_DRAW -> Settings.canDrawOverlays(this)
            else -> false
        }
    }

    /**
     * Runs the callbacks waiting on requestCode when the permission is now granted and forgets
     * them either way.
     */
    private fun settle(requestCode: Int) {
        timers.remove(requestCode)?.element?.cancel()
        mEnableShowResumeOpenAds = true
        setEnableShowResumeAds()
        val waiting = callables.filter { it.second == requestCode }
        callables.removeAll(waiting)
        if (waiting.isNotEmpty() && isGranted(requestCode)) {
            waiting.forEach { it.first?.invoke(true) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode in SETTING_REQUESTS) settle(requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_MEMORY) {
            val action = mActionMemoryPermission
            mActionMemoryPermission = null
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                action?.invoke()
            }
        } else if (requestCode in SETTING_REQUESTS) {
            settle(requestCode)
        }
    }

    companion object {
        const val REQUEST_STORAGE_LOCATION = 1
        const val REQUEST_STORAGE = 120
        const val REQUEST_USAGE = 1121
        const val REQUEST_DRAW = 113
        const val REQUEST_NOTIFICATION = 114
        const val REQUEST_WRITE_SETTING = 115
        const val REQUEST_MEMORY = 1112
        private val SETTING_REQUESTS = setOf(
            REQUEST_STORAGE_LOCATION, REQUEST_STORAGE, REQUEST_USAGE, REQUEST_DRAW, REQUEST_NOTIFICATION, REQUEST_WRITE_SETTING
        )
    }
}
