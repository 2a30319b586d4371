/*
 * Robolectric tests of how the ads SDK shows an interstitial. Before each test the SDK is reset,
 * given FULL_ADS as its full_ads_config, and the MobileAds fill switch is turned on. An
 * interstitial is then loaded for result_screen and awaited. The listener records each show,
 * dismiss and failure in order, and loadingShown tells whether the SDK's loading dialog was still
 * on the screen when the ad came up. After each test the SDK is reset again.
 */
package com.torteren.cleaner.ads

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.google.sdk_bmik.FULL_ADS
import com.google.sdk_bmik.adReports
import com.google.sdk_bmik.ads
import com.google.sdk_bmik.giveAdsConfig
import com.google.sdk_bmik.restartAdsSdk
import com.meltato.android.sdk.dialogs.SDKDialogLoading
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.screensA.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullAdLoadingTest {

    /**
     * Kept in the order the SDK reports events, so the tests can compare whole lists or the last
     * entry.
     */
    private val events = mutableListOf<String>()
    private lateinit var screen: AppCompatActivity

    /**
     * True while an added SDKDialogLoading fragment sits on this activity's fragment manager.
     */
    private fun AppCompatActivity.loadingShown() =
        supportFragmentManager.fragments.any { it is SDKDialogLoading && it.isAdded }

    private val listener = object : CommonAdsListenerAdapter() {
        override fun onAdsShowed(adsSdkType: Int) {
            // Read at the moment of showing, so an ad that comes up before the dialog has closed
            // records a different text and makes the first test's list check fail.
            events += if (screen.loadingShown()) "showed under the dialog" else "showed"
        }

        override fun onAdsDismiss() {
            events += "dismissed"
        }

        override fun onAdsShowFail(errorCode: Int) {
            events += "failed $errorCode"
        }
    }

    @Before
    fun screenWithALoadedInterstitial() {
        restartAdsSdk()
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        giveAdsConfig("full_ads_config" to FULL_ADS)
        MobileAds.setStandInFill(true)
        ads.loadInterstitialAds(screen, "result_screen", "result_screen")
        // Each test starts only once the interstitial counts as ready.
        assertTrue(waitUntil { ads.isInterstitialAdReady(null, null) })
    }

    @After
    fun leaveSdk() = restartAdsSdk()

    @Test
    fun theLoadingDialogCoversTheWaitAndClosesBeforeTheAdShows() {
        // The app's screens hand themselves to the SDK as the host of its loading dialog.
        screen = Robolectric.buildActivity(ActBase::class.java).setup().get()

        ads.showInterstitialAds(screen, "result_screen", "result_screen", true, listener)

        assertTrue(waitUntil(3_000) { screen.loadingShown() })
        assertTrue(waitUntil(3_000) { "dismissed" in events })
        // The exact list rules out a failure and any show made while the dialog was still present.
        assertEquals(listOf("showed", "dismissed"), events)
        // Exactly one report of the show, with this ad type and screen.
        assertEquals(1, adReports("showed", "interstitial_ad", "result_screen"))
    }

    @Test
    fun aFullAdRightAfterAnotherIsRefused() {
        ads.showInterstitialAds(screen, "result_screen", "result_screen", true, listener)
        assertTrue(waitUntil(3_000) { "dismissed" in events })

        ads.showInterstitialAds(screen, "result_screen", "result_screen", true, listener)

        // Only the last event is compared, since the first show and its dismissal are already in
        // the list.
        assertEquals("failed ${SDKErrorCode.SHOW_ADS_FAST.code}", events.last())
    }
}
