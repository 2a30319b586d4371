/*
 * Robolectric tests that check where native and banner ads land on two screens: the result
 * screen's ad slot and the exit dialog's slot. Each test runs between restartAdsSdk and
 * forgetAdsSdk, gives an ads config with giveAdsConfig and may call setStandInFill. It then starts
 * the app to HomeActivity and opens the screen whose slot it checks. The helpers below find a slot
 * and walk its view tree. The assertions poll with waitUntil, then check the slot's children, its
 * visibility and the count from adReports.
 */
package com.google.sdk_bmik

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.dialog.ExitAppDialog
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.main.HomeFragment
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.screensA.waitUntil
import com.torteren.cleaner.utils.Config
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.MobileAds as YandexAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdsInScreensTest {

    @Before
    fun freshSdk() = restartAdsSdk()

    @After
    fun leaveSdk() = forgetAdsSdk()

    /**
     * Depth-first search of the view tree: true if this view or any descendant is a NativeAdView.
     * For example, FrameLayout > LinearLayout > NativeAdView gives true, while a tree holding only
     * an AdView gives false.
     */
    private fun View.holdsNativeAd(): Boolean =
        this is NativeAdView || this is ViewGroup && (0 until childCount).any { getChildAt(it).holdsNativeAd() }

    /**
     * Opens the result screen for JUNK_FILES and asserts that its binding appears within the wait,
     * so a slow screen fails here rather than later on a null.
     */
    private fun resultAdSlot(home: HomeActivity): ViewGroup {
        home.openScreenResult(Config.FUNCTION.JUNK_FILES)
        assertTrue(waitUntil(2_000) { home.screen<ActResult>()?.mBinding != null })
        return home.screen<ActResult>()!!.mBinding!!.resultScreenNativeAds as ViewGroup
    }

    /**
     * Runs HomeFragment's back handling and waits until the ExitAppDialog is showing; the !! on
     * the dialog and on the slot fail the test if either is missing.
     */
    private fun exitAdSlot(home: HomeActivity): ViewGroup {
        home.screen<HomeFragment>()!!.handleOnBackPress()
        assertTrue(waitUntil(2_000) { home.screen<ExitAppDialog>()?.dialog?.isShowing == true })
        return home.screen<ExitAppDialog>()!!.dialog!!.findViewById<ViewGroup>(R.id.dialogExit_nativeAds)!!
    }

    @Test
    fun theResultScreenShowsItsNativeAdInItsSlot() {
        giveAdsConfig("banner_ads_config" to BANNER_ADS, "open_ads_config" to OPEN_ADS)
        MobileAds.setStandInFill(true)
        val slot = resultAdSlot(startAppToHome().get())

        assertTrue(waitUntil(3_000) { slot.holdsNativeAd() })
        assertEquals(View.VISIBLE, slot.visibility)
        assertEquals(1, adReports("showed", "native_ad", "result_screen"))
    }

    @Test
    fun withNoAdTheResultScreenHidesItsSlot() {
        // Only the banner config is given and setStandInFill is not called, unlike the test above;
        // the slot must end up GONE and hold no native ad.
        giveAdsConfig("banner_ads_config" to BANNER_ADS)
        val slot = resultAdSlot(startAppToHome().get())

        assertTrue(waitUntil(3_000) { slot.visibility == View.GONE })
        assertTrue(!slot.holdsNativeAd())
    }

    @Test
    fun leavingFromHomeShowsTheExitDialogWithItsNativeAd() {
        giveAdsConfig("banner_ads_config" to BANNER_ADS, "open_ads_config" to OPEN_ADS)
        MobileAds.setStandInFill(true)
        val slot = exitAdSlot(startAppToHome().get())

        assertTrue(waitUntil(3_000) { slot.holdsNativeAd() })
        assertEquals(1, adReports("showed", "native_ad", "dialog_exit_app"))
    }

    @Test
    fun withNoAdTheExitDialogHidesItsSlot() {
        giveAdsConfig("banner_ads_config" to BANNER_ADS)
        val slot = exitAdSlot(startAppToHome().get())

        assertTrue(waitUntil(3_000) { slot.visibility == View.GONE })
    }

    /** The result screen's slot when its config names a banner of the network [adsName]. */
    private fun resultBannerSlot(adsName: String): ViewGroup {
        // Kotlin's String.replace is literal, so BANNER_ADS must contain this exact native entry
        // for the result screen, or the config stays unchanged. With adsName "yandex", the entry
        // becomes "adsName":"yandex" with adsType "banner".
        giveAdsConfig("banner_ads_config" to BANNER_ADS.replace(
            """"bannerAdsType":"native","adsDetails":[{"adsName":"ads_mob","idAds":"result-native","adsType":"native"""",
            """"bannerAdsType":"banner","adsDetails":[{"adsName":"$adsName","idAds":"result-banner","adsType":"banner""""
        ), "open_ads_config" to OPEN_ADS)
        return resultAdSlot(startAppToHome().get())
    }

    @Test
    fun aBannerConfiguredForTheResultScreenShowsInTheSameSlot() {
        MobileAds.setStandInFill(true)
        val slot = resultBannerSlot("ads_mob")

        // Exactly one child, and it must be the AdView, so a native ad left in the slot also fails
        // the check.
        assertTrue(waitUntil(3_000) { slot.childCount == 1 && slot.getChildAt(0) is AdView })
        assertEquals(View.VISIBLE, slot.visibility)
        assertEquals(1, adReports("showed", "banner_ad", "result_screen"))
    }

    @Test
    fun aYandexBannerConfiguredForTheResultScreenShowsInTheSameSlot() {
        YandexAds.setStandInFill(true)
        val slot = resultBannerSlot("yandex")

        assertTrue(waitUntil(3_000) { slot.childCount == 1 && slot.getChildAt(0) is BannerAdView })
        assertEquals(View.VISIBLE, slot.visibility)
    }

    @Test
    fun aNativeBannerThatFoundNoAdLoadsOneOnTheNextShow() {
        // Kotlin's replaceFirst with a string argument is literal, so this inserts a
        // custom_banner_screen entry right after the first '[' in BANNER_ADS and leaves the other
        // screens as they were.
        giveAdsConfig("banner_ads_config" to BANNER_ADS.replaceFirst("[", """[
            {"screenName":"custom_banner_screen","bannerAdsType":"native","adsDetails":[{"adsName":"ads_mob","idAds":"custom-native","adsType":"native","enableAds":true,"priority":1}]},"""
        ), "open_ads_config" to OPEN_ADS)
        val home = startAppToHome().get()
        val admob = ads.getNativeAdsController(home)!!.getAdmobController()
        val results = mutableListOf<String>()
        val listener = object : AdsInteractionCallback {
            override fun onFailed(value: Boolean) {
                results += "failed"
            }

            override fun onSucceeded(value: Boolean) {
                results += "shown"
            }
        }
        val slot = FrameLayout(home)

        // No ad to show: the banner loads one for the next show, and the load finds no fill.
        admob.showNativeBannerAds(home, slot, "custom_banner_screen", "custom_banner_screen", false, AdsLayoutType.NORMAL_LAYOUT, listener)
        // The condition is never true, so this waits the full time; its result is ignored.
        waitUntil(1_000) { false }
        MobileAds.setStandInFill(true)
        // Fill is on now, but this show finds no loaded ad yet, so it also reports failed.
        admob.showNativeBannerAds(home, slot, "custom_banner_screen", "custom_banner_screen", false, AdsLayoutType.NORMAL_LAYOUT, listener)
        assertTrue(waitUntil(3_000) { admob.hasLoadedAds(false) })
        admob.showNativeBannerAds(home, slot, "custom_banner_screen", "custom_banner_screen", false, AdsLayoutType.NORMAL_LAYOUT, listener)

        // Order matters: two failures from the shows that had no ad, then the show made after
        // hasLoadedAds turned true.
        assertEquals(listOf("failed", "failed", "shown"), results)
        assertTrue(slot.holdsNativeAd())
        // The shown ad is replaced by a new load for the show after it.
        assertTrue(waitUntil(3_000) { admob.hasLoadedAds(false) })
    }
}
