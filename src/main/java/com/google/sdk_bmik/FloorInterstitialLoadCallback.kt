/*
 * Handles the result of loading one floor's interstitial ad through the Google Mobile Ads load
 * callback. On success it attaches a paid-event listener that reports revenue to Adjust and to the
 * SDK tracking controller. It then wraps the ad with the floor's trimmed id and priority, appends
 * it to the manager's shared loaded list and signals success. On failure it only logs and signals
 * failure, and both signals pass false.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class FloorInterstitialLoadCallback(
    val interstitialAdsManager: InterstitialAdsManager,
    val priority: AdsFloorDetail,
    val callback: AdsInteractionCallback,
    val activity: Activity
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.setOnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
            )
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MOB,
                "Admob",
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                interstitialAd.adUnitId,
                interstitialAd.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.INTERSTITIAL,
                "Interstitial"
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
        }
        AdsLogger.log("InterstitialAds : ${StatusAdsResult.LOADED}")
        val baseLoadedAdsDto = BaseLoadedAdsDto<Any>(
            priority.idAds.trim(),
            true,
            interstitialAd,
            priority.priority
        )
        // The ad is added before onSucceeded, so the callback can already find it in
        // loadedAdsList.
        interstitialAdsManager.loadedAdsList.add(baseLoadedAdsDto)
        AdsLogger.log("InterstitialAds loadAdsNext onAdLoaded add ads priority=${priority.priority}")
        AdsLogger.log("InterstitialAds loadAdsNext onAdLoaded priority=${priority.priority}")
        callback.onSucceeded(false)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdsLogger.log("InterstitialAds loadAdsNext onAdFailedToLoad priority=${priority.priority},${loadAdError}")
        callback.onFailed(false)
    }
}
