/*
 * Shows a reminder dialog that counts the days since the last cleanup and leads into the app
 * through its splash screen with junk files preselected. onCreate wires the clicks before initView
 * builds resultIntent, which works because the listeners read that field only when tapped.
 * initView cancels both reminder notifications, picks the hourly or daily timestamp by the id it
 * was launched with, and formats the day count into the title.
 */
package com.torteren.cleaner.screen.traking

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.ActivityDialogBase
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils

class ActivityNotifyCleanHourDay : ActivityDialogBase() {
    companion object {
        const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
    }

    private var resultIntent: Intent? = null
    private var function: Config.FUNCTION? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_notification_dialog_hour_day)
        initAction()
        try {
            initView()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun initView() {

        NotificationUtil.instance?.cancelNotificationClean(21000)
        NotificationUtil.instance?.cancelNotificationClean(22000)

        resultIntent = Intent(this, ActSplash::class.java)
        resultIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Any id other than 21000, including 22000, selects the daily timestamp; a missing extra
        // counts as 21000.
        val idNotification = intent.getIntExtra(KEY_NOTIFICATION_ID, 21000)

        function = Config.FUNCTION.JUNK_FILES
        resultIntent?.putExtra("alarm open funtion", Config.FUNCTION.JUNK_FILES.id)
        var localTime = if (idNotification == 21000) {
            PreferenceUtils.getInstance().getLong("KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_HOUR")
        } else {
            PreferenceUtils.getInstance().getLong("KEY_LAST_TIME_CLEAN_APP_FOR_DAY")
        }

        // Whole days since the last clean, at least one
        var day = (System.currentTimeMillis() - localTime) / (24 * 60 * 60 * 1000)
        // Integer division floors the result: 50 hours gives 2, 30 hours gives 1, and 5 hours
        // gives 0, which is raised to 1.
        if (day == 0L) day += 1
        // A stored 0 would otherwise count the days since 1970, so it is forced to 1.
        if (localTime == 0L) day = 1

        val des = String.format(
            getStringRes(R.string.hour_day_remind_message),
            "<font color='#FF623D'><b>" + String.format(getStringRes(if (day == 1L) R.string.text_single_day else R.string.text_more_day), day) + "</b></font >")

        val content: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content = Html.fromHtml(des.toString(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            content = Html.fromHtml(des.toString())
        }
        findViewById<TextView>(R.id.hourDayNotifyDialog_tvTitle)?.setText(content)

        Log.d("postDelayed", "initView: isApplicationDisplay() " + isApplicationDisplay())
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun initAction() {
        // The action text and the whole container both open the splash intent; only the close icon
        // finishes the dialog.
        findViewById<TextView>(R.id.hourDayNotifyDialog_action)?.setOnClickListener {
            startActivity(resultIntent)
        }
        findViewById<RelativeLayout>(R.id.hourDayNotifyDialog_container)?.setOnClickListener {

            startActivity(resultIntent)
        }

        findViewById<ImageView>(R.id.hourDayNotifyDialog_close)?.setOnClickListener {
            finish()
        }

    }
}
