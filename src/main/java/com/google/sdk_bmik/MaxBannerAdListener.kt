/*
 * Listens to an AppLovin MAX banner view and maps its events onto shared state: the banner pool's
 * loading flag, a held loaded-ad record, an optional FlagController and a one-shot success
 * callback. Load failure and display failure both report onFailed(false) and destroy the view.
 * Hiding the banner also destroys the view.
 */
package com.google.sdk_bmik

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import kotlin.jvm.internal.Ref

internal class MaxBannerAdListener(
    private val callbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val listener: FlagController?,
    private val adView: MaxAdView,
    private val loadedAd: BaseLoadedAdsDto<Any>,
    private val failCallback: AdsInteractionCallback?,
    private val loadingState: BaseBannerAds
) : MaxAdViewAdListener {
    override fun onAdHidden(ad: MaxAd) {
        listener?.setLoaded(false)
        AdsLogger.log("banner " + AdsName.AD_MAX.value + " onAdHidden")
        try {
            // Errors from destroy are ignored, so hiding never throws out of the listener.
            adView.destroy()
        } catch (t: Throwable) {
            /* ignore */
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        loadingState.setAdsLoading(false)
        // The pending callback is read from the shared reference and then cleared, so a later
        // onAdLoaded on this listener does not run it again.
        callbackRef.element?.invoke()
        callbackRef.element = null
    }

    override fun onAdDisplayed(ad: MaxAd) {
        listener?.setShowing(false)
    }

    /**
     * Marks the held ad as not loaded and the pool as no longer loading before reporting failure,
     * then frees the view.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
        loadedAd.isLoaded = false
        loadingState.setAdsLoading(false)
        AdsLogger.log("banner " + AdsName.AD_MAX.value + " onAdLoadFailed," + error?.message)
        failCallback?.onFailed(false)
        adView.destroy()
    }

    override fun onAdCollapsed(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {
        listener?.setLoading(false)
    }

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        failCallback?.onFailed(false)
        adView.destroy()
    }
}
