/*
 * Loads native ads through Google Mobile Ads and shows them inside a host view group.
 * initAdManager builds an AdLoader for a given unit id, inflates one of two ad layouts for each
 * delivered ad and swaps it into the host's native_ads container. loadNativeAdsExit renders an ad
 * the caller already holds into an exit layout without making any request. Both paths share
 * defaultUnifiedNativeAdView, which binds the ad's assets to the layout's views and reports paid
 * events to Adjust and TrackingManager.
 */
package com.evrelin.data.clean.model.native_ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.evrelin.data.clean.R
import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds
import com.evrelin.data.clean.utils.UtilsAds

/**
 * Holds no loader or view state of its own; each call works on the activity and parent view passed
 * in.
 */
class NativeAdsModManager() {
    /**
     * Overwritten with each ad that initAdManager receives and never cleared here, so it points to
     * the latest ad from whichever loader ran last.
     */
    var mCurrentNativeAd: NativeAd? = null
    /**
     * Sent as the screen tag in every load and fail event, so set it before calling initAdManager.
     */
    var screen: String = "";

    /**
     * Wires a single ad into an inflated NativeAdView: attaches the revenue listener, looks up
     * each asset view by id, fills or hides it according to the ad's nullable fields, then hands
     * the ad to the view.
     */
    private fun defaultUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView, adUnitId: String) {
        nativeAd.setOnPaidEventListener { adValue ->
            val revenue = AdjustAdRevenue("admob_sdk")
            // Converts micro units to currency units, e.g. 25000 micros gives 0.025.
            val valueMicros: Double = adValue.valueMicros / 1000000.0
            revenue.setRevenue(valueMicros, adValue.currencyCode)

            // loadNativeAdsExit passes an empty id, so only the Adjust event is sent for exit ads,
            // not the TrackingManager one.
            if (adUnitId.isNotBlank()) {
                TrackingManager.trackingRevAdsMob(
                    adView.context,
                    adUnitId,
                    nativeAd.responseInfo?.mediationAdapterClassName,
                    adValue
                )
            }

            Adjust.trackAdRevenue(revenue)
        }

        // The asset views must be registered on the NativeAdView before adView.nativeAd is set at
        // the end, or they will not be bound to the ad.
        adView.mediaView = adView.findViewById(R.id.adNative_media)
        adView.headlineView = adView.findViewById(R.id.adNative_headline)
        adView.bodyView = adView.findViewById(R.id.adNative_body)
        adView.callToActionView = adView.findViewById(R.id.adNative_call_to_action)
        adView.iconView = adView.findViewById(R.id.adNative_app_icon)
        adView.priceView = adView.findViewById(R.id.adNative_price)
        adView.starRatingView = adView.findViewById(R.id.adNative_stars)
        adView.storeView = adView.findViewById(R.id.adNative_store)
        adView.advertiserView = adView.findViewById(R.id.adNative_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline

        // Missing text assets use INVISIBLE rather than GONE, so they keep their space and the
        // layout does not shift.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        // A missing icon uses GONE, which removes its space from the layout.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as? TextView)?.text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.GONE
            (adView.storeView as? TextView)?.text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as? RatingBar)?.rating = nativeAd.starRating?.toFloat()?: 5f
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.GONE
        }
        // This assignment registers the ad with the view, so it has to come after all assets are
        // filled.
        adView.nativeAd = nativeAd
        // Reuses the call-to-action view as the click-confirming view.
        adView.clickConfirmingView = adView.callToActionView
        val vc = nativeAd.mediaContent?.videoController
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
            }
        }
}

    /**
     * Does nothing when UtilsAds.checkHasLoadAds is false. A blank id ends with
     * onAdBannerFailed(null). parentView must contain a FrameLayout with id native_ads, and may
     * contain a shimmer placeholder.
     */
    fun initAdManager(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        callback: AdsEventListener? = null
    ) {
        val context = activity as Context

        // The whole loader setup and request sit inside this check.
        if (UtilsAds.checkHasLoadAds(context)) {
            if (adsID.isBlank()) {
                LoggerAds.d("Native Ad Manager id native null")
                callback?.onAdBannerFailed(null)
                return
            }

        // last ad delivered by this loader, destroyed when the next one arrives
        var mNativeAd: NativeAd? = null
        // One builder per call, so repeated calls create independent loaders, each with its own
        // mNativeAd.
        val adLoader = AdLoader.Builder(activity, adsID)

        // Runs once for each ad delivered. The previous ad from this loader is destroyed before
        // the new one replaces it in the container.
        adLoader.forNativeAd { unifiedNativeAd ->
            mNativeAd?.destroy()
            LoggerAds.d("Native Ad Manager initAdManager")
            mNativeAd = unifiedNativeAd
            mCurrentNativeAd = unifiedNativeAd

            // NORMAL_LAYOUT uses the plain layout; any other type uses the rounded one.
            val adView: NativeAdView? = if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
                LayoutInflater.from(activity).inflate(R.layout.ad_mob_unified, null, false) as? NativeAdView
            } else {
                LayoutInflater.from(activity).inflate(R.layout.ad_mob_unified_round, null, false) as? NativeAdView
            }

            if (adView != null) {
                defaultUnifiedNativeAdView(unifiedNativeAd, adView, adsID)
                // removeAllViews keeps only the newest ad in the container.
                val layoutContainer: FrameLayout = parentView.findViewById(R.id.native_ads)
                layoutContainer.removeAllViews()
                layoutContainer.addView(adView)
            }
        }

        // video option
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        // Videos start muted.
        adLoader.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())

        adLoader
            .withAdListener(object : AdListener() {
                // Hides the shimmer placeholder if parentView has one, logs a LOADED event and
                // calls onAdLoadSuccess with null.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    val viewShimmer = parentView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                    viewShimmer?.stopShimmer()
                    viewShimmer?.visibility = View.GONE
                    LoggerAds.d("Native Ad Manager onAdLoaded")
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MANAGER.value,
                        screen
                    )
                    callback?.onAdLoadSuccess(null)
                }

                // Failure logs LOAD_FAIL and reuses onAdBannerFailed(null), the same callback as
                // the blank-id case, so a listener cannot tell the two apart.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MANAGER.value,
                        screen
                    )
                    LoggerAds.d("Native Ad Manager onAdFailedToLoad," + adError.message + " \n" + adError)
                    callback?.onAdBannerFailed(null)
                }
            })
            .build()
                .loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    /**
     * Shows an ad that was already loaded elsewhere, using the exit layout. callbackFail runs when
     * the ad is null or when UtilsAds.checkHasLoadAds is false.
     */
    fun loadNativeAdsExit(
        activity: Activity,
        parentView: ViewGroup,
        mNativeAd: NativeAd? = null,
        callbackFail: (() -> Unit)? = null
    ) {
        if (mNativeAd == null) {
            callbackFail?.invoke()
            return
        }

        val context = activity as Context

        if (UtilsAds.checkHasLoadAds(context)) {
            val adView: NativeAdView? =
                LayoutInflater.from(context).inflate(R.layout.ad_mob_unified_exit, null, false) as? NativeAdView

            if (adView != null) {
                // The empty id skips TrackingManager revenue tracking for this ad (see the check
                // inside defaultUnifiedNativeAdView).
                defaultUnifiedNativeAdView(mNativeAd, adView, "")
                val layoutContainer: FrameLayout = parentView.findViewById(R.id.native_ads)
                layoutContainer.removeAllViews()
                layoutContainer.addView(adView)

                // The shimmer is hidden only after the ad view is added; if inflation does not
                // yield a NativeAdView, the shimmer stays and no callback runs.
                val viewShimmer = parentView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                viewShimmer?.stopShimmer()
                viewShimmer?.visibility = View.GONE
            }
        } else {
            callbackFail?.invoke()
        }
    }
}
