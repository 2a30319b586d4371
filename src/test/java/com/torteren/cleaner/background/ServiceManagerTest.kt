/*
 * Checks the foreground notification ServiceManager posts and the buttons on it. The notification
 * is posted under id 1000 with a custom content view. Inflating that RemoteViews into a
 * FrameLayout lets a test find and click its views, and the activity started by the click is read
 * from the shadow application. Each test starts the service before calling
 * NotificationUtil.getInstance(), which is taken as non-null with !!, and tearDown destroys the
 * service afterwards.
 */
package com.torteren.cleaner.background

import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceManagerTest {

    @After
    fun tearDown() {
        ServiceManager.getInstance()?.onDestroy()
    }

    @Test
    fun startedServicePostsItsNotificationAndItsNotificationButtonOpensTheNotificationManager() {
        // Stores 5 × 1024 × 1024 = 5242880 bytes under "key junk file" before the notification is
        // built.
        PreferenceUtils.getInstance().putLong("key junk file", 5L * 1024 * 1024)
        val service = startServiceManager()

        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(1000, shadowOf(service).lastForegroundNotificationId)
        // RemoteViews.apply inflates the layout and applies its recorded actions, click
        // PendingIntents included, so performClick below sends the button's intent.
        val views = notification.contentView.apply(app, FrameLayout(app))
        assertNotNull(views.findViewById<android.view.View>(R.id.notifyMn_ll_boost))

        val spam = views.findViewById<TextView>(R.id.tv_clean_spam)!!
        assertEquals("Notification manager", spam.text.toString())
        spam.performClick()
        idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        // getIntExtra falls back to 0, which no FUNCTION id uses (see ConfigTest), so a missing
        // extra fails the check.
        assertEquals(Config.FUNCTION.NOTIFICATION_MANAGER.id, started.getIntExtra("data open function", 0))
    }

    @Test
    fun aSecondTapWithinASecondIsDropped() {
        startServiceManager()
        // Two button intents are sent back to back. The first (cleanup) is expected to open
        // JUNK_FILES, and the second (battery) comes within a second of it and is expected to
        // start nothing.
        NotificationUtil.getInstance()!!.onButtonNotificationClick(app, R.id.notifyMn_ll_cleanup).send()
        NotificationUtil.getInstance()!!.onButtonNotificationClick(app, R.id.notifyMn_battery).send()
        idle()

        val first = shadowOf(app).nextStartedActivity
        assertEquals(Config.FUNCTION.JUNK_FILES.id, first.getIntExtra("data open function", 0))
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }

    @Test
    fun dismissActionCancelsTheReminderItNames() {
        startServiceManager()
        // Posts the auto-clean reminder directly; it is expected under id 100012.
        NotificationUtil.getInstance()!!.showNotificationAlarmAutoClean(app)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(manager).getNotification(100012))

        // setPackage limits the dismiss broadcast to this app, and NOTIFY_ID_ACTION_DISMISS names
        // the notification to cancel.
        app.sendBroadcast(
            android.content.Intent("NOTIFY_ACTION_DISMISS").setPackage(app.packageName)
                .putExtra("NOTIFY_ID_ACTION_DISMISS", 100012)
        )
        idle()

        assertTrue(shadowOf(manager).getNotification(100012) == null)
    }
}
