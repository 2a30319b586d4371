package com.torteren.cleaner.background

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.torteren.cleaner.receiver.AlarmRvr
import com.torteren.cleaner.receiver.AutoRebootRvr
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.traking.ActivityNotifyNative
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.Config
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
        ServiceManager.getInstance()?.onDestroy()
    }

    @Test
    fun phoneBoostAlarmPostsItsReminderWhoseTapOpensPhoneBoost() {
        startServiceManager()
        appInBackground()
        shadowOf(app).clearNextStartedActivities()

        AlarmRvr().onReceive(app, Intent(AlarmRvr.ACTION_PHONE_BOOST))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val reminder = shadowOf(manager).getNotification(10004)
        assertNotNull(reminder)
        reminder.contentIntent.send()
        idle(1000) { shadowOf(app).peekNextStartedActivity() != null }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        assertEquals(Config.FUNCTION.PHONE_BOOST.id, started.getIntExtra("alarm open funtion", 0))
    }

    @Test
    fun unlockingWithAReminderPendingOpensItsReminderScreen() {
        startServiceManager()
        appInBackground()
        AlarmRvr().onReceive(app, Intent(AlarmRvr.ACTION_CPU_COOLER))
        shadowOf(app).clearNextStartedActivities()

        AutoRebootRvr().onReceive(app, Intent(Intent.ACTION_USER_PRESENT))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ActivityNotifyNative::class.java.name, started.component?.className)
        assertEquals(10005, started.getIntExtra("KEY_NOTIFICATION_ID", 0))
    }
}
