/*
 * Checks that an open ad shows over Home when the app returns. Only the open-ad config is
 * supplied. The test pauses and stops Home, loads an open ad itself, then restarts Home and calls
 * the app's foreground handler. It waits for the close report, so the show count is read after the
 * ad has finished.
 */
package com.google.sdk_bmik

import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResumeOpenAdTest {

    @Before
    fun freshSdk() = restartAdsSdk()

    @After
    fun leaveSdk() = forgetAdsSdk()

    @Test
    fun anOpenAdShowsOverHomeWhenTheAppComesBack() {
        giveAdsConfig("open_ads_config" to OPEN_ADS)
        MobileAds.setStandInFill(true)
        val home = startAppToHome()
        // Launch alone must report no in_app open ad, so the later count of 1 can only come from
        // the return.
        assertEquals(0, adReports("showed", "open_ad", "in_app"))

        // The user leaves the app and comes back to Home. Robolectric reads the app's own manifest
        // only, without the startup provider that hooks up the process lifecycle, so the test
        // makes the two calls the SDK makes on it: an open ad is loaded (unless one is still there)
        // when the process pauses, and shown when it comes to the foreground.
        home.pause().stop()
        ads.loadInAppOpenAds("in_app")
        // Calling the foreground handler before the load finishes would leave nothing to show, so
        // the test waits for a loaded item first.
        assertTrue(waitUntil(5_000) { ads.getOpenAdsController()!!.loadedItems.isNotEmpty() })
        home.start().resume()
        app.onAppForeground(ProcessLifecycleOwner.get())

        assertTrue(waitUntil(5_000) { adReports("closed", "open_ad", "in_app") == 1 })
        assertEquals(1, adReports("showed", "open_ad", "in_app"))
    }
}
