/*
 * Checks that a recorded remove-ads purchase keeps every ad format away. Open, full-screen and
 * banner configs are supplied, a purchase entry is written to PrefsHelper before launch, and the
 * app is driven from start to Home and on to the result screen. That screen's native slot must end
 * up hidden, and no open, interstitial or native ad may be reported as loaded or shown.
 */
package com.google.sdk_bmik

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.MobileAds
import com.torteren.cleaner.screen.main.home.FragmentHome
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.utils.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumNoAdsTest {

    @Before
    fun freshSdk() = restartAdsSdk()

    @After
    fun leaveSdk() = forgetAdsSdk()

    @Test
    fun withRemoveAdsBoughtNoAdIsLoadedOrShown() {
        giveAdsConfig("open_ads_config" to OPEN_ADS, "full_ads_config" to FULL_ADS, "banner_ads_config" to BANNER_ADS)
        MobileAds.setStandInFill(true)
        // The purchases the SDK keeps once the store reported the remove-ads product as owned.
        PrefsHelper.getInstance().putString("sdk_iap_package", """[{"productId":"android.test.purchased","iapMode":"purchase"}]""")

        val home = startAppToHome().get()
        home.screen<FragmentHome>()!!.openScreenResult(Config.FUNCTION.PHONE_BOOST)
        // mBinding can still be null right after openScreenResult, so the test polls for up to 3
        // seconds before dereferencing it with !!.
        assertTrue(waitUntil(3_000) { home.screen<ActResult>()?.mBinding != null })
        val slot = home.screen<ActResult>()!!.mBinding!!.resultScreenNativeAds as ViewGroup

        // Polling for 2 seconds, instead of checking once, lets a slot that is hidden after a
        // delay still pass.
        assertTrue(waitUntil(2_000) { slot.visibility == View.GONE })
        // The counts are read after the slot check, so ad work started on the way to the result
        // screen has had time to report.
        assertEquals(0, adReports("start_load", "open_ad", "start"))
        assertEquals(0, adReports("showed", "open_ad", "start"))
        assertEquals(0, adReports("showed", "interstitial_ad", "result_screen"))
        assertEquals(0, adReports("showed", "native_ad", "result_screen"))
    }
}
