/*
 * Loads a Google Ad Manager native ad and shows it as a banner inside a caller-supplied container.
 * load turns a null screen into an empty string and hands off to loadNativeBanner, which builds an
 * AdLoader with top-right AdChoices and muted video, attaches a NativeBannerAdListener and sends a
 * request. On success the previously held ad is destroyed, the new one is stored in the nativeAd
 * field and in a per-call reference shared with the listener, and a banner layout is inflated,
 * filled by populateNativeBanner and swapped into the container. populateNativeBanner also reports
 * each paid event as revenue.
 */
package com.google.sdk_bmik

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.R
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.VideoOptions
import kotlin.jvm.internal.Ref

class AdManagerBannerLoader {

    /**
     * Ad from the most recent successful load of this loader, kept across calls so it can be
     * destroyed when a newer ad arrives.
     */
    var nativeAd: NativeAd? = null
    var isLoading = false

    @SuppressLint("InflateParams")
    var fromHandleMultiType: Boolean = false

    fun load(
        activity: Activity, viewGroup: ViewGroup, idAds: String, screen: String?,
        callback: ScriptAdsTracker?
    ) = loadNativeBanner(activity, viewGroup, idAds, screen.orEmpty(), callback)

    fun loadNativeBanner(
        activity: Activity, relativeLayout: ViewGroup, idAds: String, screen: String,
        callback: ScriptAdsTracker?
    ) {

        // Holds the native ad currently shown by this load call.
        val adRef = Ref.ObjectRef<NativeAd?>()

        // Runs each time a native ad loads; any exception is printed and swallowed, and if
        // inflation or the cast fails the container keeps its old content because views are
        // swapped only at the end.
        val adLoader: AdLoader = AdLoader.Builder(activity, idAds).forNativeAd {
            try {
                // The earlier ad is destroyed before being replaced, so this loader holds only one
                // live ad at a time.
                nativeAd?.let {
                    it.destroy()
                }
                // adRef belongs to this call only and is shared with the listener, so the listener
                // sees the ad from this request rather than from a later one.
                adRef.element = it
                nativeAd = it
                // The cast throws if the layout root is not a NativeAdView; the catch below
                // handles that.
                val adView: NativeAdView =
                    activity.layoutInflater.inflate(R.layout.layout_native_banner_admob, null)
                        .run { this as NativeAdView }
                populateNativeBanner(it, adView, idAds)
                // Clearing first leaves the container holding only the new ad view.
                relativeLayout.removeAllViews()
                relativeLayout.addView(adView)
                AdsLogger.log("NativeBanner_Admob_onUnifiedNativeAdLoaded")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.withNativeAdOptions(
            NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setVideoOptions(
                    VideoOptions.Builder().setStartMuted(true).build()
                ).build()
        )
            .withAdListener(
                NativeBannerAdListener(activity, screen, callback, this, adRef, Ref.ObjectRef<(() -> Unit)?>().apply {
                    element = NativeBannerTracker(activity, screen, this@AdManagerBannerLoader)
                })
            )
            .build()

        adLoader.loadAd(
            AdManagerAdRequest.Builder().build()
        )

    }

    fun populateNativeBanner(nativeAd: NativeAd, adView: NativeAdView, idAds: String) {
        nativeAd.setOnPaidEventListener {
            val mAdjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // Converts micros to currency units, for example 1,500,000 micros becomes 1.5.
            mAdjustAdRevenue.setRevenue(it.valueMicros.toDouble() / 1000000, it.currencyCode)
            // The mediation adapter class name falls back to "unknown" when the response info or
            // the name is null.
            SDKTrackingController.trackingCustomPaidAd(
                adView.context,
                AdsPlatformName.AD_MANAGER,
                "Ad_Manager",
                it.valueMicros.toDouble() / 1000000,
                it.currencyCode,
                idAds,
                nativeAd.responseInfo?.mediationAdapterClassName
                    ?: "unknown",
                AdsPlatformFormatName.NATIVE,
                "Native",
            )
            Adjust.trackAdRevenue(mAdjustAdRevenue)
        }

        // Set the ad asset views.
        adView.headlineView = adView.findViewById(R.id.admobNativeBanner_headline)
        adView.bodyView = adView.findViewById(R.id.admobNativeBanner_body)
        adView.callToActionView = adView.findViewById(R.id.admobNativeBanner_call_to_action)
        adView.iconView = adView.findViewById(R.id.admobNativeBanner_app_icon)

        (adView.headlineView as? TextView)?.text = nativeAd.headline

        // Assets the ad doesn't provide are hidden.
        if (nativeAd.body == null) {
            // GONE hides a missing asset and also frees its space in the layout.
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
            (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // Called after all asset views are assigned, so the ad is registered with the views that
        // are already filled in.
        adView.setNativeAd(nativeAd)

    }

}
