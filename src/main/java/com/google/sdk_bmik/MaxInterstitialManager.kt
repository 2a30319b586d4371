/*
 * Loads AppLovin MAX interstitials through a lazily created shared manager and reports their
 * revenue. loadAd returns early through the listener when a ready ad is already held. Otherwise it
 * logs a start-load event and creates a MaxInterstitialAd for the trimmed unit id. It then
 * attaches a revenue listener and a MaxAdListener2 that receives this manager, and starts the
 * load. Each paid event is sent both to Adjust and to the SDK's own tracking.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController

class MaxInterstitialManager {
    var maxInterstitialAd: MaxInterstitialAd? = null
    var adInfo: Pair<String, String> = Pair("unknown", "unknown")

    fun isReady(): Boolean {
        // A null ad counts as not ready.
        return maxInterstitialAd?.isReady ?: false
    }

    fun loadAd(activity: Activity,
        param: String, adUnitId: String?,
        trackingScreen: String,
        scriptName: AdsScriptName,
        listener: AdsListener,
    ) {
        try {
            // When a ready ad is already held, no new ad is created and the listener is told at
            // once.
            if (maxInterstitialAd != null) {
                if (maxInterstitialAd?.isReady == true) {
                    if (maxInterstitialAd?.isReady == true) {
                    (listener as MaxAdsCallback).onAdsFailed(param, AdsName.AD_MAX.value, trackingScreen)
                    } else {
                        (listener as MaxAdsCallback).onAdsShown(param, AdsName.AD_MAX.value, trackingScreen)
                    }
                    return
                }
            }
            SDKTrackingController.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MAX.value, scriptName.value)
            // Each new load replaces the held ad, so isReady from then on reflects only the new
            // instance.
            maxInterstitialAd = MaxInterstitialAd(adUnitId?.trim(), activity)
            // Both listeners are attached before loadAd, so events from this load reach them.
            maxInterstitialAd?.setRevenueListener { ad ->
                onAdRevenuePaid(activity, adUnitId, ad)
            }
            // MaxAdListener2 gets this manager together with the request's param, screen and
            // script name.
            maxInterstitialAd?.setListener(MaxAdListener2(param, listener, trackingScreen, scriptName, this))
            AdsLogger.log("InterstitialMax loadMAXIntertial: start load full ads")
            maxInterstitialAd?.loadAd()
        } catch (e: Exception) {
            (listener as MaxAdsCallback).onAdsShown(param, AdsName.AD_MAX.value, trackingScreen)
        }
    }

    private fun onAdRevenuePaid(
        activity: Activity,
        adUnitId: String?,
        ad: MaxAd
    ) {
        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        // ad.revenue is passed unchanged and labelled as USD, unlike the micros conversion used
        // for Ad Manager.
        adRevenue.setRevenue(ad.revenue, "USD")
        adRevenue.setAdRevenueNetwork(ad.networkName)
        adRevenue.setAdRevenueUnit(ad.adUnitId)
        adRevenue.setAdRevenuePlacement(ad.placement)
        Adjust.trackAdRevenue(adRevenue)
        SDKTrackingController.measureAdRevenue(activity, "applovin", ad.adUnitId, ad.format.label, ad.networkName, ad.revenue)
        SDKTrackingController.trackingCustomPaidAd(activity,
            AdsPlatformName.AD_MAX, "Applovin", ad.revenue, "USD",
            adUnitId, ad.networkName ?: "unknown", AdsPlatformFormatName.INTERSTITIAL, "Interstitial"
        )
    }

    companion object {
        private var singleton: MaxInterstitialManager? = null

        /**
         * Created on first access and then cached in singleton.
         */
        val instance: MaxInterstitialManager
            get() = singleton ?: MaxInterstitialManager().also { singleton = it }
    }
}
