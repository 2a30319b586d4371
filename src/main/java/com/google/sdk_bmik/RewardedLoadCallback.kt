/*
 * Receives the result of an AdMob rewarded ad load and hands it to the RewardedManager. On success
 * it tracks the load, stores the ad on the manager, hooks revenue tracking and the full-screen
 * callback, and tells the matching load listener. On failure it clears the stored ad and either
 * reports to the backup listener or asks the manager for a backup load, so useFallbackListener
 * decides whether a failure ends in a report or in another load.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    private val manager: RewardedManager,
    private val useFallbackListener: Boolean,
    private val placementId: String,
    private val adUnitTag: String,
    private val activity: Activity,
    private val scriptName: AdsScriptName,
) : RewardedAdLoadCallback() {

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        AdsLogger.log("RewardedManager onAdLoaded:")
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.LOADED,
            adUnitTag,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value,
            scriptName.value
        )
        manager.rewardedAd = rewardedAd
        rewardedAd.setOnPaidEventListener { adValue ->
            trackPaidEvent(activity, rewardedAd, adValue)
        }
        // The callback is attached to the ad read back from the manager, so it is skipped if that
        // field reads back null.
        val m = manager.rewardedAd
        m?.fullScreenContentCallback = AdmobRewardedCallback(
            activity,
            manager,
            scriptName,
            placementId
        )
        // A successful load is reported through onDismiss, on either the backup listener, which
        // may be null, or the main one.
        if (useFallbackListener) {
            manager.backupAdsLoadListener?.onDismiss(
                placementId,
                AdsName.AD_MOB.value,
                adUnitTag
            )
        } else {
            manager.adsLoadListener.onDismiss(
                placementId,
                AdsName.AD_MOB.value,
                adUnitTag
            )
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdsLogger.log("RewardedManager onAdFailedToLoad: ${adError.message}")
        manager.rewardedAd = null
        if (useFallbackListener) {
            manager.backupAdsLoadListener?.onFail(
                placementId,
                AdsName.AD_MOB.value,
                adUnitTag
            )
        } else {
            // Without the fallback flag a failure sends no report; it starts the manager's backup
            // rewarded load for the same placement and tag.
            manager.loadBackupReward(activity, placementId, adUnitTag)
        }
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.LOAD_FAIL,
            adUnitTag,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value,
            scriptName.value
        )
    }

    /**
     * Track paid event to Adjust and internal tracking.
     */
    private fun trackPaidEvent(activity: Activity, rewardedAd: RewardedAd, adValue: AdValue) {
        // Revenue arrives in micros, so 1,500,000 micros becomes 1.5 in the given currency; the
        // same value goes to Adjust and to the SDK tracker.
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        adjustAdRevenue.setRevenue(
            adValue.valueMicros / 1000000.0,
            adValue.currencyCode
        )
        Adjust.trackAdRevenue(adjustAdRevenue)
        // A null mediation adapter class name is sent as unknown.
        SDKTrackingController.trackingCustomPaidAd(
            activity,
            AdsPlatformName.AD_MOB,
            "Admob",
            adValue.valueMicros / 1000000.0,
            adValue.currencyCode,
            rewardedAd.adUnitId,
            rewardedAd.responseInfo.mediationAdapterClassName ?: "unknown",
            AdsPlatformFormatName.REWARDED_VIDEO,
            "Rewarded_Video"
        )
    }
}
