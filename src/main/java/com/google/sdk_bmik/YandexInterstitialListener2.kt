/*
 * Translates Yandex interstitial events into the owner's showing flag, tracking calls and listener
 * callbacks. Shown sets the flag and notifies the listener. Dismissed clears the flag, notifies
 * the listener and the owner's adsCallback, then tracks the dismissal. Clicks and impressions are
 * only tracked, and the load, leave and return events change nothing.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

class YandexInterstitialListener2(
    private val owner: InterstitialAdsManager,
    private val adId: String,
    private val listener: CommonAdsListener?,
    private val adsKey: String
) : InterstitialAdEventListener {

    override fun onAdClicked() {
        // Clicks and impressions are tracked without adId, unlike shown and dismissed events.
        owner.ironAdsConfig.trackClicked(
            AdsName.YANDEX.value,
            "",
            AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value
        )
    }

    /**
     * The showing flag is cleared before any callbacks run, so they see the ad as no longer on
     * screen.
     */
    override fun onAdDismissed() {
        owner.setAdsShowing(false)
        listener?.onAdsDismiss()

        // Reports the finished show under adsKey together with adId.
        owner.adsCallback.onShow(
            adsKey,
            AdsName.AD_MOB.value,
            adId
        )

        val message = "InterstitialAds onAdDismissedFullScreenContent: Admob "
        AdsLogger.log(message)
        owner.ironAdsConfig.trackDismissed(
            AdsName.YANDEX.value,
            adId,
            AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value
        )
    }

    override fun onAdShown() {
        owner.setAdsShowing(true)
        val message = "InterstitialAds onAdShowedFullScreenContent: Admob "
        AdsLogger.log(message)
        owner.ironAdsConfig.trackShown(
            AdsName.YANDEX.value,
            adId,
            AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value
        )
        // The listener is told last, after the flag and tracking have been updated.
        listener?.onAdsShowed(0)
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        // Không xử lý
    }

    override fun onAdLoaded() {
    }

    override fun onLeftApplication() {
        // Không xử lý
    }

    override fun onImpression(impressionData: ImpressionData?) {
        owner.ironAdsConfig.trackImpression(
            AdsName.YANDEX.value,
            "",
            AdsScriptName.INTERSTITIAL_YANDEX_DEFAULT_NORMAL.value
        )
    }

    override fun onReturnedToApplication() {
        // Không xử lý
    }
}
