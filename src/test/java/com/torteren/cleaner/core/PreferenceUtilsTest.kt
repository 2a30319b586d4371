/*
 * Checks two time-based guards in PreferenceUtils, each keyed by its subject. A function just
 * marked as used fails checkLastTimeUseFunction while other functions still pass. A package whose
 * cache was just cleaned fails isCleanCache while other packages still pass.
 */
package com.torteren.cleaner.core

import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceUtilsTest {

    /**
     * A getter, so each use goes through PreferenceUtils.getInstance().
     */
    private val prefs get() = PreferenceUtils.getInstance()

    @Test
    fun aFunctionUsedAMomentAgoIsNotScannedAgain() {
        assertTrue(prefs.checkLastTimeUseFunction(Config.FUNCTION.PHONE_BOOST))
        prefs.setLastTimeUseFunction(Config.FUNCTION.PHONE_BOOST)
        assertFalse(prefs.checkLastTimeUseFunction(Config.FUNCTION.PHONE_BOOST))
        assertTrue(prefs.checkLastTimeUseFunction(Config.FUNCTION.CPU_COOLER))
    }

    @Test
    fun aCleanedCacheIsLeftOutOfTheNextScan() {
        assertTrue(prefs.isCleanCache("com.example.app"))
        prefs.setTimePkgCleanCache("com.example.app")
        assertFalse(prefs.isCleanCache("com.example.app"))
        assertTrue(prefs.isCleanCache("com.example.other"))
    }
}
