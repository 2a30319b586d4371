/*
 * Feeds raw FCM intents to CleanFCMFirebaseMessagingService and checks the notification it posts
 * under id 91998. The title and body come from the gcm.notification.* extras, and its content
 * intent opens ActSplash carrying the open_screen value under FCM_OPEN_SCREEN. A push without a
 * title posts nothing. Handing the service an intent with the c2dm RECEIVE action through
 * handleIntent reaches the message handling without any real connection.
 */
package com.torteren.cleaner.background

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.service.CleanFCMFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter, so NotificationManager is looked up on each access rather than once when the test
     * class is built.
     */
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun push(vararg extras: Pair<String, String>) {
        // Builds a fresh service for each push; create() runs its onCreate before the intent is
        // handled.
        val service = Robolectric.buildService(CleanFCMFirebaseMessagingService::class.java).create().get()
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        // Each pair becomes a string extra, the form in which notification fields and data keys
        // arrive in the delivered intent.
        extras.forEach { intent.putExtra(it.first, it.second) }
        service.handleIntent(intent)
    }

    @Test
    fun pushMessageBecomesANotificationThatOpensTheSplash() {
        push("gcm.notification.title" to "Clean now", "gcm.notification.body" to "2 GB of junk", "open_screen" to "JUNK_FILES")

        val notification = shadowOf(manager).getNotification(91998)
        assertEquals("Clean now", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("2 GB of junk", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // savedIntent is the Intent wrapped in the PendingIntent, so its target and extras can be
        // read without sending it.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ActSplash::class.java.name, opened.component?.className)
        assertEquals("JUNK_FILES", opened.getStringExtra(CleanFCMFirebaseMessagingService.FCM_OPEN_SCREEN))
    }

    @Test
    fun pushWithoutTitleShowsNothing() {
        push("gcm.notification.body" to "no title")
        assertNull(shadowOf(manager).getNotification(91998))
    }
}
