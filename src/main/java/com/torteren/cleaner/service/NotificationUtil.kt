/*
 * Builds and posts the app's custom-layout notifications and their tap intents. Every post ends in
 * post, which creates a channel whose id is the notification id and notifies under that same id.
 * Posting an id again therefore replaces what it showed. showReminder wraps the tap as a
 * package-limited broadcast that carries a function id. The install and uninstall notice instead
 * opens its scan activity directly. The single instance is built on first use through the
 * companion.
 */
package com.torteren.cleaner.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.service.notification.StatusBarNotification
import android.text.Html
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.screen.traking.ActScanAppInstall
import com.torteren.cleaner.screen.traking.ActScanAppUninstall
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Posts and cancels the app's reminder notifications. A tap on a reminder sends
 * "NOTIFY_ACTION_RECEIVER" with the function id under "alarm open funtion", which the running
 * ServiceManager turns into that function's screen; a tap on a button of the persistent
 * notification sends "acction click notification" with the button's view id.
 *
 * Ids: 10002 blocked notifications, 10004 phone boost, 10005 CPU cooler, 10006 battery save,
 * 10007 junk files, 10008/10009 app installed/removed, 100010 low battery, 100011 charger
 * plugged in, 100012 auto clean, 21000/22000 hourly/daily clean.
 */
class NotificationUtil private constructor() {

    fun cancelNotificationClean(id: Int) {
        // Uses the application context from MyCleanApp, so no caller context is needed; cancelling
        // an id that is not shown does nothing.
        getManager(MyCleanApp.context()).cancel(id)
    }

    fun onButtonNotificationClick(context: Context, viewId: Int): PendingIntent {
        val intent = Intent("acction click notification")
        intent.setPackage(context.packageName)
        // The view id is the extra a receiver reads to tell the buttons apart; setPackage keeps
        // the broadcast inside this app.
        intent.putExtra("extra click button", viewId)
        return UtilsApp.getBroadcastIntent(context, viewId, intent)
    }

    fun showNotificationAlarmSmall(context: Context, notificationID: Int) {
        // Chooses text, image, action label and function by id; any id not listed, 10007 included,
        // falls to the junk-files reminder.
        when (notificationID) {
            10004 -> showReminder(context, notificationID, Config.FUNCTION.PHONE_BOOST, smallViews(context,
                context.getString(R.string.text_notify_des_boost), R.drawable.image_notify_native_boost, R.string.optimize))
            10005 -> showReminder(context, notificationID, Config.FUNCTION.CPU_COOLER, smallViews(context,
                context.getString(R.string.text_notify_des_cool), R.drawable.image_notify_native_cool, R.string.analyze))
            10006 -> showReminder(context, notificationID, Config.FUNCTION.POWER_SAVING, smallViews(context,
                context.getString(R.string.text_notify_des_battery), R.drawable.image_notify_native_battery, R.string.optimize))
            // Low battery uses its own layout with only the description set, not the small layout.
            100010 -> showReminder(context, notificationID, Config.FUNCTION.LOWER_BATTERY,
                RemoteViews(context.packageName, R.layout.layout_notification_battery_low).apply {
                    setTextViewText(R.id.batteryNotify_tvDes, context.getString(R.string.phone_lower_des))
                })
            100011 -> showReminder(context, notificationID, Config.FUNCTION.SMART_CHARGERING, smallViews(context,
                context.getString(R.string.text_notify_des_smart_charger), R.drawable.image_notify_native_battery, R.string.optimize))
            else -> showReminder(context, notificationID, Config.FUNCTION.JUNK_FILES, smallViews(context,
                context.getString(R.string.text_notify_des_junk), R.drawable.image_notify_native_clean, R.string.clean))
        }
    }

