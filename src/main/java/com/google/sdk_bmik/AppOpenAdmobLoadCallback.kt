/*
 * Receives the result of one app-open ad load and records it in the shared AdsShowHolder. On
 * success the ad gets a paid-event hook and is wrapped in an OpenAdsLoadedItem. That item is
 * appended to loadedItems, which is then re-sorted with OpenAdsPriorityComparator. On failure
 * nothing is queued. Both paths clear the holder's loading flag before notifying the optional
 * AdsStateCallback, then send a load-status event and a timing event measured from startTime.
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
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Both outcomes report now minus startTime as the load duration, so startTime has to be the moment
 * this load request began.
 */
class AppOpenAdmobLoadCallback(
    private val adsQueue: AdsShowHolder,
    private val listener: AdsStateCallback?,
    private val itemDetails: OpenAdsItemDetails,
    private val adsSource: String,
    private val adUnitName: String,
    private val timeoutMs: Long,
    private val scriptName: AdsScriptName,
    private val startTime: Long,
    private val adsFrom: String,
    private val priorityLevel: Int,
    private val context: Context
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        // The revenue hook is attached before the ad is queued, so paid events are reported
        // whichever code later shows it.
        ad.setOnPaidEventListener { adValue ->
            trackPaidEvent(context, ad, adValue)
        }
        // adsRate comes from priorityLevel: 2 gives "ads_higher", while 0 or any negative value
        // gives "ads_normal". loadedTime stamps when the ad entered the queue.
        val loadedItem = OpenAdsLoadedItem<Any>(
            adsId = timeoutMs,
            loadedAd = ad,
            priority = itemDetails.priority,
            loadedTime = System.currentTimeMillis(),
            adsRate = if (priorityLevel > 0) "ads_higher" else "ads_normal",
            adsFrom = adsFrom
        )

        adsQueue.loadedItems.add(loadedItem)

        // Sorting is skipped for a single item, and runCatching discards any exception the
        // comparator throws, so a failing sort never stops the ready callback below.
        runCatching {
            if (adsQueue.loadedItems.size > 1) {
                adsQueue.loadedItems.sortWith(OpenAdsPriorityComparator())
            }
        }

        AdsLogger.logInfo("AppOpenAdmob loadAdsNext onAdLoaded priority:${itemDetails.priority}")

        // loading is cleared before onReady, so a listener that starts another load sees the
        // holder as idle.
        adsQueue.loading = false
        listener?.onReady()

        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            adsSource,
            ActionWithAds.LOAD_ADS,
            adUnitName,
            timeoutMs,
            scriptName.value
        )

        // If contextRef2.get() returns null, the cast to Context throws, and runCatching drops
        // only this timing event.
        runCatching {
            SDKTrackingController.trackingAllApp(
                context = adsQueue.contextRef2.get() as Context,
                eventName = TrackingEventName.TIME_TRACK_OPEN_AD,
                "time" to "${System.currentTimeMillis() - startTime}",
                "ads_from" to adsFrom,
                "priority" to "${itemDetails.priority}",
                "action" to "Loaded}"
            )
        }
    }

    /**
     * No item is added to loadedItems, and the listener receives onResult(false) instead of
     * onReady.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        adsQueue.loading = false
        listener?.onResult(false)
        AdsLogger.logError("AppOpenAdmob loadAdsNext onAdFailedToLoad priority:${itemDetails.priority}")
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            adsSource,
            ActionWithAds.LOAD_ADS,
            adUnitName,
            timeoutMs,
            scriptName.value
        )
        runCatching {
            SDKTrackingController.trackingAllApp(
                context = adsQueue.contextRef2.get() as Context,
                eventName = TrackingEventName.TIME_TRACK_OPEN_AD,
                "time" to "${System.currentTimeMillis() - startTime}",
                "action" to "Load fail: ${loadAdError.message}",
                "ads_from" to adsFrom,
                "priority" to "${itemDetails.priority}",
            )
        }
    }

    companion object {

        fun trackPaidEvent(context: Context, ad: AppOpenAd, adValue: AdValue) {
            AdsLogger.logInfo("AppOpenAdmob loadAdsNext OnPaidEventListener ")
            // valueMicros is in millionths of the currency unit, so 1500000 becomes 1.5. The same
            // amount goes to Adjust and to trackingCustomPaidAd, with a null adapter name sent as
            // "unknown".
            val revenueMicros = adValue.valueMicros / 1000000.0
            val currencyCode = adValue.currencyCode
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(revenueMicros, currencyCode)
            Adjust.trackAdRevenue(adjustAdRevenue)
            SDKTrackingController.trackingCustomPaidAd(
                context,
                AdsPlatformName.AD_MOB,
                "Admob",
                revenueMicros,
                currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD,
                "Open_Ad"
            )
        }
    }
}
