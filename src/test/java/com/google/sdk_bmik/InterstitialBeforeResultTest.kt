/*
 * Checks the interstitial that comes between finishing a task and its result screen. A loaded ad
 * is shown and closed before ActResult appears, and with none loaded ActResult opens anyway. Both
 * tests finish the same phone-boost task from Home's fragment.
 */
package com.google.sdk_bmik

import com.google.android.gms.ads.MobileAds
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.main.home.FragmentHome
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.utils.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialBeforeResultTest {

    @Before
    fun freshSdk() = restartAdsSdk()

    @After
    fun leaveSdk() = forgetAdsSdk()

    /**
     * A task ends on Home's tab as every task screen ends (BaseFragment.openScreenResult): the
     * interstitial is asked for first, and the result screen follows it. Returns how many closed
     * interstitials had been reported when the result screen came.
     */
    private fun finishATask(home: HomeActivity): Int {
        // The result screen must not be open yet, or the wait below would pass at once.
        assertNull(home.screen<ActResult>())
        home.screen<FragmentHome>()!!.openScreenResult(Config.FUNCTION.PHONE_BOOST)
        // Stays at minus one until the first poll that sees ActResult, which records the closed
        // count at that moment; later polls leave it unchanged.
        var closedBeforeResult = -1
        assertTrue(waitUntil(5_000) {
            if (closedBeforeResult < 0 && home.screen<ActResult>() != null) {
                closedBeforeResult = adReports("closed", "interstitial_ad", "result_screen")
            }
            home.screen<ActResult>() != null
        })
        return closedBeforeResult
    }

    @Test
    fun theInterstitialLoadedAtStartShowsBeforeTheResultAndItsDismissalOpensIt() {
        giveAdsConfig("full_ads_config" to FULL_ADS)
        MobileAds.setStandInFill(true)
        val home = startAppToHome().get()
        // Waits for the interstitial loaded at start, so the task below finds it ready.
        assertTrue(waitUntil(5_000) { ads.isInterstitialAdReady(null, null) })

        val closedBeforeResult = finishATask(home)

        assertEquals(1, adReports("showed", "interstitial_ad", "result_screen"))
        // The result screen came only once the ad was closed.
        assertEquals(1, closedBeforeResult)
    }

    @Test
    fun withNoInterstitialLoadedTheResultOpensWithoutAd() {
        giveAdsConfig("full_ads_config" to FULL_ADS)
        val home = startAppToHome().get()

        finishATask(home)

        assertEquals(0, adReports("showed", "interstitial_ad", "result_screen"))
        // isAdded shows that the result fragment actually joined the activity, not just that one
        // was created.
        assertTrue(home.screen<ActResult>()!!.isAdded)
    }
}
