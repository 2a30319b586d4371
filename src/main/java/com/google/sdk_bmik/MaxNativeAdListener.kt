/*
 * Connects an AppLovin MAX ad view's events to the SDK's flag controller, the failure callback and
 * the loaded-ads record. The first load success runs the shared loaded callback once. Load or
 * display failures call the failure callback with false and destroy the view. Hiding the ad
 * destroys the view and updates the flag controller.
 */
package com.google.sdk_bmik

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto

import kotlin.jvm.internal.Ref

internal class MaxNativeAdListener(
    private val loadedCallbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val adsCallback: FlagController?,
    private val adView: MaxAdView,
    private val loadedDto: BaseLoadedAdsDto<Any>,
    private val failCallback: AdsInteractionCallback?
) : MaxAdViewAdListener {

    override fun onAdCollapsed(ad: MaxAd) {
    }

    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
        adsCallback?.setLoading(false)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
        failCallback?.onFailed(false)
        adView.destroy()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        adsCallback?.setShowing(false)
        AdsLogger.log("native ${AdsName.AD_MAX.value} onAdDisplayed")
    }

    override fun onAdHidden(ad: MaxAd) {
        AdsLogger.log("native ${AdsName.AD_MAX.value} onAdHidden")
        // Destroy is wrapped in runCatching, so an exception there cannot stop the flag update
        // that follows.
        kotlin.runCatching { adView.destroy() }
        adsCallback?.setLoaded(false)
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // The shared dto is marked not loaded before anyone is told about the failure.
        loadedDto.isLoaded = false
        AdsLogger.log("native ${AdsName.AD_MAX.value} onAdLoadFailed,${error?.message}")
        failCallback?.onFailed(false)
        adView.destroy()
    }

    override fun onAdLoaded(ad: MaxAd) {
        // The callback is cleared after running, so later onAdLoaded events from the same view do
        // not run it again.
        loadedCallbackRef.element?.invoke()
        loadedCallbackRef.element = null
        AdsLogger.log("native ${AdsName.AD_MAX.value} onAdLoaded")
    }
}
