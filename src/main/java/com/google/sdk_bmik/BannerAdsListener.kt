/*
 * Relays banner ad events to the loader and the optional FlagController. On load or load failure
 * it clears the loader's loading flag and runs a one-shot callback stored in a Ref.ObjectRef. The
 * caller can change that callback through the ref before the event fires.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

internal class BannerAdsListener(
    private val parentListener: FlagController?,
    private val loadingState: AdMobBannerLoader,
    private val onFailedCallback: Ref.ObjectRef<(() -> Unit)?>,
    private val onLoadedCallback: Ref.ObjectRef<(() -> Unit)?>
) : AdListener() {

    override fun onAdClicked() {
        parentListener?.setLoading(false)
    }

    override fun onAdClosed() {
        parentListener?.setLoaded(false)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Cleared before the callback runs, so the callback sees the loader as not loading.
        loadingState.setAdsLoading(false)
        AdsLogger.log("BaseBannerAds BannerAdsMob : loadAds onAdFailedToLoad:$loadAdError")
        onFailedCallback.element?.invoke()
        // Nulled after the call, so a second failure event does not run the same callback again.
        onFailedCallback.element = null
    }

    override fun onAdImpression() {
        parentListener?.setShowing(false)
    }

    override fun onAdLoaded() {
        AdsLogger.log("BaseBannerAds BannerAdsMob : ${StatusAdsResult.LOADED}")

        loadingState.setAdsLoading(false)
        onLoadedCallback.element?.invoke()
        // Same one-shot rule as the failure path: the loaded callback runs at most once per value
        // put in the ref.
        onLoadedCallback.element = null
    }

    override fun onAdOpened() {
        parentListener?.setLoaded(false)
    }
}
