/*
 * Turns each callback of a Facebook Audience Network native ad load into a tracking event tagged
 * with the NativeFan's screen. When the NativeAd it was built with finishes loading, it keeps that
 * ad in the ConfigAds singleton as the exit-app ad. It then hides the shimmer placeholder, has the
 * NativeFan inflate the ad into the given view and notifies the optional listener.
 */
package com.evrelin.data.clean.model.native_ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.R
import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds

class NativeFanLoadNativeFanFragmentNativeAdListenerClosure(
    private val activity: Activity,
    private val fan: NativeFan,
    private val nativeAd: NativeAd,
    private val view: View,
    private val layoutType: AdsLayoutType,
    private val callback: AdsEventListener?
) : NativeAdListener {
    /**
     * Failure goes to onAdBannerFailed with the native_ads container found in the activity's
     * layout, not in the view given to the constructor.
     */
    override fun onError(ad: Ad, adError: AdError) {
        TrackingManager.logEventAds(
            activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL,
            AdsName.AD_FAN.value, fan.screen,
        )
        LoggerAds.e("Native ad Fan failed to load: ${adError.errorMessage}")
        val layoutNative = activity.findViewById<FrameLayout>(R.id.native_ads)
        callback?.onAdBannerFailed(layoutNative)
    }

    override fun onAdLoaded(ad: Ad) {
        LoggerAds.d("Native ad Fan is loaded and ready to be displayed!")
        TrackingManager.logEventAds(
            activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED,
            AdsName.AD_FAN.value, fan.screen
        )
        // LOADED is logged before this check, so a callback for another Ad object is still counted
        // but changes nothing else.
        if (nativeAd != ad) {
            return
        }
        ConfigAds.getInstance().mAdFanViewExitAppLoaded = true
        ConfigAds.getInstance().mFanNativeAdExit = nativeAd
        // The shimmer lookup is null-checked, so a view without shimmer_view_container still gets
        // the ad inflated.
        val shimmer = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        shimmer?.stopShimmer()
        shimmer?.visibility = View.GONE

        // Inflation runs before onAdLoadSuccess, so the listener is told only after the ad is in
        // the view.
        fan.inflateAdFragment(nativeAd, activity, view, layoutType)
        callback?.onAdLoadSuccess(null)
    }

    override fun onAdClicked(ad: Ad) {
        LoggerAds.d("Native ad Fan clicked!")
        TrackingManager.logEventAds(
            activity, ActionAdsName.NATIVE, StatusAdsResult.CLICKED,
            AdsName.AD_FAN.value, fan.screen
        )
    }

    override fun onLoggingImpression(ad: Ad) {
        LoggerAds.d("Native ad Fan impression logged!")
        TrackingManager.logEventAds(
            activity, ActionAdsName.NATIVE, StatusAdsResult.IMPRESSION,
            AdsName.AD_FAN.value, fan.screen,
        )
    }

    /**
     * Asset download only logs, at error level, and sends no tracking event.
     */
    override fun onMediaDownloaded(ad: Ad) {
        LoggerAds.e("Native ad Fan finished downloading all assets.")
    }

}
