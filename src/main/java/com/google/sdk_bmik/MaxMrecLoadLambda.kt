/*
 * Loads an AppLovin MAX MREC ad when handed a config. It tracks the start of the load, raises the
 * native manager's loading flag, and builds a 250 dp tall MaxAdView filling its parent's width. It
 * also sends every revenue report to Adjust and the SDK trackers. Load results go to
 * MaxNativeAdListener, which gets a one-slot reference holding BannerLoadedCallback along with the
 * view and its wrapper. A null config reports failure to the callback without creating a view.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController

import kotlin.jvm.internal.Ref

class MaxMrecLoadLambda(
    val activity: Activity,
    val placement: String,
    val loader: NativeMaxAdsManager,
    val callback: AdsInteractionCallback?,
    val listener: FlagController?
) : Function1<AdsDetail?, Unit> {
    fun loadMaxMrecAds(adsDetail: AdsDetail?) {
        if (adsDetail != null) {
            SDKTrackingController.trackingAllAds(
                activity, ActionAdsName.NATIVE,
                StatusAdsResult.START_LOAD,
                placement,
                ActionWithAds.LOAD_ADS,
                "before_load_ads_name",
                AdsScriptName.NATIVE_MAX_NORMAL.value
            )
            // Nothing in this class lowers the flag again; the loader is only passed on to
            // BannerLoadedCallback.
            loader.setLoading(true)
            val adView = MaxAdView(adsDetail.idAds, MaxAdFormat.MREC, activity)
            adView.id = ViewCompat.generateViewId()
            // Stretch to the width of the screen
            val heightPx = AppLovinSdkUtils.dpToPx(activity, 250)
            adView.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
            adView.gravity = Gravity.CENTER
            // Runs each time MAX reports revenue for this view, and sends that event three ways:
            // to Adjust, to the SDK's revenue measurement, and as a custom paid-ad event.
            adView.setRevenueListener { ad: MaxAd ->
                val adRevenue = AdjustAdRevenue("applovin_max_sdk")

                // The MAX revenue value is tagged as USD, and the same value goes to all three
                // trackers.
                adRevenue.setRevenue(ad.revenue, "USD")
                adRevenue.setAdRevenueNetwork(ad.networkName)
                adRevenue.setAdRevenueUnit(ad.adUnitId)
                adRevenue.setAdRevenuePlacement(ad.placement)

                Adjust.trackAdRevenue(adRevenue)
                SDKTrackingController.measureAdRevenue(
                    activity,
                    "applovin",
                    ad.adUnitId,
                    ad.format.label,
                    ad.networkName,
                    ad.revenue
                )
                // Reported under the native format with the configured ad id; a null network name
                // becomes "unknown".
                SDKTrackingController.trackingCustomPaidAd(
                    activity,
                    AdsPlatformName.AD_MAX, "Applovin", ad.revenue, "USD",
                    adsDetail.idAds, ad.networkName ?: "unknown",
                    AdsPlatformFormatName.NATIVE, "Native"
                )
            }
            // One wrapper instance is shared by BannerLoadedCallback and the listener, so both
            // work on the same object.
            var adThemeInternal: BaseLoadedAdsDto<Any> =
                BaseLoadedAdsDto<Any>(adsDetail.idAds, false, adView)
            // The callback sits in a mutable reference so code holding it can replace or clear it;
            // it is filled before the listener is attached.
            val bannerLoadedCallback = Ref.ObjectRef<(() -> Unit)?>()
            bannerLoadedCallback.element =
                BannerLoadedCallback(adThemeInternal, callback, loader, adView)
            adView.setListener(
                MaxNativeAdListener(
                    bannerLoadedCallback, listener, adView, adThemeInternal, callback
                )
            )
            // The request starts only after the revenue and load listeners are attached, so no
            // early event lacks a handler.
            adView.loadAd()
        } else {
            callback?.onFailed(false)
        }
    }

    override fun invoke(p1: AdsDetail?) {
        val cfgEx = p1
        loadMaxMrecAds(cfgEx)
    }
}
