/*
 * Checks the result screen that Home shows after a function ends: what it suggests next, and where
 * leaving it goes after the daily first junk scan. Both tests open the result with
 * openScreenResult for JUNK_FILES and wait until the ActResult binding exists before they read it.
 */
package com.torteren.cleaner.screensA

import com.torteren.cleaner.screen.junkfile.ActFirstJunkFile
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.screen.splash.PolicyAndDisplay
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultTest {

    @Test
    fun theResultSuggestsAnotherFunction() {
        val home = launchHome().get()
        home.openScreenResult(Config.FUNCTION.JUNK_FILES)
        assertTrue(waitUntil(2_000) { home.screen<ActResult>()?.mBinding != null })

        val title = home.screen<ActResult>()!!.mBinding!!.resultScreenSuggestTitle.text.toString()
        // The suggestion is matched back to a Config.LST_SUGGEST entry by its shown title, so a
        // title that belongs to no entry leaves suggested null.
        val suggested = Config.LST_SUGGEST.firstOrNull { app.getString(it.title) == title }
        assertTrue(suggested != null)
        assertNotEquals(Config.FUNCTION.JUNK_FILES, suggested)
    }

    @Test
    fun leavingTheResultAfterTheDailyJunkScanAsksForThePolicy() {
        // A last success time of 0 makes today's first junk scan due, unlike launchHome, which
        // stores the current time.
        PreferenceUtils.getInstance().putLong("KEY_LAST_JUNK_FILE_SUCCESS", 0L)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil(1_000) { false }
        // After the one-second pause, the first junk scan screen is already attached.
        assertTrue(home.screen<ActFirstJunkFile>() != null)

        home.openScreenResult(Config.FUNCTION.JUNK_FILES)
        assertTrue(waitUntil(2_000) { home.screen<ActResult>()?.mBinding != null })
        home.screen<ActResult>()!!.handleOnBackPress()

        assertTrue(waitUntil(2_000) { home.screen<PolicyAndDisplay>() != null })
        assertTrue(PreferenceUtils.getInstance().getBoolean("KEY_TERM_AND_POLICY", false))
    }
}
