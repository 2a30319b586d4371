/*
 * Takes over push delivery by overriding handleIntent without calling the superclass, clears
 * notifications already posted under Firebase's tags or channel, and posts its own notification
 * built from the intent extras. handleIntent parses the extras with parseCloudMsg, then posts at
 * once or, when an image URL is present, only from Glide's callbacks, falling back to text if
 * loading fails. sendNotification builds a tap intent to ActSplash carrying the data pairs and
 * open-screen value. New registration tokens are handed to Adjust.
 */
package com.torteren.cleaner.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.app.NotificationCompat
import com.adjust.sdk.Adjust
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.torteren.cleaner.R
import com.torteren.cleaner.model.FcmNotifyDto
import com.torteren.cleaner.screen.splash.ActSplash
import java.io.Serializable

class CleanFCMFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * These three keys are read back from the ActSplash intent, so the receiving screen must
         * use the same strings.
         */
        const val FCM_ACTION = "CLEAN_FCM_ACTION"
        const val FCM_DATA = "CLEAN_FCM_DATA"
        const val FCM_OPEN_SCREEN = "CLEAN_FCM_OPEN_SCREEN"

        private const val TAG = "CleanFcmService"
    }

    /**
     * Only logs the sender; all display work happens in handleIntent.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
    }

    override fun handleIntent(intent: Intent) {
        Log.d(TAG, "From: handleIntent")
        val appData = intent.extras

        // Firebase auto-creates default notifications; remove them
        removeFirebaseDefaultNotifications()

        // Removal runs before this check, so even an intent without extras clears earlier Firebase
        // notifications.
        if (appData == null) return

        var dto: FcmNotifyDto? = null
        try {
            // Parse errors are swallowed and leave dto null, which the blank-title check below
            // treats as "nothing to show".
            dto = parseCloudMsg(appData)
        } catch (ex: Exception) {
        }

        if (dto?.title.isNullOrBlank()) return

        // The previous check returns for a null dto, so this non-null assertion cannot fail.
        if (dto!!.imageUrl.isBlank()) {
            sendNotification(appData, dto)

        } else {
            // Copied into a val so the anonymous Glide target captures a stable, non-null
            // reference instead of the mutable var.
            val dto1 = dto
            Glide.with(this)
                .asBitmap()
                .load(dto.imageUrl)
                .timeout(10000)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        sendNotification(appData, dto1, resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        sendNotification(appData, dto1)
                    }

                    // Nothing to release, since the bitmap is handed straight to the notification
                    // in onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

    }

    /**
     * Missing keys become empty strings. Only data1 through data9 are scanned, and blank values
     * are dropped, so data1="a", data2="", data3="b" yields [("data1","a"), ("data3","b")].
     */
    private fun parseCloudMsg(appData: Bundle): FcmNotifyDto {
        var message: String = appData.getString("gcm.notification.body", "")
        val mutableListData = arrayListOf<Pair<String, String>>()
        var title: String = if (appData.containsKey("gcm.notification.title")) appData.getString("gcm.notification.title", "") else ""
        val imgUrl: String = if (appData.containsKey("gcm.notification.image")) appData.getString("gcm.notification.image", "") else ""
        var openScreen: String = if (appData.containsKey("open_screen")) appData.getString("open_screen", "") else ""

        for (i in 1 until 10) {
            if (appData.containsKey("data$i")) {
                val d = appData.getString("data$i", "")
                if (!d.isNullOrBlank()) {
                    mutableListData.add(Pair("data$i", d))
                }
            }
        }

        return FcmNotifyDto(title, message, imgUrl, openScreen, mutableListData)
    }

    private fun removeFirebaseDefaultNotifications() {
        val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                ?: return
        // activeNotifications needs API 23, so older devices skip removal entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        val statusBarNotifications: Array<StatusBarNotification>? = notificationManager.activeNotifications

        if (statusBarNotifications == null) return

        for (notification in statusBarNotifications) {

            try {
                val tag: String? = notification?.tag
                val id: Int? = notification?.id
                val notification2: Notification? = notification?.notification

                // On Oreo and later, anything on channel "fcm_channel_id" is cancelled whatever
                // its tag, including untagged ones.
                if (id != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (notification2?.channelId == "fcm_channel_id") {
                        try {
                            notificationManager.cancel(tag, id)
                        } catch (ex: Exception) {
                        }
                    }
                }

                // Tag matching below needs both values, so untagged entries are only removed
                // through the channel check above.
                if (tag == null || id == null) continue

                // The lowercase comparison also catches tags using other casing of
                // "FCM-Notification".
                if (tag.contains("FCM-Notification") || tag.lowercase().contains("fcm-notification")) {
                    notificationManager.cancel(tag, id)
                }

            } catch (ex: Exception) {
            }
        }

    }

    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String) {
        Adjust.setPushToken(token, this)
    }

    private fun sendNotification(appData: Bundle, messageBody: FcmNotifyDto, image: Bitmap? = null) {

        val intent = Intent(this, ActSplash::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            action = FCM_ACTION
            // The list of string pairs travels as a Serializable extra, so the receiver must read
            // it with the serializable getter.
            putExtra(FCM_DATA, messageBody.data as Serializable)
            putExtra(FCM_OPEN_SCREEN, messageBody.openScreen)
        }

        try {
            // Analytics extras are copied only when the payload flags "google.c.a.e", and any
            // failure is ignored so the notification still posts.
            val params = NotificationParams(appData)
            if (params.getBoolean("google.c.a.e")) intent.putExtra("gcm.n.analytics_data", params.paramsForAnalyticsIntent())
        } catch (ex: Exception) {
        }

        // This one value serves as PendingIntent request code, channel id and notification id.
        // With FLAG_UPDATE_CURRENT, each push overwrites the previous intent's extras, so a tap
        // opens the latest message.
        val code = 91998
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and later get FLAG_IMMUTABLE, which pending intents on Android 12 and later
            // must declare as either mutable or immutable.
            PendingIntent.getActivity(this, code, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, code, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val channelId = "$code"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(messageBody.title)
                .setContentText(messageBody.message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)

        // A recycled bitmap would throw when the notification is built, so it is used only while
        // still valid.
        if (image != null && !image.isRecycled) {

            // Passing null hides the large icon while expanded, so the picture is not shown twice.
            val img = NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon(null)
            notificationBuilder.setStyle(img)
                    .setLargeIcon(image)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every post; creating it again under the same id leaves its
            // importance as already set.
            val channel = NotificationChannel(channelId,
                    "NOTIFY_FCM",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id means each new push replaces the one before instead of stacking.
        notificationManager.notify(code /* ID of notification */, notificationBuilder.build())
    }

}
