/*
 * Checks the splash's first-open ad against how long the app waits for it. With no fill, one
 * failed load is reported and Home follows. With fill, the ad is shown, then closed, and Home
 * follows its dismissal.
 */
package com.google.sdk_bmik

import android.os.SystemClock
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstOpenAdTest {

    @Before
    fun freshSdk() = restartAdsSdk()

    @After
    fun leaveSdk() = forgetAdsSdk()

    @Test
    fun withNoAdTheSplashOpensHomeOnceTheLoadFails() {
        giveAdsConfig("open_ads_config" to OPEN_ADS, "full_ads_config" to FULL_ADS)
        // Looper time, which waitUntil moves forward, so the bound below measures how long the app
        // itself waited.
        val start = SystemClock.uptimeMillis()

        startAppToHome()

        assertEquals(1, adReports("load_failed", "open_ad", "start"))
        assertEquals(0, adReports("showed", "open_ad", "start"))
        // The failed load ends the wait: the user does not sit out the 10 s timeout.
        assertTrue(SystemClock.uptimeMillis() - start < 10_000)
    }

    @Test
    fun aLoadedOpenAdShowsOnTheSplashAndHomeFollowsItsDismissal() {
        giveAdsConfig("open_ads_config" to OPEN_ADS, "full_ads_config" to FULL_ADS)
        // Fill is turned on for AdMob, so the start open ad loads.
        MobileAds.setStandInFill(true)
        val start = SystemClock.uptimeMillis()

        startAppToHome()

        assertEquals(1, adReports("showed", "open_ad", "start"))
        assertEquals(1, adReports("closed", "open_ad", "start"))
        // Shown as soon as it is there, before the 10 s timeout.
        assertTrue(SystemClock.uptimeMillis() - start < 10_000)
    }
}
