/*
 * Relays Yandex banner events to the banner manager and the caller. On load success or failure it
 * clears the manager's loading flag, logs, then fires and clears the matching one-shot callback
 * held in a shared Ref. Click, leave-app and impression events only touch the optional
 * FlagController.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import kotlin.jvm.internal.Ref

class BannerAdEventListener2(
    private val bannerAd: YandexBannerManager,
    private val onLoadedCallback: Ref.ObjectRef<(() -> Unit)?>,
    private val onFailedCallback: Ref.ObjectRef<(() -> Unit)?>,
    private val eventCallback: FlagController?
) : BannerAdEventListener {
    override fun onAdLoaded() {
        AdsLogger.log("BaseBannerAds BannerYandex : ${StatusAdsResult.LOADED}")
        // Cleared before the callback runs, so the callback already sees the manager as not
        // loading.
        bannerAd.setAdsLoading(false)
        onLoadedCallback.element?.invoke()
        // Nulling the shared Ref makes the callback one-shot, and any other holder of the same Ref
        // also sees it gone.
        onLoadedCallback.element = null
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        bannerAd.setAdsLoading(false)
        AdsLogger.log("BaseBannerAds BannerYandex : loadAds onAdFailedToLoad:$adRequestError")
        onFailedCallback.element?.invoke()
        onFailedCallback.element = null
    }

    override fun onAdClicked() {
        eventCallback?.setLoading(false)
    }

    override fun onLeftApplication() {
        eventCallback?.setLoaded(false)
    }

    override fun onReturnedToApplication() {

    }

    override fun onImpression(impressionData: ImpressionData?) {
        eventCallback?.setShowing(false)
    }

}
