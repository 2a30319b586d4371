/*
 * Handles the result of an AdMob app open ad load request. On success it stores the ad in the
 * holder's loaded list, keeps that list sorted, notifies the caller and records load tracking. On
 * failure it reports false to the caller and records the failure. Both paths clear the holder's
 * preloading flag before they report, and load time is measured from the startTime the creator
 * passes in. Paid events on a loaded ad go to Adjust and to SDK paid-ad tracking through the
 * static onPaidEvent.
 */
package com.google.sdk_bmik

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AdmobOpenAdLoadCallback(
    val adsManager: AdsShowHolder,
    val loadCallback: AdsStateCallback?,
    val adUnitId: String,
    val placement: String,
    val sourceId: Long,
    val startTime: Long,
    val adsFrom: String,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        AdsLogger.info("AppOpenAdmob loadDefaultAds onAdLoaded ")
        super.onAdLoaded(ad)
        // This is cleared before the caller is notified, so the holder is no longer marked as
        // preloading when onReady runs.
        adsManager.preloading = false
        // The listener is registered before the ad is handed to the holder, so revenue from any
        // later impression is reported.
        ad.setOnPaidEventListener { adValue ->
            onPaidEvent(adsManager, ad, adValue)
        }
        // The entry is built from sourceId, the ad, a fixed 0, the current time, the ads_normal
        // tag and adsFrom.
        adsManager.loadedItems.add(
            OpenAdsLoadedItem<Any>(
                sourceId,
                ad,
                0,
                System.currentTimeMillis(),
                "ads_normal",
                adsFrom,
            )
        )
        // Sorting is skipped for a single entry, and any exception from the comparator is
        // swallowed so the callback and tracking below still run.
        runCatching {
            if (adsManager.loadedItems.size > 1) adsManager.loadedItems.sortWith(OpenAdsLoadedItemComparator())
        }
        loadCallback?.onReady()
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            adUnitId,
            ActionWithAds.LOAD_ADS,
            placement,
            sourceId,
            AdsScriptName.OPEN_ADMOB_DEFAULT_NORMAL.value
        )
        // Time is in milliseconds since startTime: a request started at 1000 and loaded at 3500
        // reports 2500.
        runCatching {
            SDKTrackingController.trackingAllApp(
                adsManager.contextRef.get(),
                TrackingEventName.TIME_TRACK_OPEN_AD,
                Pair("time", (System.currentTimeMillis() - startTime).toString()),
                Pair("ads_from", adsFrom),
                Pair("priority", 0.toString()),
                Pair("action", "Loaded"),
            )
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        adsManager.preloading = false
        // This reports false without storing anything, so the loaded list keeps the entries it
        // already had.
        loadCallback?.onResult(false)
        AdsLogger.error("AppOpenAdmob loadDefaultAds onAdFailedToLoad $loadAdError")
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            adUnitId,
            ActionWithAds.LOAD_ADS,
            placement,
            sourceId, AdsScriptName.OPEN_ADMOB_DEFAULT_NORMAL.value
        )
        // The ad error message is folded into the action value of this timing event.
        runCatching {
            SDKTrackingController.trackingAllApp(
                adsManager.contextRef.get(),
                TrackingEventName.TIME_TRACK_OPEN_AD,
                Pair("time", (System.currentTimeMillis() - startTime).toString()),
                Pair("action", "Load fail: ${loadAdError.message}"),
                Pair("ads_from", adsFrom),
                Pair("priority", 0.toString()),
            )
        }
    }

    companion object {
        @JvmStatic
        fun onPaidEvent(
            adsManager: AdsShowHolder, ad: AppOpenAd, adValue: AdValue
        ) {
            AdsLogger.info("AppOpenAdmob OnPaidEventListener ")
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // AdMob reports micros, so the value is divided by one million: 1250000 micros becomes
            // 1.25 in the given currency.
            adjustAdRevenue.setRevenue(
                (adValue.valueMicros.toDouble()) / 1000000, adValue.currencyCode
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            // The same converted amount goes to SDK tracking, and a missing mediation adapter name
            // is reported as unknown.
            SDKTrackingController.trackingCustomPaidAd(
                adsManager.contextRef.get(),
                AdsPlatformName.AD_MOB,
                "Admob",
                (adValue.valueMicros.toDouble()) / 1000000,
                adValue.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD,
                "Open_Ad"
            )
        }
    }
}
