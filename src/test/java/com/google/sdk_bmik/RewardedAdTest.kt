/*
 * Robolectric tests of rewarded ads shown from HomeActivity. Each test gives the rewarded and
 * open-ad configs, calls setStandInFill, reaches home and records the rewarded listener's events
 * as strings through recordInto. The first test loads, waits for isRewardAdReady and then shows.
 * The second test shows the ad from inside the manager's load listener.
 */
package com.google.sdk_bmik

import com.google.android.gms.ads.MobileAds
import com.meltato.android.sdk.listener.CustomSDKRewardedAdsListener
import com.meltato.android.sdk.model.dto.AdsName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardedAdTest {

    @Before
    fun freshSdk() = restartAdsSdk()

    @After
    fun leaveSdk() = forgetAdsSdk()

    @Test
    fun aLoadedRewardedAdShowsOnHomeAndRewardsBeforeItCloses() {
        giveAdsConfig("rewarded_ads_config" to REWARDED_ADS, "open_ads_config" to OPEN_ADS)
        MobileAds.setStandInFill(true)
        val home = startAppToHome().get()

        ads.loadRewardedAds(home, "in_app")
        assertTrue(waitUntil(3_000) { ads.isRewardAdReady(home) })
        val events = mutableListOf<String>()
        ads.showRewardedAds(home, "in_app", "in_app", recordInto(events))

        // Stops waiting at the first event after the reward, or at once on a failure, then
        // requires exactly "rewarded" followed by "dismissed".
        assertTrue(waitUntil(3_000) { events.isNotEmpty() && events.last() != "rewarded" })
        assertEquals(listOf("rewarded", "dismissed"), events)
        // adReports must count a single "showed" report for ads_reward on in_app.
        assertEquals(1, adReports("showed", "ads_reward", "in_app"))
    }

    @Test
    fun aLoadListenerThatShowsTheRewardedAdOnceLoadedFindsItStored() {
        giveAdsConfig("rewarded_ads_config" to REWARDED_ADS, "open_ads_config" to OPEN_ADS)
        MobileAds.setStandInFill(true)
        val home = startAppToHome().get()
        val events = mutableListOf<String>()
        val shown = recordInto(events)
        val manager = ads.getRewardAdsController(home)!!
        // A load listener that shows the ad as soon as it is told that the ad has loaded.
        manager.adsLoadListener = object : ThreeStringCallback {
            override fun onDismiss(adsId: String, adsType: String, screenName: String) {
                // Only the AD_MOB type is shown, and the show must find the ad the manager has
                // already stored.
                if (adsType == AdsName.AD_MOB.value) manager.show(home, adsId, screenName, shown)
            }

            override fun onFail(adsId: String, adsType: String, screenName: String) = Unit
            override fun onShow(adsId: String, adsType: String, screenName: String) = Unit
            override fun onStart(adsId: String, adsType: String, screenName: String) = Unit
            override fun onSuccess(adsId: String, adsType: String, screenName: String) = Unit
        }

        ads.loadRewardedAds(home, "in_app")

        // Same stopping rule as the first test; the events must come only from the show started
        // inside the listener.
        assertTrue(waitUntil(3_000) { events.isNotEmpty() && events.last() != "rewarded" })
        assertEquals(listOf("rewarded", "dismissed"), events)
    }

    /** A rewarded-ad listener that writes each event it is told into [events]. */
    private fun recordInto(events: MutableList<String>) = object : CustomSDKRewardedAdsListener {
        override fun onAdsRewarded() {
            events += "rewarded"
        }

        override fun onAdsShowFail(errorCode: Int) {
            events += "failed $errorCode"
        }

        override fun onAdsDismiss() {
            events += "dismissed"
        }
    }
}
