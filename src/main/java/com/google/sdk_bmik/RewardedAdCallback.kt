/*
 * Handles the outcome of a rewarded ad load for RewardedManager. A failure clears the manager's
 * rewardedAd and then, depending on fallbackEnabled, either reports onFail to the backup listener
 * or starts a backup load. A success stores the ad, attaches revenue tracking and an
 * AdmobRewardedCallback for its full-screen events, then reports onDismiss to the backup or main
 * listener. Each outcome also sends a tracking event tagged with the AD_MANAGER name.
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdCallback(
    private val controller: RewardedManager,
    private val fallbackEnabled: Boolean,
    private val placement: String,
    private val sourceTag: String,
    private val activity: Activity,
    private val scriptName: AdsScriptName
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Cleared first so the manager holds no ad after a failed load.
        controller.rewardedAd = null
        // With fallbackEnabled true, the failure is only reported to the optional backup listener.
        // With false, loadBackupReward starts another load for the same placement and sourceTag.
        if (fallbackEnabled) {
            val fallbackListener = controller.backupAdsLoadListener
            fallbackListener?.onFail(
                placement,
                AdsName.AD_MANAGER.value,
                sourceTag
            )
        } else {
            controller.loadBackupReward(
                activity,
                placement,
                sourceTag
            )
        }
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.LOAD_FAIL,
            sourceTag,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value,
            scriptName.value
        )
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.LOADED,
            sourceTag,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value,
            scriptName.value
        )
        // The ad is stored before its callbacks are attached, so the safe call below reads this
        // same ad.
        controller.rewardedAd = rewardedAd
        rewardedAd.onPaidEventListener = OnPaidEventListener { adValue ->
            trackPaidEvent(activity, rewardedAd, adValue)
        }
        controller.rewardedAd?.fullScreenContentCallback = AdmobRewardedCallback(
            activity,
            controller,
            scriptName,
            placement
        )
        // Success is reported through onDismiss: to the backup listener when fallbackEnabled is
        // true, and to adsLoadListener otherwise.
        if (fallbackEnabled) {
            val fallbackListener = controller.backupAdsLoadListener
            fallbackListener?.onDismiss(
                placement,
                AdsName.AD_MANAGER.value,
                sourceTag
            )
        } else {
            // Unlike the backup listener, adsLoadListener is called without a safe call, so it
            // cannot be null here.
            controller.adsLoadListener.onDismiss(
                placement,
                AdsName.AD_MANAGER.value,
                sourceTag
            )
        }
    }

    companion object {

        /**
         * valueMicros is divided by one million, so 250000 micros is sent as 0.25 in
         * adValue.currencyCode. A null mediation adapter name is reported as "unknown".
         */
        fun trackPaidEvent(
            activity: Activity,
            rewardedAd: RewardedAd,
            adValue: AdValue
        ) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MANAGER,
                "Ad_Manager",
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                rewardedAd.adUnitId,
                rewardedAd.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.REWARDED_VIDEO,
                "Rewarded_Video"
            )
        }
    }
}
