/*
 * Loads Google Mobile Ads native ads with an AdLoader and binds each delivered ad into an inflated
 * NativeAdView. initAdMob loads an ad and puts it straight into the caller's native_ads frame. The
 * exit flow is split in two: initAdMobExitApp preloads the ad into shared ConfigAds.instance
 * state, and showNativeAdExit later attaches that stored view. Both load paths go through
 * defaultUnifiedNativeAdView, which fills the asset views and reports paid-event revenue. The exit
 * flow works only if initAdMobExitApp has run and its ad has loaded before showNativeAdExit is
 * called.
 */
package com.evrelin.data.clean.model.native_ads

import android.app.Activity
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
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.R
import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds
import com.evrelin.data.clean.utils.UtilsAds

class NativeAM {
    /**
     * Sent as screenName on initAdMob's load and failure tracking events; the exit flow always
     * sends the fixed name "exit" instead.
     */
    var screen = ""

    /**
     * Binds the layout's adNative_* views to the NativeAdView asset slots, fills each slot from
     * the ad, hides assets the ad lacks, then registers the ad. Precondition: the layout must
     * contain adNative_headline as a TextView, because that cast is unchecked and throws
     * otherwise. When the advertiser is present, adNative_advertiser is cast the same unchecked
     * way.
     */
    private fun defaultUnifiedNativeAdView(
        nativeAd: NativeAd, adView: NativeAdView, adsID: String
    ) {
        // Report paid events to Adjust and to the app's own tracking.
        nativeAd.setOnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // AdValue reports micros, so dividing by 1,000,000 gives whole currency units; for
            // example, 2,500 micros becomes 0.0025 in currencyCode.
            adjustAdRevenue.setRevenue(
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode
            )
            // The mediation adapter class name is null when the ad has no responseInfo, and it is
            // passed through as null in that case.
            TrackingManager.trackingRevAdsMob(
                adView.context,
                adsID,
                nativeAd.responseInfo?.mediationAdapterClassName,
                adValue
            )
            // Each paid event goes to the app's TrackingManager first and then to Adjust, so every
            // paid impression is reported twice.
            Adjust.trackAdRevenue(adjustAdRevenue)
        }
        // The slots must be assigned before setNativeAd so the SDK knows which views hold which
        // assets for clicks and impressions.
        adView.mediaView = adView.findViewById(R.id.adNative_media)
        adView.headlineView = adView.findViewById(R.id.adNative_headline)
        adView.bodyView = adView.findViewById(R.id.adNative_body)
        adView.callToActionView = adView.findViewById(R.id.adNative_call_to_action)
        adView.iconView = adView.findViewById(R.id.adNative_app_icon)
        adView.priceView = adView.findViewById(R.id.adNative_price)
        adView.starRatingView = adView.findViewById(R.id.adNative_stars)
        adView.storeView = adView.findViewById(R.id.adNative_store)
        adView.advertiserView = adView.findViewById(R.id.adNative_advertiser)

        // The headline is guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the view's space, so the layout doesn't shift when the body is
            // missing; the icon uses GONE instead, which collapses its space.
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
            (adView.starRatingView as? RatingBar)?.rating = nativeAd.starRating?.toFloat() ?: 5f
            adView.starRatingView?.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.GONE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // Set the button to receive clicks
        adView.setClickConfirmingView(adView.callToActionView)

        // Get the video controller for the ad, if there is media content.
        val vc = nativeAd.mediaContent?.videoController

