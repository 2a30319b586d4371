/*
 * AdMob AdListener for one native ad inside parentView. Each event goes to the ScriptAdsTracker
 * together with the helper's isEnabled flag. The shimmer is looked up by id on each event, so a
 * layout without one is skipped by the safe call.
 */
package com.google.sdk_bmik

import android.view.View
import android.view.ViewGroup
import com.meltato.android.sdk.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Ad Manager native load events: the shimmer goes away once the load ends, and the tracker hears
 * the result; a failed load also hides the container.
 */
internal class NativeAdLoaderListener(
    private val parentView: ViewGroup,
    private val helper: NativeAdHelper,
    private val callback: ScriptAdsTracker
) : AdListener() {

    override fun onAdLoaded() {
        parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility = View.GONE
        callback.trackShowed(helper.isEnabled)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdsLogger.log("Native Ad Manager onAdFailedToLoad, ${loadAdError.message}")
        parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility = View.GONE
        // On failure the whole parent is hidden so no blank slot is left; on success the parent's
        // visibility is not touched.
        parentView.visibility = View.GONE
        callback.trackShowFail(loadAdError, helper.isEnabled)
    }

    override fun onAdImpression() {
        callback.setShowing(helper.isEnabled)
    }

    override fun onAdClicked() {
        callback.setLoading(helper.isEnabled)
    }
}
