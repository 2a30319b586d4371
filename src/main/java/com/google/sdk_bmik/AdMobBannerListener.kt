/*
 * Bridges AdMob banner events to the SDK's banner state. Load success and load failure each clear
 * the loader's loading flag and fire a one-shot callback held in a shared Ref. Click, close, open
 * and impression each pass false to a FlagController setter.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class AdMobBannerListener(
    private val callbacks: FlagController,
    private val loadingState: AdMobBannerLoader,
    private val onLoadFailed: Ref.ObjectRef<(() -> Unit)?>,
    private val onLoaded: Ref.ObjectRef<(() -> Unit)?>
) : AdListener() {

    override fun onAdClicked() {
        callbacks.setLoading(false)
    }

    override fun onAdClosed() {
        callbacks.setLoaded(false)
    }

    override fun onAdOpened() {
        callbacks.setFailed(false)
    }

    override fun onAdImpression() {
        callbacks.setShowing(false)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        val message = "BaseBannerAds BannerAdsMob : loadCollapseAds onAdFailedToLoad:${error}"
        AdsLogger.log(message)
        loadingState.setAdsLoading(false)
        // Invoking and then clearing the Ref means a repeated failure event runs the callback at
        // most once. The onLoaded Ref is left as it was.
        onLoadFailed.element?.invoke()
        onLoadFailed.element = null
    }

    override fun onAdLoaded() {
        val message = "BaseBannerAds BannerAdsMob : ${StatusAdsResult.LOADED}"
        AdsLogger.log(message)
        loadingState.setAdsLoading(false)
        onLoaded.element?.invoke()
        onLoaded.element = null
    }
}
