/*
 * Event listener tied to one Yandex InterstitialAd that also updates InterstitialAdsManager state.
 * Both load outcomes clear isLoadingWithId, and only a successful load stores this ad in yandexAd.
 * Leaving and returning to the application are ignored.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

/**
 * Relays Yandex interstitial events to ironAdsConfig under the Yandex name and the default normal
 * script name, with an empty ad id.
 */
class YandexInterstitialListener(
    private val controller: InterstitialAdsManager,
    private val ad: InterstitialAd
) : InterstitialAdEventListener {

    override fun onAdClicked() {
        controller.ironAdsConfig.trackClicked(AdsName.YANDEX.value, "", AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value)
    }

    override fun onAdDismissed() {
        AdsLogger.log("InterstitialAds onAdDismissedFullScreenContent: YANDEX ")
        controller.ironAdsConfig.trackDismissed(AdsName.YANDEX.value, "", AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value)
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        // Cleared on failure as well as success, so the manager is not left marked as loading
        // after either outcome.
        controller.isLoadingWithId = false
        AdsLogger.log("InterstitialAds loadFullAdsWithId YANDEX onAdFailedToLoad,$adRequestError")
        controller.ironAdsConfig.trackFailed(AdsName.YANDEX.value, "", AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value)
    }

    override fun onAdLoaded() {
        controller.isLoadingWithId = false
        // The ad reaches the controller only after it has loaded.
        controller.yandexAd = ad
        AdsLogger.log("InterstitialAds loadFullAdsWithId YANDEX onAdLoaded")
        controller.ironAdsConfig.trackLoaded(AdsName.YANDEX.value, "", AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value)
    }

    override fun onAdShown() {
        controller.ironAdsConfig.trackShown(AdsName.YANDEX.value, "", AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value)
    }

    override fun onImpression(data: ImpressionData?) {
        // The impression data is not passed on; only the event itself is tracked.
        controller.ironAdsConfig.trackImpression(AdsName.YANDEX.value, "", AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value)
    }

    override fun onLeftApplication() {}
    override fun onReturnedToApplication() {}
}
