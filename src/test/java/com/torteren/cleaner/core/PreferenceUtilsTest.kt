package com.torteren.cleaner.core

import com.torteren.cleaner.data.SecurityDto
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceUtilsTest {

    private val prefs get() = PreferenceUtils.getInstance()

    @Test
    fun thePowerScheduleIsReadUnderTheNameItIsSavedUnder() {
        // The schedule screen saves it, the service reads it.
        prefs.timeSchedulePowerStart = "7:30"
        prefs.timeSchedulePowerEnd = "22:05"
        assertEquals("7:30", prefs.timeSchedulePowerStart)
        assertEquals("22:05", prefs.preferences.getString("KEY_TIME_SCHEDULE_POWER_END", null))
    }

    @Test
    fun listsSurviveTheirParcel() {
        assertTrue(prefs.listDangerousSecurity.isEmpty())
        prefs.listDangerousSecurity = arrayListOf(SecurityDto(2, true), SecurityDto(5, false))
        assertEquals(listOf(SecurityDto(2, true), SecurityDto(5, false)), prefs.listDangerousSecurity)
    }

    @Test
    fun aFunctionUsedAMomentAgoIsNotScannedAgain() {
        assertTrue(prefs.checkLastTimeUseFunction(Config.FUNCTION.PHONE_BOOST))
        prefs.setLastTimeUseFunction(Config.FUNCTION.PHONE_BOOST)
        assertFalse(prefs.checkLastTimeUseFunction(Config.FUNCTION.PHONE_BOOST))
        assertTrue(prefs.checkLastTimeUseFunction(Config.FUNCTION.CPU_COOLER))
    }

    @Test
    fun aFeatureIsNewUntilItIsUsed() {
        assertTrue(prefs.isFirstUsedFunction(Config.FUNCTION.SMART_CHARGE))
        prefs.setFirstUsedFunction(Config.FUNCTION.SMART_CHARGE)
        assertFalse(prefs.isFirstUsedFunction(Config.FUNCTION.SMART_CHARGE))
    }

    @Test
    fun aCleanedCacheIsLeftOutOfTheNextScan() {
        assertTrue(prefs.isCleanCache("com.example.app"))
        prefs.setTimePkgCleanCache("com.example.app")
        assertFalse(prefs.isCleanCache("com.example.app"))
        assertTrue(prefs.isCleanCache("com.example.other"))
    }

    @Test
    fun remindersStartOnAndZeroTurnsThemOff() {
        assertTrue(prefs.timeAlarmPhoneBoost > 0)
        prefs.setTimeAlarmPhoneBoost(0)
        assertEquals(0L, prefs.timeAlarmPhoneBoost)
        assertNull(prefs.getLoopAutoCleanEveryDay())
    }
}
