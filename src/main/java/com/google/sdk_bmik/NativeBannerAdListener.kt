/*
 * Listens to AdMob native banner events and logs each one to SDKTrackingController under
 * NATIVE_BANNER with the AdMob name and ad unit id. Every event except open also notifies the
 * optional ScriptAdsTracker, passing holder.isLoading as its argument. Two holders are shared with
 * the creator. adRef holds the NativeAd, which is destroyed on load failure. timeoutRef holds a
 * pending callback that runs once when the ad loads and is then cleared.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

class NativeBannerAdListener(
    private val activity: Activity,
    private val adUnitId: String,
    private val listener: ScriptAdsTracker?,
    private val holder: AdManagerBannerLoader,
    private val adRef: Ref.ObjectRef<NativeAd?>,
    private val timeoutRef: Ref.ObjectRef<(() -> Unit)?>
) : AdListener() {
    override fun onAdClicked() {
        SDKTrackingController.logEventAds(
            activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLICKED,
            AdsName.AD_MOB.value, adUnitId
        )
        listener?.setLoading(holder.isLoading)
    }

    override fun onAdClosed() {
        SDKTrackingController.logEventAds(
            activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLOSE,
            AdsName.AD_MOB.value, adUnitId
        )
        listener?.setLoaded(holder.isLoading)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        SDKTrackingController.logEventAds(
            activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MOB.value, adUnitId
        )
        AdsLogger.log("NativeBanner_Admob_onAdFailedToLoad: $loadAdError")
        // The tracker receives the full LoadAdError together with the holder's current loading
        // flag.
        listener?.trackShowFail(loadAdError, holder.isLoading)
        // The safe call skips the destroy when no NativeAd has been stored in the holder yet.
        adRef.element?.destroy()
    }

    override fun onAdImpression() {
        SDKTrackingController.logEventAds(
            activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.IMPRESSION,
            AdsName.AD_MOB.value, adUnitId
        )
        listener?.setShowing(holder.isLoading)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        SDKTrackingController.logEventAds(
            activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOADED,
            AdsName.AD_MOB.value, adUnitId
        )
        // Running and then nulling the callback means a repeated onAdLoaded will not invoke it
        // again.
        timeoutRef.element?.invoke()
        timeoutRef.element = null
        listener?.trackShowed(holder.isLoading)
        AdsLogger.log("NativeBanner_Admob_onAdLoaded")
    }

    /**
     * Opening only logs a SHOWED event; the tracker is not notified here.
     */
    override fun onAdOpened() {
        SDKTrackingController.logEventAds(
            activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED,
            AdsName.AD_MOB.value, adUnitId
        )
    }
}
