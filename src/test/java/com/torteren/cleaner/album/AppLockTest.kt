/*
 * Drives the app lock end to end under Robolectric. The lock screen is opened from home and a
 * pattern is created. An installed app is then switched to locked, and ServiceLock.checkTopApp is
 * made to see that app in front through usage events added to the shadow UsageStatsManager.
 * Activities the app starts do not run by themselves: nextStarted hands back the intent of the
 * next one, and the test builds it. Screens therefore follow one another only in the order the
 * test drives them. bringToFront shares eventTime across calls, so every later call carries a
 * newer timestamp.
 */
package com.torteren.cleaner.album

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.activities.lock.ActGestureCreateLock
import com.torteren.cleaner.lock.activities.lock.ActGestureUnlockLock
import com.torteren.cleaner.lock.activities.main.ActSplashLock
import com.torteren.cleaner.lock.db.InfoManagerCommLock
import com.torteren.cleaner.lock.services.ServiceLock
import com.torteren.cleaner.lock.utils.UtilSp
import com.torteren.cleaner.lock.widget.ViewLockPattern
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val bank = "com.example.bank"

    /**
     * Starts 30 seconds in the past so the recorded events stay earlier than the clock; at 1000 ms
     * per call, only the 30th call reaches the time the test instance was made.
     */
    private var eventTime = System.currentTimeMillis() - 30_000

    /** Records [pkg] as the app brought to the front, a second after the one before. */
    private fun bringToFront(pkg: String) {
        eventTime += 1000
        // Each event is an ACTIVITY_RESUMED for [pkg], the kind of usage event that marks an app
        // coming to the front.
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usage).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED)
                .setTimeStamp(eventTime)
                .setPackage(pkg)
                .build()
        )
    }

    @Test
    fun appSwitchedToLockedGetsTheUnlockScreenUntilItsPatternIsDrawn() {
        installApp(bank, "Bank")
        grantUsageAccess()
        PreferenceUtils.getInstance().setStartAppLock(true)
        val home = openHome()
        home.homeFragment!!.openScreenFunction(Config.FUNCTION.APP_LOCK)

        // Home started ActSplashLock; building it from that intent makes it start the pattern
        // creation screen in turn.
        val lock = Robolectric.buildActivity(ActSplashLock::class.java, nextStarted(ActSplashLock::class.java)).setup()
        val createIntent = nextStarted(ActGestureCreateLock::class.java)
        val create = Robolectric.buildActivity(ActGestureCreateLock::class.java, createIntent).setup().get()
        val createView = create.findViewById<ViewLockPattern>(R.id.lock_pattern_view)!!
        // The same pattern drawn twice, once to choose and once to confirm, sets RESULT_OK. That
        // result is then handed to the lock screen by hand, because nothing in the test delivers
        // it.
        createView.drawPattern(6, 7, 8, 5)
        createView.drawPattern(6, 7, 8, 5)
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        shadowOf(lock.get()).receiveResult(createIntent, Activity.RESULT_OK, Intent())
        assertTrue(UtilSp.getInstance().getBoolean("app_lock_state"))

        // The list shows the installed app with its switch off; the switch locks it.
        var list: RecyclerView? = null
        // The list fills only after the installed apps are loaded, so the test waits up to 3000 ms
        // for row 0 to exist. The locked check after the click shows that this row is Bank.
        idle(3000) {
            list = lock.get().findViewById(R.id.recycler_view)
            list?.findViewHolderForAdapterPosition(0) != null
        }
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        val switch = row.findViewById<Switch>(R.id.switch_compat)!!
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(InfoManagerCommLock(app).isLockedPackageName(bank))

        // With Bank locked and newest in the usage events, checkTopApp must start the unlock
        // screen and name Bank in its extra.
        bringToFront(bank)
        val service = Robolectric.buildService(ServiceLock::class.java).create().get()
        service.checkTopApp()
        val unlockIntent = nextStarted(ActGestureUnlockLock::class.java)
        assertEquals(bank, unlockIntent.getStringExtra(ActGestureUnlockLock.EXTRA_LOCK_PACKAGE_NAME))

        val unlock = Robolectric.buildActivity(ActGestureUnlockLock::class.java, unlockIntent).setup().get()
        val unlockView = unlock.findViewById<ViewLockPattern>(R.id.unlock_lock_view)!!
        // A pattern that differs only in its last dot keeps the screen open; only the stored
        // pattern finishes it.
        unlockView.drawPattern(6, 7, 8, 4)
        assertFalse(unlock.isFinishing)
        unlockView.drawPattern(6, 7, 8, 5)
        assertTrue(unlock.isFinishing)

        // Once unlocked, the app stays open while it is in front.
        service.checkTopApp()
        assertFalse(wasStarted(ActGestureUnlockLock::class.java))
    }

    @Test
    fun unlockedAppIsLockedAgainAfterTheUserLeftIt() {
        installApp(bank, "Bank")
        installApp("com.example.notes", "Notes")
        grantUsageAccess()
        val manager = InfoManagerCommLock(app)
        manager.getAllCommLockInfos()
        manager.lockCommApplication(bank)
        // Bank is locked but also recorded as the last unlocked app, so it starts out open.
        // Switching to Notes and back must lock it again.
        ServiceLock.lastUnlockPackageName = bank
        val service = Robolectric.buildService(ServiceLock::class.java).create().get()

        bringToFront("com.example.notes")
        service.checkTopApp()
        // Notes is not locked, so bringing it to the front starts nothing.
        assertFalse(wasStarted(ActGestureUnlockLock::class.java))

        bringToFront(bank)
        service.checkTopApp()
        assertEquals(bank, nextStarted(ActGestureUnlockLock::class.java)
            .getStringExtra(ActGestureUnlockLock.EXTRA_LOCK_PACKAGE_NAME))
    }
}
