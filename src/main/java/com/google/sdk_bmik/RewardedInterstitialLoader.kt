/*
 * Handles the AdMob rewarded-interstitial load result on behalf of a RewardedManager. On success
 * it stores the ad on the manager, tracks LOADED, attaches paid-event reporting and installs a
 * RewardedInterstitialCallback3 as the full-screen callback. On failure it clears the stored ad,
 * asks the manager for a backup load with the same id and screen, and tracks LOAD_FAIL. The
 * companion trackPaidEvent converts AdMob micros and reports the revenue to Adjust and SDK
 * tracking.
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
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class RewardedInterstitialLoader(val rewardedManager: RewardedManager, val activity: Activity, val trackingScreen: String, val scriptName: AdsScriptName, val adsId: String) :
    RewardedInterstitialAdLoadCallback() {
    companion object {
        /**
         * Track Reward ads revenue
         */
        @JvmStatic
        fun trackPaidEvent(activity: Activity, ad: RewardedInterstitialAd, it: AdValue) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // AdValue is in micros, so 1,250,000 becomes 1.25 in the reported currency code.
            adjustAdRevenue.setRevenue(it.valueMicros / 1000000.0, it.currencyCode)
            Adjust.trackAdRevenue(adjustAdRevenue)

            // The network is the mediation adapter class name, or unknown when that is null.
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MOB,
                "Admob",
                it.valueMicros / 1000000.0,
                it.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.REWARDED_VIDEO,
                "Rewarded_Video"
            )
        }
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        // The ad is stored on the manager first; the listener and callback below are attached
        // through that field.
        rewardedManager.rewardedInterstitialAd = ad
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value,
            scriptName.value
        )
        rewardedManager.rewardedInterstitialAd?.setOnPaidEventListener {
            trackPaidEvent(activity, ad, it)
        }
        rewardedManager.rewardedInterstitialAd?.fullScreenContentCallback =
            RewardedInterstitialCallback3(activity, rewardedManager, scriptName, adsId)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Clearing the stored ad first leaves no previous ad in place on the manager while the
        // backup load runs.
        rewardedManager.rewardedInterstitialAd = null
        AdsLogger.log("RewardedManager ${SDKErrorCode.LOAD_ADS_ERROR} ${loadAdError.code}")
        rewardedManager.loadBackupReward(activity, adsId, trackingScreen)
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MOB.value,
            scriptName.value
        )
    }
}
