/*
 * Loads native ads with an AdLoader and an ad manager request, inflates a NativeAdView layout
 * chosen by AdsLayoutType, fills in its asset views and places it in the parent's native_ads
 * frame, or in the parent itself when that frame is absent. loadNativeAdManager checks its
 * preconditions, switches the shimmer placeholders, and then hands each loaded ad to
 * populateNativeAdView. populateNativeAdView binds the views and registers a paid-event listener
 * that reports revenue through trackNativePaidEvent. showExitNativeAd shows an ad that is already
 * loaded in the exit layout, or calls onComplete when it cannot.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.R
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref

class NativeAdHelper() {
    /**
     * Passed as the second argument of every trackShowFail call made in loadNativeAdManager.
     */
    var isEnabled: Boolean = false
    var adsId: String = ""

    fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        adUnitId: String
    ) {
        // The listener captures adUnitId, so the id given here decides whether the SDK's own
        // revenue tracking runs or only Adjust does.
        nativeAd.setOnPaidEventListener {
            trackNativePaidEvent(adUnitId, adView, nativeAd, it)
        }
        // The asset views must be registered before adView.nativeAd is assigned below, so that the
        // ad SDK can bind clicks and impressions to them.
        adView.mediaView = adView.findViewById(R.id.admobNative_media)
        adView.headlineView = adView.findViewById(R.id.admobNative_headline)
        adView.bodyView = adView.findViewById(R.id.admobNative_body)
        adView.callToActionView = adView.findViewById(R.id.admobNative_call_to_action)
        adView.iconView = adView.findViewById(R.id.admobNative_app_icon)
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        // Optional assets that are missing are hidden, and present ones are shown again, because
        // an inflated view may otherwise keep a previous visibility.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }
        // The ad is assigned only after every asset view is set and filled.
        adView.nativeAd = nativeAd
        adView.callToActionView?.let { adView.setClickConfirmingView(it) }
        val vc = nativeAd.mediaContent?.videoController
        // Video callbacks are attached only when the media content actually has video. A null
        // controller counts as no video.
        if (vc?.hasVideoContent() == true) {
            vc.videoLifecycleCallbacks =
                VideoLifecycleListener()
        }
    }

    fun loadNativeAdManager(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        layoutType: AdsLayoutType,
        callback: ScriptAdsTracker
    ) {
        // When this check fails, the failure is reported and no request is built.
        if (!UtilsAds.checkHasLoadAds(activity)) {
            callback.trackShowFail(null, this.isEnabled)
            return
        }

        // A blank id, including one made only of whitespace, is reported as a show failure without
        // any request being made.
        if (adsID.isBlank()) {
            AdsLogger.log("Native Ad Manager id native null")
            callback.trackShowFail(null, this.isEnabled)
            return
        }

        // Ref holders let the load callback keep the last ad and view between callbacks, so that
        // each new ad can destroy the one before it.
        val mNativeAd = Ref.ObjectRef<NativeAd>()
        val adView = Ref.ObjectRef<NativeAdView>()
        val builder = AdLoader.Builder(activity, adsID)
        // The mini layout gets the mini shimmer placeholder. Every other layout type gets the
        // full-size one, and the other placeholder is hidden.
        when (layoutType) {
            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility =
                    View.GONE
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility =
                    View.VISIBLE
            }

            else -> {
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility =
                    View.VISIBLE
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility =
                    View.GONE
            }
        }
        // This can run more than once for one loader. Each run destroys the previous NativeAd
        // before it keeps the new one.
        builder.forNativeAd { unifiedNativeAd ->
            mNativeAd.element?.destroy()
            AdsLogger.log("Native Ad Manager initAdManager")
            mNativeAd.element = unifiedNativeAd
            // The layout follows the type: mini, normal and full-screen map to their own layouts,
            // and any other type falls back to the round layout.
            adView.element = when (layoutType) {
                AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                    LayoutInflater.from(activity)
                        .inflate(
                            R.layout.layout_native_admob_mini,
                            null,
                            false
                        ) as? NativeAdView
                }

                AdsLayoutType.NORMAL_LAYOUT -> {
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_native_admob, null, false) as? NativeAdView
                }

                AdsLayoutType.FULL_SCREEN -> {
                    LayoutInflater.from(activity)
                        .inflate(R.layout.ad_mob_native_full_screen, null, false) as? NativeAdView
                }

                else -> {
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_native_admob_round, null, false) as? NativeAdView
                }
            }
            // If the inflated root is not a NativeAdView, the cast yields null and nothing is
            // shown, although the ad is still held in mNativeAd.
            adView.element?.let { nativeAdView ->
                populateNativeAdView(
                    unifiedNativeAd,
                    nativeAdView,
                    adsID
                )
                val frLayout =
                    parentView.findViewById<FrameLayout>(R.id.native_ads) ?: parentView
                // Existing children are removed first, so only one ad view is shown at a time.
                frLayout?.removeAllViews()
                frLayout?.addView(adView.element)
            }
        }

        // Video ads start muted, and the AdChoices icon is placed at the top right.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        // Events other than a loaded ad, such as a failed load, go to NativeAdLoaderListener,
        // which receives the parent view, this helper and the callback.
        val build = builder.withAdListener(
            NativeAdLoaderListener(
                parentView,
                this,
                callback
            )
        ).build()
        build.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * onComplete runs only when the ad is null or the load check fails. It is not called when the
     * ad is shown, or when inflation yields no NativeAdView.
     */
    fun showExitNativeAd(
        activity: Activity,
        parentView: ViewGroup,
        ad: NativeAd?,
        onComplete: (() -> Unit)? = null,
    ) {
        if (ad != null) {
            if (UtilsAds.checkHasLoadAds(activity)) {
                val adView =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_native_admob_exit, null, false) as? NativeAdView
                adView?.let {
                    // An empty ad unit id makes the paid events of this ad report only to Adjust
                    // and skip SDKTrackingController.
                    populateNativeAdView(ad, it, "")
                    val frLayout =
                        parentView.findViewById<FrameLayout>(R.id.native_ads) ?: parentView
                    frLayout?.removeAllViews()
                    frLayout?.addView(it)
                    // The shimmer container is hidden only after the ad view has been added.
                    parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility =
                        View.GONE
                }

            } else {
                onComplete?.invoke()
            }
        } else {
            onComplete?.invoke()
        }
    }

    companion object {
        /**
         * Converts micros to currency units: for example, 2500 valueMicros gives 2500 / 1000000.0
         * = 0.0025.
         */
        fun trackNativePaidEvent(
            adUnitId: String,
            adView: NativeAdView,
            nativeAd: NativeAd,
            adValue: AdValue
        ) {
            val adjustAdRevenue =
                AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode
            )
            // A blank ad unit id skips the SDK's own tracking. The adapter class name falls back
            // to "unknown" when the response info or its class name is null.
            if (adUnitId.isNotBlank()) {
                SDKTrackingController.trackingCustomPaidAd(
                    adView.context,
                    AdsPlatformName.AD_MANAGER,
                    "Ad_Manager",
                    adValue.valueMicros / 1000000.0,
                    adValue.currencyCode,
                    adUnitId,
                    nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                    AdsPlatformFormatName.NATIVE,
                    "Native"
                )
            }
            // Adjust revenue is sent for every paid event, whatever the ad unit id.
            Adjust.trackAdRevenue(adjustAdRevenue)
        }
    }
}