    /**
     * The daily auto-clean reminder (100012), posted when its alarm fires, so it shows the time
     * now as the scheduled time; its close button dismisses it.
     */
    fun showNotificationAlarmAutoClean(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.layout_notification_auto_clean)
        views.setTextViewText(R.id.notifyAutoCleanNative_des, context.getString(R.string.text_notify_des_junk))
        // Default locale, 24-hour HH:mm, such as 21:05.
        views.setTextViewText(R.id.notifyAutoCleanNative_timeClock,
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()))
        // The close button sends NOTIFY_ACTION_DISMISS with id 100012 instead of opening a screen.
        views.setOnClickPendingIntent(R.id.notifyAutoCleanNative_close, dismissIntent(context, 100012))
        showReminder(context, 100012, Config.FUNCTION.JUNK_FILES, views)
    }

    /**
     * 22000 is the daily reminder and 21000 the hourly one. The time it is shown is kept, which
     * ServiceManager.scanTimeCleanNoti reads to space the next one.
     */
    fun showNotificationCleanBoostTime(context: Context, notificationID: Int) {
        val views = RemoteViews(context.packageName, R.layout.layout_notification_hour_day)
        views.setTextViewText(R.id.hourDayNotify_tvTitle, context.getString(R.string.text_notify_des_junk))
        showReminder(context, notificationID, Config.FUNCTION.JUNK_FILES, views)
        // Any id other than 22000 is stored under the hourly key.
        PreferenceUtils.getInstance().putLong(
            if (notificationID == 22000) "KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_DAY"
            else "KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_HOUR",
            System.currentTimeMillis()
        )
    }

    /**
     * 10008 tells of an installed app and opens its scan; 10009 of a removed one and opens the scan
     * of what it left behind.
     */
    fun showNotificationInstallUninstallApk(context: Context, pkgName: String?, notificationID: Int) {
        val desc = if (notificationID == 10008) {
            // For 10008 the package must be installed, or getApplicationInfo throws
            // NameNotFoundException. A null name is looked up as the string "null".
            val info = context.packageManager.getApplicationInfo(pkgName.toString(), 0)
            // The APK file's length, converted by UtilsApp into a number and a unit. The number is
            // truncated to an integer, so 12.8 shows as 12 followed directly by the unit text.
            val size = UtilsApp.convertStorageSize(File(info.publicSourceDir).length())
            String.format(context.getString(R.string.name_app_installed),
                "<b>" + info.loadLabel(context.packageManager) + "</b>",
                size.first.toInt().toString() + size.second)
        } else {
            // For a removed app, the package name itself is shown in bold in place of a label.
            String.format(context.getString(R.string.clean_up_the_uninstall_junk_left_behind_by_name_app), "<b>$pkgName</b>")
        }
        val intent = Intent(context,
            if (notificationID == 10008) ActScanAppInstall::class.java else ActScanAppUninstall::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK then
        // replaces that task's existing activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("package recerver data", pkgName)
        intent.putExtra("KEY_FROM_SCREEN", "notification")
        // Unlike the reminders, a tap here opens the scan activity directly instead of
        // broadcasting a function id.
        post(context, notificationID,
            smallViews(context, Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT), R.drawable.image_notify_native_clean, R.string.clean),
            UtilsApp.getActivityIntent(context, notificationID, intent))
    }

    /**
     * Tells how many notifications the cleaner has taken away, with the newest one's app; a tap
     * opens the notification cleaner.
     */
    fun postNotificationSpam(barNotification: StatusBarNotification, count: Int) {
        val context = MyCleanApp.context()
        // Falls back to the package name when the label cannot be loaded.
        val appName = try {
            context.packageManager.getApplicationInfo(barNotification.packageName, 0)
                .loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            barNotification.packageName
        }
        val views = RemoteViews(context.packageName, R.layout.layout_notification_clean)
        // The string takes the count first, then the app name.
        views.setTextViewText(R.id.tv_content, context.getString(R.string.text_notify_spam_count, count, appName))
        // Always id 10002, so each update replaces the last summary, and a tap sends the
        // notification-manager function.
        showReminder(context, 10002, Config.FUNCTION.NOTIFICATION_MANAGER, views)
    }

    private fun smallViews(context: Context, desc: CharSequence, image: Int, action: Int): RemoteViews {
        // Shared small layout: the description, the action label from a string resource, and an
        // image.
        val views = RemoteViews(context.packageName, R.layout.layout_notification_small)
        views.setTextViewText(R.id.notificationSmall_des2, desc)
        views.setTextViewText(R.id.notificationSmall_action, context.getString(action))
        views.setImageViewResource(R.id.notificationSmall_img, image)
        return views
    }

    private fun dismissIntent(context: Context, notificationID: Int): PendingIntent {
        val intent = Intent("NOTIFY_ACTION_DISMISS")
        intent.setPackage(context.packageName)
        intent.putExtra("NOTIFY_ID_ACTION_DISMISS", notificationID)
        return UtilsApp.getBroadcastIntent(context, notificationID, intent)
    }

    private fun showReminder(context: Context, notificationID: Int, function: Config.FUNCTION, views: RemoteViews) {
        val alarmIntent = Intent("NOTIFY_ACTION_RECEIVER")
        alarmIntent.setPackage(context.packageName)
        alarmIntent.putExtra("alarm open funtion", function.id)
        post(context, notificationID, views, UtilsApp.getBroadcastIntent(context, notificationID, alarmIntent))
    }

    private fun post(context: Context, notificationID: Int, views: RemoteViews, contentIntent: PendingIntent) {
        // One channel per id, each named after the app, so reminder types can be silenced
        // separately.
        val channelId = notificationID.toString()
        val manager = getManager(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again does not change its importance; it only refreshes
            // the name.
            manager.createNotificationChannel(
                NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Priority applies before O, where no channel exists; setAutoCancel removes the
        // notification once tapped.
        val builder = NotificationCompat.Builder(context, channelId)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.mipmap.logo)
            .setCustomContentView(views)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
        manager.notify(notificationID, builder.build())
    }

    private fun getManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        private var mInstance: NotificationUtil? = null

        val instance: NotificationUtil?
            @JvmName("instance") get() = mInstance ?: NotificationUtil().also { mInstance = it }

        @JvmStatic
        fun getInstance(): NotificationUtil? = instance
    }
}