        // Only ads whose media contains video get lifecycle callbacks; the attached object
        // overrides no methods, so it reacts to no event.
        if (vc?.hasVideoContent() == true) {// Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
            }
        }

    }

    /**
     * Starts loading the exit-screen ad and keeps the result on the shared ConfigAds instance. On
     * success it only sets a flag and calls no success callback; a later call to showNativeAdExit
     * reads that flag.
     */
    fun initAdMobExitApp(activity: Activity, adsID: String, callback: AdsEventListener? = null) {
        // The flag is cleared before loading, so until the new ad loads, showNativeAdExit takes
        // its fallback path, even if an older view is still stored.
        ConfigAds.instance.mAdViewExitAppLoaded = false
        // If checkHasLoadAds is false, the method returns without loading and without calling the
        // callback.
        if (UtilsAds.checkHasLoadAds(activity)) {
            if (adsID.isNotBlank()) {
                // The variable is local to this call, so destroy only releases an earlier ad
                // delivered to this same loader, not one from a previous call.
                var mNativeAd: NativeAd? = null
                val builder = AdLoader.Builder(activity, adsID)
                builder.forNativeAd { unifiedNativeAd ->
                    mNativeAd?.destroy()
                    LoggerAds.d("Native Ads mod, initAdMobExitApp")
                    mNativeAd = unifiedNativeAd
                    // The view is inflated with no parent; showNativeAdExit finds it here and
                    // attaches it later.
                    ConfigAds.instance.mAdMobViewExitApp = activity.layoutInflater.inflate(
                        R.layout.ad_mob_unified_exit, null
                    ) as NativeAdView
                    ConfigAds.instance.mAdMobViewExitApp?.let {
                        defaultUnifiedNativeAdView(unifiedNativeAd, it, adsID)
                    }
                }
                val videoOptions: VideoOptions =
                    VideoOptions.Builder().setStartMuted(true).build()
                // The exit ad requests AdChoices in the top-right corner, multiple images, and
                // video that starts muted.
                val adOptions =
                    NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .setRequestMultipleImages(true).setVideoOptions(videoOptions).build()
                builder.withNativeAdOptions(adOptions)
                val adLoader = builder.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // The flag is set here and not in forNativeAd; showNativeAdExit shows the
                        // view only when this flag and the stored view are both present.
                        ConfigAds.instance.mAdViewExitAppLoaded = true
                        LoggerAds.d("Native Ads mod onAdLoaded")
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.NATIVE,
                            StatusAdsResult.LOADED,
                            adsType = AdsName.AD_MOB.value,
                            screenName = "exit",
                        )
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        LoggerAds.d("Native Ads mod onAdFailedToLoad," + loadAdError.message + " \n" + loadAdError)
                        // A failure leaves mAdViewExitAppLoaded false, so a later showNativeAdExit
                        // call falls through to its callback.
                        callback?.onAdBannerFailed(null)

                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.NATIVE,
                            StatusAdsResult.LOAD_FAIL,
                            adsType = AdsName.AD_MOB.value,
                            screenName = "exit",
                        )
                    }
                }).build()
                val adRequest = AdRequest.Builder().build()
                adLoader.loadAd(adRequest)
            } else {
                LoggerAds.d("Native Ads mod id native null")
                callback?.onAdBannerFailed(null)
            }
        }
    }

    /**
     * Attaches the preloaded exit ad to parentView's native_ads frame and stops and hides the
     * shimmer placeholder. If no exit ad is loaded, it invokes the callback instead, so the caller
     * can go on without an ad. parentView must contain a native_ads FrameLayout for the attach
     * step.
     */
    fun showNativeAdExit(parentView: ViewGroup, callback: (() -> Unit)?) {

        if (ConfigAds.instance.mAdViewExitAppLoaded && ConfigAds.instance.mAdMobViewExitApp != null) {
            val shimmerContainerNative: ShimmerFrameLayout? =
                parentView.findViewById(R.id.shimmer_view_container)
            shimmerContainerNative?.stopShimmer()
            shimmerContainerNative?.visibility = View.GONE

            val mFrCover =
                parentView.findViewById<FrameLayout>(R.id.native_ads)
            // A view can have only one parent, so the container is emptied and the shared exit
            // view is detached from any earlier parent before it is added.
            mFrCover.removeAllViews()
            ConfigAds.instance.mAdMobViewExitApp?.let { (it.parent as? ViewGroup)?.removeView(it) }
            mFrCover.addView(ConfigAds.instance.mAdMobViewExitApp)
        } else {
            callback?.invoke()
        }

    }

    /**
     * Loads one native ad and puts it into parentView's native_ads frame as soon as it arrives,
     * replacing whatever the frame held. NORMAL_LAYOUT selects ad_mob_unified; any other
     * layoutType selects ad_mob_unified_round.
     */
    fun initAdMob(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        callback: AdsEventListener? = null,
    ) {
        // If checkHasLoadAds is false, nothing is loaded and the callback is not called.
        if (UtilsAds.checkHasLoadAds(activity)) {
            if (adsID.isNotBlank()) {
                var mNativeAd: NativeAd? = null
                var mAdMobView: NativeAdView? = null
                val builder = AdLoader.Builder(activity, adsID)
                builder.forNativeAd { unifiedNativeAd ->
                    mNativeAd?.destroy()
                    LoggerAds.d("Native Ads mod initAdMob")
                    mNativeAd = unifiedNativeAd
                    // The as? cast gives null if the layout root is not a NativeAdView; the let
                    // block below is then skipped and no ad is shown.
                    mAdMobView = if (layoutType == AdsLayoutType.NORMAL_LAYOUT)
                        (LayoutInflater.from(activity).inflate(
                            R.layout.ad_mob_unified, null, false
                        ) as? NativeAdView)
                    else
                        (LayoutInflater.from(activity).inflate(
                            R.layout.ad_mob_unified_round, null, false
                        ) as? NativeAdView)

                    mAdMobView?.let {
                        defaultUnifiedNativeAdView(unifiedNativeAd, it, adsID)
                        val mFrAds =
                            parentView.findViewById<FrameLayout>(R.id.native_ads)
                        // Clearing the frame first means a new ad replaces the old content rather
                        // than stacking beside it.
                        mFrAds.removeAllViews()
                        mFrAds.addView(mAdMobView)
                    }
                }
                val videoOptions: VideoOptions =
                    VideoOptions.Builder().setStartMuted(true).build()
                // Only muted video start is set here, so AdChoices placement and image options
                // stay at the SDK defaults, unlike the exit ad.
                val adOptions =
                    NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions).build()
                builder.withNativeAdOptions(adOptions)
                val adLoader = builder.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // The shimmer placeholder is hidden only on a successful load; after a
                        // failure it stays visible unless the caller hides it.
                        val shimmerContainerNative: ShimmerFrameLayout? =
                            parentView.findViewById(R.id.shimmer_view_container)
                        shimmerContainerNative?.stopShimmer()
                        shimmerContainerNative?.visibility = View.GONE
                        LoggerAds.d("Native Ads mod onAdLoaded")
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.NATIVE,
                            StatusAdsResult.LOADED,
                            adsType = AdsName.AD_MOB.value,
                            screenName = screen,
                        )
                        // The success callback gets null, so callers learn of success but receive
                        // no ad or view through it.
                        callback?.onAdLoadSuccess(null)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.NATIVE,
                            StatusAdsResult.LOAD_FAIL,
                            adsType = AdsName.AD_MOB.value,
                            screenName = screen,
                        )
                        LoggerAds.d("Native Ads mod onAdFailedToLoad," + loadAdError.message + " \n" + loadAdError)
                        // Failure is reported through onAdBannerFailed with null, the same
                        // callback used when adsID is blank.
                        callback?.onAdBannerFailed(null)
                    }
                }).build()
                val adRequest = AdRequest.Builder().build()
                adLoader.loadAd(adRequest)
            } else {
                LoggerAds.d("Native Ads mod id native null")
                // A blank adsID skips the load entirely and reports failure at once, without a
                // tracking event.
                callback?.onAdBannerFailed(null)
            }
        }
    }

}
