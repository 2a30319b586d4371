/*
 * Posts one reminder notification about a recent file, either the newest download found by
 * handleNotify or a download or screenshot path handed to the other two entry points. handleNotify
 * looks up the newest download with firstDocFile and drops it when it matches paths stored in
 * preferences. All three entry points turn the file's name and age into an HTML-styled message,
 * using ellipsize and getTimeAgo. sendNotification shows that message in a custom layout under one
 * fixed notification id and channel, so each new reminder replaces the previous one. The lookup
 * and formatting steps swallow exceptions, so a failure there simply posts nothing.
 */
package com.torteren.cleaner.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.torteren.cleaner.R
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.model.NotificationConstant
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils

import java.io.File

import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetectorFileNotify {

    /**
     * The lookup runs on the Default dispatcher, and formatting and posting run on Main.
     * resultFile and typeFile are written inside withContext and read after it returns.
     */
    fun handleNotify(context: Context) {
        GlobalScope.launch(Dispatchers.Main) {
            var resultFile: File? = null
            var typeFile = -1
            withContext(Dispatchers.Default) {
                try {
                    // A newest download equal to the path stored under this key is dropped. A
                    // missing key yields an empty string.
                    val auto_path = PreferenceUtils.getInstance().getString(KEY_LAST_OPEN_FROM_NOTIFY_PATH, "")
                    val lastPathDownload =
                        PreferenceUtils.getInstance().lastCheckDownloadPath
                    var first: String = firstDocFile(context)
                    if (auto_path == first) {
                        first = ""
                    }
                    // This is a substring check, not equality: any newest path that appears
                    // anywhere in the stored string is dropped, and an empty path always matches.
                    if (lastPathDownload.contains(first)) {
                        first = ""
                    }

                    val file = File(first)
                    // File.length returns 0 for a missing file, so an empty path, a missing file
                    // or an empty file leaves resultFile null and nothing is posted.
                    if (first.isNotBlank() && file.length() > 0) {
                        typeFile = 1
                        resultFile = file
                    } else {
                        typeFile = -1
                    }
                } catch (e: Exception) {
                }
            }
            var desc: Spanned? = null
            var path = ""
            if (resultFile != null && resultFile!!.length() > 0 && typeFile >= 0) {
                try {
                    path = resultFile!!.path
                    val eName = resultFile!!.name
                    // ellipsize cuts names longer than 50 characters. The bold name and the bold
                    // age fill the two format arguments of the string resource.
                    val be = "<b>" + ellipsize(eName, 50) + "</b>"
                    val bt = "<b>" + getTimeAgo(context, resultFile!!.lastModified()) + "</b>"
                    val cd: String =
                        context.getString(R.string.text_title_notify_remind_download).format(be, bt)
                    // FROM_HTML_MODE_LEGACY is 0, so the combined flag equals
                    // FROM_HTML_MODE_COMPACT on API 24 and later. Older releases use the
                    // one-argument overload.
                    desc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(cd, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
                    else
                        Html.fromHtml(cd)
                } catch (e: Exception) {
                }
            }
            // If the formatting block throws, desc stays null and the notification is suppressed.
            if (desc != null && !desc.isBlank() && path.isNotBlank()) {
                sendNotification(context, desc)
            }
        }
    }

    /**
     * This works like handleNotify, but for a caller-supplied path and the screenshot string
     * resource. Here the file checks run on the main dispatcher.
     */
    fun handleScreenShotNotify(context: Context, filePath: String) {
        GlobalScope.launch(Dispatchers.Main) {
            var desc: Spanned? = null
            val file = File(filePath)
            try {
                if (file.length() > 0) {
                    val eName = file.name
                    val be = "<b>" + ellipsize(eName, 50) + "</b>"
                    val bt = "<b>" + getTimeAgo(context, file.lastModified()) + "</b>"
                    val cd = context.getString(R.string.text_title_notify_screen_shot)
                        .format(be, bt)
                    desc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(cd, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
                    else
                        Html.fromHtml(cd)
                }
            } catch (e: Exception) {
            }
            if (desc != null && !desc.isBlank() && filePath.isNotBlank()) {
                sendNotification(context, desc)
            }
        }
    }

    /**
     * This is identical to handleScreenShotNotify except for the download string resource. Both
     * share sendNotification, so each replaces the other's notification.
     */
    fun handleDownloadNotify(context: Context, filePath: String) {
        GlobalScope.launch(Dispatchers.Main) {
            var desc: Spanned? = null
            val file = File(filePath)
            try {
                if (file.length() > 0) {
                    val eName = file.name
                    val be = "<b>" + ellipsize(eName, 50) + "</b>"
                    val bt = "<b>" + getTimeAgo(context, file.lastModified()) + "</b>"
                    val cd = context.getString(R.string.text_title_notify_remind_download)
                        .format(be, bt)
                    desc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(cd, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
                    else
                        Html.fromHtml(cd)
                }
            } catch (e: Exception) {
            }
            if (desc != null && !desc.isBlank() && filePath.isNotBlank()) {
                sendNotification(context, desc)
            }
        }
    }

    fun sendNotification(context: Context, messageBody: CharSequence) {
        val alarmIntent = Intent("NOTIFY_ACTION_RECEIVER")
        alarmIntent.putExtra("alarm open funtion", Config.FUNCTION.JUNK_FILES.id)
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request code is the notification id, and FLAG_UPDATE_CURRENT replaces the extras
            // of an existing matching PendingIntent. FLAG_IMMUTABLE, which exists from API 23, is
            // required for apps targeting API 31 or later.
            PendingIntent.getBroadcast(
                context,
                NotificationConstant.NOTIFY_REMIND_RECENT.id,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                NotificationConstant.NOTIFY_REMIND_RECENT.id,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val views = RemoteViews(context.packageName, R.layout.layout_notification_small_capture)

        views.setViewVisibility(R.id.notificationSmall_des2, View.VISIBLE)

        // The channel id is the numeric notification id as a string, so the builder and the
        // channel created below name the same channel.
        val channelId = NotificationConstant.NOTIFY_REMIND_RECENT.id.toString()
        views.setTextViewText(R.id.notificationSmall_action, context.getString(R.string.clean))
        views.setTextViewText(R.id.notificationSmall_des2, messageBody)

        views.setTextColor(
            R.id.notificationSmall_des2,
            ContextCompat.getColor(context, R.color.black)
        )

        views.setImageViewResource(R.id.notificationSmall_img, R.drawable.ic_image_lowbattery)
        alarmIntent.putExtra("alarm open funtion", Config.FUNCTION.JUNK_FILES.id)
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Cancelling first removes the previous reminder before the new one is posted with the
        // same id.
        notificationManager.cancel(NotificationConstant.NOTIFY_REMIND_RECENT.id)

        // Priority and visibility on the builder apply before API 26; from then on, the channel's
        // IMPORTANCE_HIGH governs. The full-screen intent is passed with highPriority false.
        val builder = NotificationCompat.Builder(context, channelId)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCustomContentView(views)
            .setSmallIcon(R.mipmap.logo)
            .setContentIntent(intent)
            .setFullScreenIntent(
                UtilsApp.getBroadcastIntent(
                    context,
                    898989,
                    Intent("RemindRecentAlarmReceiver")
                ), false
            )

        // From API 26, a notification on a channel that does not exist is not shown, so the
        // channel is created before notify. Recreating an existing channel does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name: CharSequence = NotificationConstant.NOTIFY_REMIND_RECENT.name
            val description = "NOTIFY_REMIND_RECENT"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance)
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.description = description

            notificationManager.createNotificationChannel(channel)

        }
        notificationManager.notify(
            NotificationConstant.NOTIFY_REMIND_RECENT.id,
            builder.build()
        )
    }

    /**
     * Returns the path of the most recently modified download. It returns an empty string when
     * nothing is found, when context is null, or when anything throws.
     */
    fun firstDocFile(context: Context?): String {
        var firstLineData = ""
        try {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Before API 29 the public Downloads directory is listed directly. A null listing
                // throws inside the try and yields an empty string, and the newest entry may be a
                // folder.
                firstLineData = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).listFiles().sortedByDescending { it.lastModified() }
                    .firstOrNull()?.path ?: ""
            } else {
                val externalUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                val projection = arrayOf(MediaStore.MediaColumns.DATA)

                // Keeps rows whose DATA path contains a dot and whose DATE_ADDED is not in the
                // future. DATE_ADDED is in seconds, so the current time is divided by 1000.
                val selection =
                    "${MediaStore.MediaColumns.DATA} like ? and ${MediaStore.MediaColumns.DATE_ADDED}<=?"
                val selectionArgs = arrayOf("%.%", "${System.currentTimeMillis() / 1000}")
                val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
                // use also accepts a null cursor and closes a real one even if reading throws.
                // Only the first row, in DATE_MODIFIED descending order, is read.
                context?.contentResolver?.query(
                    externalUri, projection,
                    selection, selectionArgs, sortOrder
                ).use { cursor ->
                    if (cursor != null) {
                        if (cursor.count > 0) {
                            if (cursor.moveToNext())
                                firstLineData = cursor.getString(0)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return firstLineData
    }

    /**
     * Turns a millisecond timestamp into a relative phrase. It uses localized strings, or English
     * fallbacks when context is null, and returns null for future timestamps.
     */
    fun getTimeAgo(context: Context?, data: Long): String? {
        val date =
            if (data < 1000000000000L) {
                // values below this are not millisecond timestamps; shown as "now"
                context?.getString(R.string.text_format_time_now) ?: "just now"
            } else {
                val now = System.currentTimeMillis()
                if (data <= now && data > 0) {
                    // For example, a file modified 125 minutes ago gives diff 7,500,000, which
                    // lies past the 90-minute bound and under 24 hours, so the result is 2
                    // followed by the hours suffix. A diff from 50 to 89 minutes reads as an hour
                    // ago.
                    val diff = now - data
                    if (diff < MINUTE_MILLIS) {
                        context?.getString(R.string.text_format_time_now)
                            ?: "just now"
                    } else if (diff < 2 * MINUTE_MILLIS) {
                        context?.getString(R.string.text_format_time_a_minute_ago)
                            ?: "a minute ago"
                    } else if (diff < 50 * MINUTE_MILLIS) {
                        "${(diff / MINUTE_MILLIS)}${
                            context?.getString(R.string.text_format_time_more_minute_ago)
                                ?: " minutes ago"
                        }"
                    } else if (diff < 90 * MINUTE_MILLIS) {
                        context?.getString(R.string.text_format_time_an_hour_ago)
                            ?: "an hour ago"
                    } else if (diff < 24 * HOUR_MILLIS) {
                        "${(diff / HOUR_MILLIS)}${
                            context?.getString(R.string.text_format_time_hours_ago)
                                ?: " hours ago"
                        }"
                    } else if (diff < 48 * HOUR_MILLIS) {
                        // From 24 up to 48 hours reads as yesterday. Beyond that, whole days are
                        // counted, so 73 hours gives 3.
                        context?.getString(R.string.text_format_time_yesterday)
                            ?: "yesterday"
                    } else {
                        "${(diff / DAY_MILLIS)}${
                            context?.getString(R.string.text_format_time_days_ago)
                                ?: " days ago"
                        }"
                    }
                } else {
                    null
                }
            }
        return date
    }

    /**
     * Keeps equal head and tail pieces of maxLength / 2 - 2 characters around three dots. Null
     * input returns null, and input no longer than maxLength is returned unchanged.
     */
    fun ellipsize(input: String?, maxLength: Int = 50): String? {
        var enWhat = if (input != null) input.length else return null
        val ellipse = "..."
        var input2 = input
        if (enWhat <= maxLength || enWhat < 3) return input
        if (enWhat >= maxLength)
            enWhat = maxLength
        // For example, a 60-character name with maxLength 50 gives len 23, so the result is 23 + 3
        // + 23 = 49 characters.
        val len = enWhat / 2 - 2
        val length = input.length
        val sub1 = input.substring(0, len)
        val sub2 = ellipse
        val sub3 = input.substring(input.length - len, length)
        input2 = "$sub1$sub2$sub3"
        return input2
    }

    companion object {
        const val REMIND_RECENT_NOTIFY_ACTION_NAME = "REMIND_RECENT_NOTIFY_ACTION_NAME"
        const val REMIND_RECENT_NOTIFY_ACTION = "REMIND_RECENT_NOTIFY_ACTION"
        const val REMIND_RECENT_NOTIFY_PATH = "REMIND_RECENT_NOTIFY_PATH"
        const val ALARM_REMIND_REQUEST_CODE = 3003
        const val KEY_LAST_OPEN_FROM_NOTIFY_PATH = "KEY_LAST_OPEN_FROM_NOTIFY_PATH"
        const val KEY_LAST_CHECK_DOWNLOAD_OPEN_FROM_NOTIFY = "KEY_LAST_CHECK_DOWNLOAD_OPEN_FROM_NOTIFY"

        /**
         * These are the millisecond units for getTimeAgo: a minute is 60,000, an hour 3,600,000
         * and a day 86,400,000.
         */
        private const val SECOND_MILLIS = 1000L
        private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
        private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
        private const val DAY_MILLIS = 24 * HOUR_MILLIS
    }
}
