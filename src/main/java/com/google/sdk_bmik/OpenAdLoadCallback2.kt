/*
 * Handles the response to one app-open ad request among several loaded in parallel. On success it
 * stores the ad in the controller's loaded list, kept sorted, and marks the matching check item.
 * After either outcome it decides whether the group is finished: when every request has answered,
 * or when the highest-priority item has already loaded successfully. Otherwise the decision is
 * passed to AdsShowHolder.checkParallelLoaded. Load and timing events are tracked after each
 * response, and paid events are forwarded to Adjust and the SDK tracker.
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
import com.meltato.android.sdk.model.dto.OpenAdsCheckLoadedItem
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref

/**
 * callbackCount, items and completed are shared by reference among all callbacks of one parallel
 * load, and totalCount is the number of requests. The group is therefore complete when
 * callbackCount reaches totalCount.
 */
class OpenAdLoadCallback2(
    private val callbackCount: Ref.IntRef,
    private val items: ArrayList<OpenAdsCheckLoadedItem>,
    private val totalCount: Int,
    private val controller: AdsShowHolder,
    private val completed: Ref.BooleanRef,
    private val onResult: (String) -> Unit,
    private val callback: AdsStateCallback?,
    private val details: OpenAdsItemDetails,
    private val screenName: String,
    private val adsPlacement: String,
    private val timeout: Long,
    private val adsScriptName: AdsScriptName,
    private val startTime: Long,
    private val adsFrom:String,
    private val higherPriority: Int,
    private val context: Context
): AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        ad.setOnPaidEventListener { adValue ->
            trackPaidEvent(context, ad, adValue)
        }
        // The tag is "ads_higher" only when higherPriority is positive and equals this request's
        // priority; for example, 3 and 3 give ads_higher, while a higherPriority of 0 always gives
        // ads_normal.
        controller.loadedItems.add(
            OpenAdsLoadedItem<Any>(
                timeout,
                ad,
                details.priority,
                System.currentTimeMillis(),
                if (higherPriority > 0 && higherPriority == details.priority) {
                    "ads_higher"
                } else {
                    "ads_normal"
                },
                adsFrom
            )
        )
        // Sorting is wrapped so that a comparator failure cannot stop the counting and completion
        // steps below.
        runCatching {
            if(controller.loadedItems.size > 1) {
                controller.loadedItems.sortWith(OpenAdsLoadedItemComparator())
            }
        }
        AdsLogger.log(
            "AppOpenAdmob loadAdsParallel onAdLoaded priority=" + details.priority)
        // The count is raised before the completion check, so with 3 requests the third response
        // to arrive sees 3 == totalCount and finishes the group.
        callbackCount.element++
        items.firstOrNull { it.priority == details.priority && it.openAdId == details.idAds }
            ?.let {
                // The item is matched by both priority and ad id, and nothing is marked if no item
                // matches. A failure sets only isLoaded, so isLoadedSuccess separates success from
                // failure.
                it.isLoaded = true
                it.isLoadedSuccess = true
            }
        if (callbackCount.element == totalCount) {
            controller.loading = false
            controller.isLoadComplete = true
            // completed keeps onResult and callback from firing again once a sibling callback has
            // already finished the group.
            if (!completed.element) {
                completed.element = true
                onResult("loaded")
                callback?.onReady()
            }
        } else {
            // Early finish: with priorities 1, 2 and 3, a successful load of priority 3 completes
            // the group after one of three responses. An empty list gives null and falls through
            // to checkParallelLoaded.
            items.maxByOrNull { it.priority }.let { currentMax ->
                if (currentMax != null && currentMax.isLoaded && currentMax.isLoadedSuccess) {
                    controller.loading = false
                    controller.isLoadComplete = true
                    if (!completed.element) {
                        completed.element = true
                        onResult("loaded")
                        callback?.onReady()
                    }
                } else {
                    AdsShowHolder.checkParallelLoaded(items, controller, completed,onResult,callback,details)
                }
            }
        }
        // Load tracking is sent whether or not this response finished the group.
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            screenName,
            ActionWithAds.LOAD_ADS,
            adsPlacement,
            timeout,
            adsScriptName.value
        )
        // A cleared contextRef2 makes the non-null cast throw, which runCatching absorbs so only
        // this timing event is lost; the time is milliseconds since startTime.
        runCatching {
            SDKTrackingController.trackingAllApp(
                controller.contextRef2.get() as Context,
                TrackingEventName.TIME_TRACK_OPEN_AD,
                "time" to (System.currentTimeMillis() - startTime).toString(),
                "ads_from" to adsFrom,
                "priority" to details.priority.toString(),
                "ads_position" to "in_app"
            )
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // A failure counts toward totalCount in the same way as a success.
        callbackCount.element++
        val itemFailed = items.firstOrNull { it.priority == details.priority && it.openAdId == details.idAds }
        if (itemFailed != null) {
            itemFailed.isLoaded = true
        }
        if (callbackCount.element == totalCount) {
            controller.loading = false
            controller.isLoadComplete = true
            if (!completed.element) {
                completed.element = true
                // When the last response is a failure, the group still reports "loaded" if any
                // earlier request succeeded, and otherwise "load_fail" with onResult(false).
                if (items.firstOrNull { it.isLoadedSuccess && it.isLoaded } != null) {
                    onResult("loaded")
                    callback?.onReady()
                } else {
                    onResult("load_fail")
                    callback?.onResult(false)
                }
            }
        } else {
            // A failed lower-priority request can still complete the group if the top-priority
            // item already succeeded.
            items.maxByOrNull { it.priority }.let { currentMax ->
                if (currentMax != null && currentMax.isLoaded && currentMax.isLoadedSuccess) {
                    controller.loading = false
                    controller.isLoadComplete = true
                    if (!completed.element) {
                        completed.element = true
                        onResult("loaded")
                        callback?.onReady()
                    }
                } else {
                    AdsShowHolder.checkParallelLoaded(items, controller, completed,onResult,callback,details)
                }
            }
        }
        AdsLogger.log(
            "AppOpenAdmob loadAdsParallel onAdFailedToLoad countCallback=" + callbackCount.element +
                    ",p:" + details.priority + ","  + error
        )
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            screenName,
            ActionWithAds.LOAD_ADS,
            adsPlacement,
            timeout,
            adsScriptName.value
        )
        runCatching {
            SDKTrackingController.trackingAllApp(
                controller.contextRef2.get() as Context,
                TrackingEventName.TIME_TRACK_OPEN_AD,
                "time" to (System.currentTimeMillis() - startTime).toString(),
                "action" to "Load fail: ${error.message}",
                "ads_from" to adsFrom,
                "priority" to details.priority.toString()
            )
        }
    }

    private companion object {
        /**
         * Revenue arrives in micros and is divided by 1,000,000, so 2500 micros becomes 0.0025 in
         * adValue's currency. The same value is sent to Adjust and the SDK tracker, and a missing
         * mediation adapter name is sent as "unknown".
         */
        fun trackPaidEvent(context: Context, ad: AppOpenAd, adValue: AdValue) {
            AdsLogger.log("AppOpenAdmob loadAdsParallel OnPaidEventListener ")
            val adjustAdRevenue = AdjustAdRevenue(
                "admob_sdk",
            )
            adjustAdRevenue.setRevenue(
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            SDKTrackingController.trackingCustomPaidAd(
                context,
                AdsPlatformName.AD_MOB,
                "Admob",
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD,
                "Open_Ad"
            )
        }
    }
}
