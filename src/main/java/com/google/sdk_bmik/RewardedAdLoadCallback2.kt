/*
 * Receives the load result of an Ad Manager rewarded interstitial on behalf of RewardedManager. On
 * success it stores the ad on the manager, tracks LOADED, then attaches revenue reporting and a
 * RewardedAdCallback2 for full-screen events. On failure it clears the stored ad, logs the error
 * code, asks the manager for a backup reward and tracks LOAD_FAIL. reportPaidEvent converts each
 * paid value to currency units and sends it to both the SDK tracker and Adjust.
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

internal class RewardedAdLoadCallback2(private val manager: RewardedManager, private val activity: Activity,
                                       private val screenName: String,
                                       private val adsScriptName: AdsScriptName,
                                       private val trackingScreen: String) : RewardedInterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        manager.rewardedInterstitialAd = ad
        SDKTrackingController.trackingAllAds(
            activity, ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.LOADED, screenName, ActionWithAds.LOAD_ADS, AdsName.AD_MANAGER.value, adsScriptName.value)

        // These listeners are set on the ad just stored, so the ad is never left in the manager's
        // field without its callbacks.
        manager.rewardedInterstitialAd?.onPaidEventListener =
            OnPaidEventListener {
                // The lambda captures the loaded ad rather than reading the manager field, so a
                // later reload does not change which ad a paid event is reported for.
                reportPaidEvent(activity, ad, it)
            }
        manager.rewardedInterstitialAd?.fullScreenContentCallback =
            RewardedAdCallback2(activity, manager, adsScriptName, trackingScreen)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The stored ad is cleared before the backup load starts, so the manager does not keep a
        // stale ad from an earlier load.
        manager.rewardedInterstitialAd = null
        AdsLogger.log("RewardedManager ${SDKErrorCode.LOAD_ADS_ERROR} ${loadAdError.code}")
        manager.loadBackupReward(activity, trackingScreen, screenName)
        SDKTrackingController.trackingAllAds(
            activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL,
            screenName, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value, adsScriptName.value)
    }

    companion object {
        fun reportPaidEvent(activity: Activity, rewardedAd: RewardedInterstitialAd, adValue: AdValue) {
            val impressionRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is converted to currency units by Double division. For example, 1 250
            // 000 micros becomes 1.25.
            impressionRevenue.setRevenue(adValue.valueMicros / 1E6, adValue.currencyCode)
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MANAGER,
                "Ad_Manager",
                adValue.valueMicros / 1E6,
                adValue.currencyCode,
                rewardedAd.adUnitId,
                rewardedAd.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.REWARDED_VIDEO,
                "Rewarded_Video"
            )
            Adjust.trackAdRevenue(impressionRevenue)
        }
    }
}
