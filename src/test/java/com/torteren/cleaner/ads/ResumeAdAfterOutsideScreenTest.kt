/*
 * Checks that coming back from the wallpaper chooser brings no open ad over Home, while the next
 * ordinary return does. The chooser is opened through Home's fragment, then leaveAndComeBack
 * repeats the process pause and foreground calls. The first return must show nothing for three
 * seconds. The second must show one ad within five.
 */
package com.torteren.cleaner.ads

import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.google.sdk_bmik.OPEN_ADS
import com.google.sdk_bmik.adReports
import com.google.sdk_bmik.ads
import com.google.sdk_bmik.forgetAdsSdk
import com.google.sdk_bmik.giveAdsConfig
import com.google.sdk_bmik.restartAdsSdk
import com.google.sdk_bmik.startAppToHome
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.main.showWallpaper
import com.torteren.cleaner.screensA.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ResumeAdAfterOutsideScreenTest {

    @Before
    fun freshSdk() = restartAdsSdk()

    @After
    fun leaveSdk() = forgetAdsSdk()

    /**
     * The user leaves Home and comes back. The process lifecycle is not hooked up under
     * Robolectric, so the test makes the SDK's two calls on it: the open ad is loaded when the
     * process pauses, and the foreground is handled once Home has started, before it resumes.
     */
    private fun leaveAndComeBack(home: ActivityController<HomeActivity>) {
        home.pause().stop()
        ads.loadInAppOpenAds("in_app")
        assertTrue(waitUntil(5_000) { ads.getOpenAdsController()!!.loadedItems.isNotEmpty() })
        home.start()
        // Runs while Home is started but not yet resumed, which is the order the process lifecycle
        // would give.
        app.onAppForeground(ProcessLifecycleOwner.get())
        home.resume()
    }

    @Test
    fun noOpenAdCoversHomeOnTheWayBackFromTheWallpaperChooserButOnTheNextReturn() {
        giveAdsConfig("open_ads_config" to OPEN_ADS)
        MobileAds.setStandInFill(true)
        val home = startAppToHome()

        // The empty lambda is the chooser's callback. Only the fact that the chooser was opened
        // matters here.
        home.get().homeFragment!!.showWallpaper {}
        leaveAndComeBack(home)
        // The condition is never true, so this always waits the full 3 seconds, giving a wrongly
        // scheduled ad time to show before the count.
        waitUntil(3_000) { false }
        assertEquals(0, adReports("showed", "open_ad", "in_app"))

        leaveAndComeBack(home)
        assertTrue(waitUntil(5_000) { adReports("showed", "open_ad", "in_app") == 1 })
    }
}
