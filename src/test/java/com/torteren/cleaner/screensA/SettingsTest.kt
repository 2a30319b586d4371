/*
 * Checks two switches on the settings screen that the profile tab opens. One is a reminder whose
 * saved interval and alarm follow the switch. The other is real-time protection, which needs
 * overlay access and then storage access. alarmSet inspects the shadow AlarmManager's scheduled
 * alarms by the action of the intent that each PendingIntent carries.
 */
package com.torteren.cleaner.screensA

import android.app.AlarmManager
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.dialog.AskPermissionDialog
import com.torteren.cleaner.screen.main.personal.FragmentProfile
import com.torteren.cleaner.screen.setting.ActSetting
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Alarms without a PendingIntent are skipped, since only a PendingIntent carries a saved
     * intent to compare.
     */
    private fun alarmSet(action: String) = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        .scheduledAlarms.any { it.operation != null && shadowOf(it.operation).savedIntent.action == action }

    @Test
    fun aReminderSwitchedInSettingsIsSavedAndItsAlarmSetOrCancelled() {
        // Sets the package's first install time to now before Home is launched.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis()
        val home = launchHome().get()
        home.screen<FragmentProfile>()!!.mBinding!!.fmPersonalLlSettings.performClick()
        assertTrue(waitUntil(2_000) { home.screen<ActSetting>() != null })
        val reminder = home.screen<ActSetting>()!!.mBinding!!.settingActivityReminder

        // The reminder starts switched on.
        assertTrue(reminder.swPhoneBoost.isChecked)

        reminder.swPhoneBoost.performClick()
        waitUntil(500) { false }
        // Switching it off stores 0 as the interval and removes the alarm with this action.
        assertEquals(0L, PreferenceUtils.getInstance().timeAlarmPhoneBoost)
        assertFalse(alarmSet("alarm phone boost"))

        reminder.swPhoneBoost.performClick()
        assertTrue(waitUntil(2_000) { PreferenceUtils.getInstance().timeAlarmPhoneBoost != 0L })
        // Switching it back on stores one hour, AlarmManager.INTERVAL_HOUR, and schedules the
        // alarm again.
        assertEquals(AlarmManager.INTERVAL_HOUR, PreferenceUtils.getInstance().timeAlarmPhoneBoost)
        assertTrue(alarmSet("alarm phone boost"))
    }

    @Test
    fun realTimeProtectionGoesOnOnceOverlayAndThenStorageAccessAreGiven() {
        ShadowSettings.setCanDrawOverlays(true)
        // Storage access is denied while overlay access is given, so only the storage step stands
        // in the way.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val home = launchHome().get()
        home.screen<FragmentProfile>()!!.mBinding!!.fmPersonalLlSettings.performClick()
        assertTrue(waitUntil(2_000) { home.screen<ActSetting>() != null })
        val protection = home.screen<ActSetting>()!!.mBinding!!.settingActivityNotification.swProtectionRealTime

        protection.performClick()
        // The first tap does not turn protection on.
        assertFalse(PreferenceUtils.getInstance().isProtectionRealTime)
        protection.performClick()
        waitUntil(500) { false }
        // With storage still denied, the switch stays off after the second tap.
        assertFalse(protection.isChecked)
        // Storage access is granted before the dialog's first action is tapped. The dialog is
        // found by its simple class name as tag, and the cast throws if it is not attached.
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE)
        (home.supportFragmentManager.findFragmentByTag(AskPermissionDialog::class.java.simpleName) as AskPermissionDialog)
            .requireDialog().findViewById<View>(R.id.dialogAskPer_tv_action_1)!!.performClick()
        assertTrue(waitUntil(2_000) { protection.isChecked })
        assertTrue(PreferenceUtils.getInstance().isProtectionRealTime)
    }
}
