/*
 * Drives the auto-clean setting from end to end. The bottom bar opens the Tools tab, a tile opens
 * the auto-clean screen, and its time row opens the time dialog. Confirming 03:15 must both save
 * the preference and schedule a repeating alarm. The alarm is found through Robolectric's
 * AlarmManager shadow by the receiver class its PendingIntent targets.
 */
package com.torteren.cleaner.screensA

import android.app.AlarmManager
import android.content.Context
import com.torteren.cleaner.R
import com.torteren.cleaner.dialog.DialogAutoCleanTimeRemind
import com.torteren.cleaner.receiver.AutoCleanAlarmRemind
import com.torteren.cleaner.screen.autoclean.ActAutoClean
import com.torteren.cleaner.screen.main.HomeFragment
import com.torteren.cleaner.screen.main.tool.FragmentTool
import com.torteren.cleaner.utils.PreferenceUtils
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoCleanTest {

    @Test
    fun aDailyCleanTimeIsSavedAndRepeatsEveryDay() {
        val home = launchHome().get()
        home.screen<HomeFragment>()!!.mBinding!!.homeFmBottomControlView.selectedItemId = R.id.navigation_tools
        // The condition never holds, so this only lets 500 ms pass while the tab switch settles.
        waitUntil(500) { false }
        // Auto clean is the third row's last tile of the Tools tab's first grid
        home.screen<FragmentTool>()!!.mBinding!!.rcvCleanBoost.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        assertTrue(waitUntil(2_000) { home.screen<ActAutoClean>()?.mBinding != null })

        home.screen<ActAutoClean>()!!.mBinding!!.actAutoCleanTime.performClick()
        waitUntil(500) { false }
        val dialogs = home.supportFragmentManager.fragments.filterIsInstance<DialogAutoCleanTimeRemind>()
        assertEquals(1, dialogs.size)
        // The pickers are set to hour 3 and minute 15; the saved text pads both to two digits,
        // giving "03:15".
        dialogs[0].mBinding!!.actScheduleNumberOne.value = 3
        dialogs[0].mBinding!!.actScheduleNumberTwo.value = 15
        dialogs[0].mBinding!!.btnOke.performClick()
        waitUntil(500) { false }

        assertEquals("03:15", PreferenceUtils.getInstance().getTimeAutoClean())
        assertTrue(PreferenceUtils.getInstance().isSwitchAutoClean())
        // single fails unless exactly one scheduled alarm targets AutoCleanAlarmRemind.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == AutoCleanAlarmRemind::class.java.name }
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(3, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(15, at.get(Calendar.MINUTE))
        // The first trigger must lie ahead of now, so if 03:15 has already passed today it falls
        // on a later day.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
    }
}
