/*
 * Relays AdMob banner events for one ad view. A failed load falls back to
 * AdMobBannerLoader.showCustomAds with the same activity, container, id, screen and callback. A
 * successful load fires one-shot callbacks held in Ref.ObjectRef holders shared with the caller.
 * The remaining events only change FlagController flags, and only when a controller is given.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.ViewGroup
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class BannerAdListener2(private val abs: FlagController?, private val mediaAds: AdMobBannerLoader, private val activity: Activity, private val binding: ViewGroup,
                        private val idAds: String, private val trackingScreen: String, private val request: AdsInteractionCallback, private val onLoadSuccess: Ref.ObjectRef<(() -> Unit)?>, private val onFinishCallBack: Ref.ObjectRef<(() -> Unit)?>) : AdListener() {
    override fun onAdClicked() {
        abs?.setLoading(false)
    }

    override fun onAdClosed() {
        abs?.setLoaded(false)
    }

    /**
     * The LoadAdError is only logged; the fallback receives the caller's original request
     * callback.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdsLogger.log("BaseBannerAds BannerAdsMob : loadAndShowCollapsibleAds onAdFailedToLoad:$adError")
        mediaAds.showCustomAds(
            activity, binding, idAds,
            trackingScreen, false, request
        )
    }

    override fun onAdImpression() {
        abs?.setShowing(false)
    }

    /**
     * Each holder is invoked and then set to null, so a repeated onAdLoaded does not re-run it.
     * onLoadSuccess always runs before onFinishCallBack.
     */
    override fun onAdLoaded() {
        onLoadSuccess.element?.invoke()
        onLoadSuccess.element = null
        AdsLogger.log(
            "BaseBannerAds BannerAdsMob : ${StatusAdsResult.LOADED}"
        )
        onLoadSuccess.element?.invoke()
        onLoadSuccess.element = null
        onFinishCallBack.element?.invoke()
        onFinishCallBack.element = null
    }

    override fun onAdOpened() {
        abs?.setFailed(false)
    }
}
