/*
 * Yandex native-ad load listener. A failure is logged with its description and reported as
 * onFailed(false). A success first hands the ad to the optional onLoaded hook, then attaches an
 * event listener built from the flag controller and tracker, so later ad events reach them.
 */
package com.google.sdk_bmik

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener

internal class NativeAdLoadCallback2(
    private val onLoaded: ((NativeAd) -> Unit)?,
    private val eventHandler: FlagController,
    private val tracker: YandexNativeAds,
    private val callback: AdsInteractionCallback?
) : NativeAdLoadListener {

    override fun onAdFailedToLoad(error: AdRequestError) {
        AdsLogger.log("Native Ads mod onAdFailedToLoad," + error.description + " \n" + error)
        callback?.onFailed(false)
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        onLoaded?.invoke(nativeAd)
        AdsLogger.log("Native Ads mod onAdLoaded")
        nativeAd.setNativeAdEventListener(YandexNativeAdEventListener(eventHandler, tracker))
    }
}
