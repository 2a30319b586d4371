/*
 * Drives AlarmRvr and AutoRebootRvr directly, with ServiceManager running and the process reported
 * as cached, and checks what each broadcast leaves behind. For a battery-save alarm, that is a
 * posted reminder whose tap reaches HomeActivity and then the power-saving screen. On unlock, it
 * is a started ActivityNotifyNative carrying the pending reminder's id. Each test starts the
 * service first and clears the started-activity queue, so only activities caused by the broadcast
 * are read. tearDown destroys the ServiceManager instance so none carries over into the next test.
 */
package com.torteren.cleaner.background

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.torteren.cleaner.receiver.AlarmRvr
import com.torteren.cleaner.receiver.AutoRebootRvr
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.phoneboost.ActPowerSavingHome
import com.torteren.cleaner.screen.traking.ActivityNotifyNative
import com.torteren.cleaner.screensA.allow
import com.torteren.cleaner.screensA.launchHome
import com.torteren.cleaner.screensA.screen
import com.torteren.cleaner.service.ServiceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmRvrTest {

    @After
    fun tearDown() {
        // getInstance can return null when a test stopped before starting the service, hence the
        // ?. call.
        ServiceManager.getInstance()?.onDestroy()
    }

    @Test
    fun batterySaveAlarmPostsItsReminderWhoseTapOpensPowerSaving() {
        startServiceManager()
        appInBackground()
        // Clears activities the service start may have launched, so nextStartedActivity below
        // reads only what the reminder's tap produces.
        shadowOf(app).clearNextStartedActivities()

        AlarmRvr().onReceive(app, Intent(AlarmRvr.ACTION_BATTERY_SAVE))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val reminder = shadowOf(manager).getNotification(10006)
        assertNotNull(reminder)
        reminder.contentIntent.send()
        // The PendingIntent reaches the app asynchronously, so the main looper is pumped for up to
        // 1000 ms of real time until an activity has been started.
        idle(1000) { shadowOf(app).peekNextStartedActivity() != null }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        // Home's screens ask usage access before opening (see ActBasePermissionTest), so it is
        // granted before Home is launched from the tapped intent.
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        val home = launchHome(started).get()
        idle(3000) { home.screen<ActPowerSavingHome>() != null }
        assertNotNull(home.screen<ActPowerSavingHome>())
    }

    @Test
    fun unlockingWithAReminderPendingOpensItsReminderScreen() {
        startServiceManager()
        appInBackground()
        // The cooler alarm is received first so that a reminder is pending; the queue is cleared
        // afterwards, so only the unlock's launch is read.
        AlarmRvr().onReceive(app, Intent(AlarmRvr.ACTION_CPU_COOLER))
        shadowOf(app).clearNextStartedActivities()

        AutoRebootRvr().onReceive(app, Intent(Intent.ACTION_USER_PRESENT))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ActivityNotifyNative::class.java.name, started.component?.className)
        // getIntExtra falls back to 0 when the extra is absent, so a missing id fails this check
        // rather than passing it.
        assertEquals(10005, started.getIntExtra("KEY_NOTIFICATION_ID", 0))
    }
}
