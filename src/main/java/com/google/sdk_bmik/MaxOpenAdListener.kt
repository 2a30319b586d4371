/*
 * Listens to one AppLovin MAX app open ad through its load and display lifecycle and mirrors each
 * event into the owning AppOpenMaxManager. A successful load adds the ad to the manager's sorted
 * loaded list and calls onReady, and a failed load reports false. Display events toggle the
 * manager's adsShowing flag and forward to its listener, and hiding the ad starts loading the next
 * one. Load and show events are sent to SDK tracking.
 */
package com.google.sdk_bmik

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController

/**
 * Load tracking passes requestTime, which is also stored in the loaded entry; show events pass 0
 * in that position instead.
 */
class MaxOpenAdListener(
    val owner: AppOpenMaxManager, val requestTime: Long,
    val appOpenAd: MaxAppOpenAd, val adUnitId: String,
    val loadCallback: AdsStateCallback?, val placement: String,
    val adsFrom: String
) : MaxAdListener {

    override fun onAdHidden(ad: MaxAd?) {
        SDKTrackingController.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.CLOSE,
            placement,
            ActionWithAds.SHOW_ADS,
            adsFrom,
            0,
            AdsScriptName.OPEN_MAX_NORMAL.value
        )
        // This is cleared before the reload below, so the manager no longer counts an ad as on
        // screen.
        owner.adsShowing = false
        owner.listener?.onAdsDismiss()
        owner.listener?.onAdsDismiss()
        // Load the next open ad once this one is closed
        owner.loadAd(
            owner.adsId, true, placement, adUnitId
        )
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // Clearing loading lets the manager issue another request, and no entry is added to the
        // loaded list.
        owner.loading = false
        loadCallback?.onResult(false)
        AdsLogger.info("AppOpenMax onAdFailedToLoad ")
        SDKTrackingController.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            placement,
            ActionWithAds.LOAD_ADS,
            adsFrom,
            requestTime,
            AdsScriptName.OPEN_MAX_NORMAL.value
        )
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        AdsLogger.info("AppOpenMax onAdShowedFullScreenContent")
        // This is set when the ad appears and cleared again in onAdHidden.
        owner.adsShowing = true
        owner.listener?.onAdsShowed(0)
        owner.listener?.onAdsShowed(0)
        SDKTrackingController.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.SHOWED,
            placement,
            ActionWithAds.SHOW_ADS,
            adsFrom,
            0,
            AdsScriptName.OPEN_MAX_NORMAL.value
        )
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        SDKTrackingController.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.SHOW_FAIL,
            placement,
            ActionWithAds.SHOW_ADS,
            adsFrom,
            0,
            AdsScriptName.OPEN_MAX_NORMAL.value
        )
        AdsLogger.info("AppOpenMax onAdFailedToShowFullScreenContent $error")
        owner.listener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
        owner.listener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
    }

    override fun onAdLoaded(ad: MaxAd) {
        AdsLogger.info("AppOpenMax onAdLoaded ")
        owner.loading = false
        // The stored ad is the MaxAppOpenAd held by this listener, not the MaxAd argument, and
        // adUnitId fills the last field of the entry.
        owner.loadedItems.add(
            OpenAdsLoadedItem<Any>(
                requestTime,
                appOpenAd,
                0,
                System.currentTimeMillis(),
                "ads_normal",
                adUnitId,
            )
        )
        // The list is sorted only when it has more than one entry, and comparator exceptions are
        // swallowed so onReady still fires.
        runCatching {
            if (owner.loadedItems.size > 1) owner.loadedItems.sortWith(OpenAdsLoadedItemComparator())
        }
        loadCallback?.onReady()
        SDKTrackingController.trackingAllAds(
            owner.contextRef.get(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            placement,
            ActionWithAds.LOAD_ADS,
            adsFrom,
            requestTime, AdsScriptName.OPEN_MAX_NORMAL.value
        )
    }

    /**
     * Clicks produce no tracking and no listener call.
     */
    override fun onAdClicked(ad: MaxAd?) {
    }
}
