/*
 * Checks the battery and do-not-disturb tools reached from home. Each test opens a screen through
 * FragmentTool.itemSelected or a home tile and acts as a user would. It then reads back what was
 * written to Settings.System, PreferenceUtils or the screen's own views. Where system settings
 * change, the write-settings app-op is allowed first, and the battery level is fed as a sticky
 * ACTION_BATTERY_CHANGED broadcast before home starts.
 */
package com.torteren.cleaner.screensA

import android.app.AppOpsManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.BatteryManager
import android.provider.Settings
import com.torteren.cleaner.R
import com.torteren.cleaner.fragment.FragmentPowerSaving
import com.torteren.cleaner.fragment.FragmentSwitchMode
import com.torteren.cleaner.screen.battery.ActAutoPowerSaving
import com.torteren.cleaner.screen.battery.ActBatteryInfor
import com.torteren.cleaner.screen.battery.ActPowerSaving
import com.torteren.cleaner.screen.main.home.FragmentHome
import com.torteren.cleaner.screen.main.tool.FragmentTool
import com.torteren.cleaner.screen.notDissturb.ActNotDisturb
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PowerSavingTest {

    @Test
    fun aPowerModeChosenFromTheToolsTabDimsTheScreen() {
        // Allowed so that the chosen mode can write brightness and timeout to Settings.System.
        allow(AppOpsManager.OPSTR_WRITE_SETTINGS)
        val home = launchHome().get()
        home.screen<FragmentTool>()!!.itemSelected(Config.FUNCTION.POWER_SAVING_TOOL)
        assertTrue(waitUntil(3_000) { home.screen<FragmentPowerSaving>()?.mBinding != null })
        val modes = home.screen<FragmentPowerSaving>()!!

        modes.mBinding!!.btnSleepMode.performClick()
        waitUntil(500) { false }
        // The confirm button is looked up on the latest dialog shown, the one the sleep mode
        // button opened.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_use_mode)!!.performClick()
        waitUntil(500) { false }

        // Sleep mode must leave brightness at 76 and the screen timeout at 30_000 ms, which is 30
        // seconds.
        assertEquals(76, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(30_000, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT))
        assertTrue(modes.mBinding!!.checkboxSleepMode.isChecked)
        // The chosen mode is stored as a number, 3 after sleep mode is picked.
        assertEquals(3L, PreferenceUtils.getInstance().getLong(FragmentPowerSaving.KEY_POWER_SAVING_MODE, 0L))
    }

    @Test
    fun theSwitchModePageTicksTheAutomaticSwitchOnceItIsConfirmed() {
        allow(AppOpsManager.OPSTR_WRITE_SETTINGS)
        // The level is broadcast as sticky before home starts, so screens reading
        // ACTION_BATTERY_CHANGED get 60.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 60))
        val home = launchHome().get()
        home.screen<FragmentTool>()!!.itemSelected(Config.FUNCTION.POWER_SAVING_TOOL)
        assertTrue(waitUntil(3_000) { home.screen<ActPowerSaving>() != null })
        // Page 1 of the pager is the switch mode page.
        home.screen<ActPowerSaving>()!!.mBinding!!.appManagerViewPager.currentItem = 1
        assertTrue(waitUntil(2_000) { home.screen<FragmentSwitchMode>()?.mBinding != null })

        home.screen<FragmentSwitchMode>()!!.mBinding!!.btnAutoPowerSaving.performClick()
        assertTrue(waitUntil(2_000) { home.screen<ActAutoPowerSaving>()?.view != null })
        // The switch is set directly, and the OK button in the screen's own view then confirms it.
        home.screen<ActAutoPowerSaving>()!!.mBinding!!.switchScharge.isChecked = true
        home.screen<ActAutoPowerSaving>()!!.requireView().findViewById<android.view.View>(R.id.btnactScheduleOk)!!.performClick()
        // The condition never holds, so 1 s passes before the preferences are read.
        waitUntil(1_000) { false }

        assertTrue(PreferenceUtils.getInstance().switchBoxAutoPowerSave)
        assertTrue(PreferenceUtils.getInstance().turnOffLowPowerMode)
        // Back on the switch mode page, its checkbox must reflect the saved setting.
        assertTrue(home.screen<FragmentSwitchMode>()!!.mBinding!!.checkboxAutoPowerSaving.isChecked)
    }

    @Test
    fun theBatteryTileShowsTheBatteryLevel() {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100))
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.OPSTR_GET_USAGE_STATS)
        val home = launchHome().get()
        home.screen<FragmentHome>()!!.mBinding!!.fmHomeBatteryContainer.performClick()
        assertTrue(waitUntil(3_000) { home.screen<ActBatteryInfor>()?.mBinding != null })

        // Level 57 out of scale 100 is shown as "57 %", with a space before the sign.
        assertEquals("57 %", home.screen<ActBatteryInfor>()!!.mBinding!!.powerInfoTxtBatterMaximumCapacity.text.toString())
    }

    @Test
    fun doNotDisturbStoresItsSwitchAndHours() {
        val home = launchHome().get()
        home.screen<FragmentTool>()!!.itemSelected(Config.FUNCTION.DO_NOT_DISTUB)
        assertTrue(waitUntil(2_000) { home.screen<ActNotDisturb>()?.mBinding != null })
        val dnd = home.screen<ActNotDisturb>()!!.mBinding!!

        // The switch is tapped rather than set, so its click handling is what stores the enabled
        // flag.
        dnd.swDND.performClick()
        dnd.rlDNDStart.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime and then the positive button, as a user picking 23:30 would do.
        picker.updateTime(23, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(500) { false }

        assertTrue(PreferenceUtils.getInstance().getBoolean(ActNotDisturb.KEY_DND_ENABLE, false))
        // The start is stored as minutes since midnight: 23 * 60 + 30 = 1410.
        assertEquals(23 * 60 + 30L, PreferenceUtils.getInstance().getLong(ActNotDisturb.KEY_DND_START, 0L))
        assertEquals("23:30", dnd.tvDNDStartTime.text.toString())
    }
}
