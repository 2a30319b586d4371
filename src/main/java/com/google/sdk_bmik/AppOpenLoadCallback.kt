/*
 * Handles the result of an AdMob app-open ad load. On success it clears the holder's
 * showingWithTimer flag, reports "loaded" through onStatus, attaches a paid-event listener that
 * sends revenue to Adjust and SDK tracking, appends the ad to holder.loadedItems and re-sorts that
 * list. It then signals callback.onReady and records load and timing events. On failure it clears
 * the same flag, reports onResult(false) and "load_fail", and records the failure together with
 * the error message. The holder's loadedItems list is the state shared with whatever later shows
 * the ad.
 */
package com.google.sdk_bmik

import android.content.Context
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    private val holder: AdsShowHolder,
    private val callback: AdsStateCallback?,
    private val onStatus: (String) -> Unit,
    private val placementId: String,
    private val cpmGroup: String,
    private val currentTime: Long,
    private val id: AdsScriptName,
    private val startTime: Long,
    private val loadSavePriority: String
) :
    AppOpenAd.AppOpenAdLoadCallback() {


    override fun onAdLoaded(p0: AppOpenAd) {
        AdsLogger.log("AppOpenAdmob onAdLoaded ")
        super.onAdLoaded(p0)
        this.holder.showingWithTimer = false
        this.onStatus("loaded")
        // The listener is attached before the ad is added to loadedItems and before onReady, so
        // any code that takes the ad from the list already finds it in place.
        p0.onPaidEventListener = OnPaidEventListener { adValue ->
            AdsLogger.log("AppOpenAdmob OnPaidEventListener ")
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")

            // valueMicros is in millionths of the currency unit, so 2,500 micros becomes 0.0025;
            // the same amount is passed to both trackers.
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            Adjust.trackAdRevenue(adjustAdRevenue)
            // If contextRef2.get() returns null, casting it to Context throws; runCatching then
            // drops only this tracking call, after Adjust has already recorded the revenue.
            runCatching {
            SDKTrackingController.trackingCustomPaidAd(
                this.holder.contextRef2.get() as Context,
                AdsPlatformName.AD_MOB,
                "Admob",
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                p0.adUnitId,
                 p0.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD,
                "Open_Ad"
            )
            }
        }

        this.holder.loadedItems.add(
            OpenAdsLoadedItem<Any>(
                this.currentTime,
                p0,
                0,
                System.currentTimeMillis(),
                "ads_normal",
                loadSavePriority
            )
        )

        runCatching {
            // A single item needs no ordering; any exception from the comparator is swallowed so
            // the load still goes on to onReady and tracking.
            if (this.holder.loadedItems.size > 1) {
                this.holder.loadedItems.sortWith(OpenAdsLoadedItemComparator())
            }
        }

        this.callback?.onReady()
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            placementId,
            ActionWithAds.LOAD_ADS,
            cpmGroup,
            this.currentTime,
            id.value
        )

        runCatching {
            // Elapsed time is measured from startTime, e.g. startTime 10,000 and now 12,300 give
            // "2300"; priority is always sent as "0", and a null context drops only this event.
            SDKTrackingController.trackingAllApp(
                this.holder.contextRef2.get() as Context,
                TrackingEventName.TIME_TRACK_OPEN_AD,
                "time" to "${System.currentTimeMillis() - this.startTime}",
                "ads_from" to loadSavePriority,
                "priority" to "0",
                "action" to "Loaded"
            )
        }

    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        this.holder.showingWithTimer = false
        this.callback?.onResult(false)
        this.onStatus("load_fail")
        AdsLogger.logError("AppOpenAdmob fetchAdNormal onAdFailedToLoad:${p0} ")
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            placementId,
            ActionWithAds.LOAD_ADS,
            cpmGroup,
            this.currentTime,
            id.value
        )
        // The LoadAdError message goes into the action field; as on success, a null context drops
        // only this timing event while the failure has already been reported.
        runCatching {
            SDKTrackingController.trackingAllApp(
                this.holder.contextRef2.get() as Context,
                TrackingEventName.TIME_TRACK_OPEN_AD,
                "time" to "${System.currentTimeMillis() - this.startTime}",
                "action" to "Load fail: ${p0.message}",
                "ads_from" to loadSavePriority,
                "priority" to "0"
            )
        }
    }

}
