/*
 * Tests the smart-charge screen and its charging flows. Access is granted through app ops before
 * Home opens, and the saved switches are set in PreferenceUtils. The tests cover turning the
 * feature off, granting write-settings from the intro, and the popup shown when a charger is
 * plugged in. That popup starts a chain of activities, from the service to the popup to the splash
 * screen, which the test follows through the intents that were started, and then it opens the
 * charging-boost function from Home directly.
 */
package com.torteren.cleaner.screensB

import android.app.Activity
import android.app.AppOpsManager
import android.os.Process
import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.dialog.AskPermissionDialog
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.screen.smartCharger.ActScanSmartCharger
import com.torteren.cleaner.screen.smartCharger.ActSmartCharger
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmartChargerTest {

    @Test
    fun turningSmartChargeOffTurnsEveryChargingActionOff() {
        // Write-settings is allowed, so the screen shows its settings instead of the intro, and
        // Bluetooth is saved as on beforehand so that turning it off can be seen.
        allow(AppOpsManager.OPSTR_WRITE_SETTINGS)
        PreferenceUtils.getInstance().setValueRecharger("recharger bluetooth", true)
        val home = openHome()

        val screen = home.openFunction(Config.FUNCTION.SMART_CHARGE, ActSmartCharger::class.java.name) as ActSmartCharger
        val content = screen.mBinding!!.smartChargerContentSmartCharger
        assertTrue(content.swOnoff.isChecked)
        assertTrue(content.swBluetooth.isChecked)

        // A single click on the master switch must turn off every saved action, not just the
        // feature flag.
        content.swOnoff.performClick()

        assertFalse(PreferenceUtils.getInstance().isOnSmartCharger())
        listOf("recharger wifi", "recharger brightness", "recharger bluetooth", "recharger syncchonized").forEach {
            assertFalse(it, PreferenceUtils.getInstance().getValueRecharger(it))
        }
        // The Bluetooth switch is disabled along with the rest once the master switch is off.
        assertFalse(content.swBluetooth.isEnabled)
    }

    @Test
    fun smartChargeTurnedOffStaysOffWhenTheScreenIsOpenedAgain() {
        allow(AppOpsManager.OPSTR_WRITE_SETTINGS)
        val home = openHome()
        val screen = home.openFunction(Config.FUNCTION.SMART_CHARGE, ActSmartCharger::class.java.name) as ActSmartCharger
        // The screen is turned on first, so the master switch click below turns it off again, and
        // the screen is then closed with Back.
        screen.mBinding!!.smartChargerTvTurnOn.performClick()
        screen.mBinding!!.smartChargerContentSmartCharger.swOnoff.performClick()
        screen.mBinding!!.smartChargerToolbar.imBackToolbar.performClick()
        // The test waits up to 2 s for the screen's fragment to leave. Opening the screen again
        // then builds fresh state that can only come from the saved settings.
        idle(2000) { home.supportFragmentManager.findFragmentByTag(ActSmartCharger::class.java.name) == null }

        val again = home.openFunction(Config.FUNCTION.SMART_CHARGE, ActSmartCharger::class.java.name) as ActSmartCharger

        assertFalse(again.mBinding!!.smartChargerContentSmartCharger.swOnoff.isChecked)
        assertFalse(PreferenceUtils.getInstance().isOnSmartCharger())
    }

    @Test
    fun writeSettingsGrantedFromTheIntroShowsTheSmartChargeSettings() {
        // Usage access is granted, but write-settings is set to MODE_IGNORED, so Turn On must
        // first ask for the permission.
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val home = openHome()
        val screen = home.openFunction(Config.FUNCTION.SMART_CHARGE, ActSmartCharger::class.java.name) as ActSmartCharger

        screen.mBinding!!.smartChargerTvTurnOn.performClick()
        idle(200)
        (home.supportFragmentManager.findFragmentByTag(AskPermissionDialog::class.java.simpleName) as AskPermissionDialog)
            .requireDialog().findViewById<View>(R.id.dialogAskPer_tv_action_1)!!.performClick()
        // The settings activity opened by the dialog is captured. Write-settings is granted before
        // its result is sent back, much as a user who switched it on and returned.
        val settings = shadowOf(home).nextStartedActivityForResult
        allow(AppOpsManager.OPSTR_WRITE_SETTINGS)
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle(1500)

        // After the grant, the intro splash is hidden, the content is shown, and the battery-full
        // notification setting is switched on.
        assertEquals(View.GONE, screen.mBinding!!.smartChargerSplashCharger.visibility)
        assertEquals(View.VISIBLE, screen.mBinding!!.smartChargerLlContent.visibility)
        assertTrue(PreferenceUtils.getInstance().isNotifiBatteryFull())
    }

    @Test
    fun pluggedChargerDialogLeadsToTheChargingBoostAndItsResult() {
        val service = Robolectric.buildService(ServiceManager::class.java).create().get()
        // The service runs with the process reported as cached, and under that condition
        // startSmartRecharger starts the popup activity.
        appInBackground()
        service.startSmartRecharger()
        val dialog = shadowOf(app).nextStartedActivity
        assertEquals(ActScanSmartCharger::class.java.name, dialog.component?.className)

        val charger = Robolectric.buildActivity(ActScanSmartCharger::class.java, dialog).setup().get()
        // The popup's clean button opens the splash screen, and the intent carries the
        // charging-boost function id under the extra "alarm open funtion".
        charger.findViewById<View>(R.id.scanSmartCharge_tv_clean)!!.performClick()
        val splash = shadowOf(charger).nextStartedActivity
        assertEquals(ActSplash::class.java.name, splash.component?.className)
        assertEquals(Config.FUNCTION.SMART_CHARGERING.id, splash.getIntExtra("alarm open funtion", 0))

        // The splash screen is not run here. Home is opened directly and given the same function
        // id, and the test waits up to 15 s for the result screen.
        allow(AppOpsManager.OPSTR_WRITE_SETTINGS)
        val home = openHome()
        home.homeFragment!!.openScreenFunction(Config.FUNCTION.SMART_CHARGERING)
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActResult::class.java.name) != null }
        assertNotNull(home.supportFragmentManager.findFragmentByTag(ActResult::class.java.name))
    }
}
