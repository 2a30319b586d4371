/*
 * Handles the load result of an AdMob rewarded interstitial ad for RewardedManager. A loaded ad is
 * stored as holder.backupRewardedInterstitialAd and a LOADED event is tracked. The stored ad then
 * gets a paid-event listener that calls reportPaidRevenue, plus a RewardedInterstitialCallback for
 * its full-screen events. A failed load clears that field, tells the listener with the unit id,
 * network name and id, and tracks LOAD_FAIL.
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

class RewardedInterstitialCallback2(private val holder: RewardedManager, private val activity: Activity, private val id: String, private val scriptName: AdsScriptName, private val listener: ThreeStringCallback?, private val unitId: String): RewardedInterstitialAdLoadCallback() {
    override fun onAdLoaded(p0: RewardedInterstitialAd) {
        holder.backupRewardedInterstitialAd = p0
        SDKTrackingController.trackingAllAds(
            this.activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.LOADED,
            id,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value,
            this.scriptName.value
        )
        // Both hooks are set through the holder's field just assigned from p0, so they attach to
        // the ad that is stored for showing.
        holder.backupRewardedInterstitialAd?.setOnPaidEventListener {
            reportPaidRevenue(activity, p0, it)
        }
        holder.backupRewardedInterstitialAd?.fullScreenContentCallback =
            RewardedInterstitialCallback(activity,holder,scriptName, listener, unitId)
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        // Any earlier ad in the field is dropped as well, so after a failure the holder has no
        // backup ad.
        holder.backupRewardedInterstitialAd = null
        AdsLogger.log("RewardedManager "+SDKErrorCode.LOAD_ADS_ERROR+" "+p0.code)
        this.listener?.onFail(this.unitId, AdsName.AD_MOB.value, id)
        SDKTrackingController.trackingAllAds(
            this.activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.LOAD_FAIL,
            id,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MOB.value,
            this.scriptName.value
        )
    }

    companion object {
        fun reportPaidRevenue(
            activity: Activity,
            p0: RewardedInterstitialAd,
            adValue: AdValue
        ) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            val loadedAdapterResponseInfo = p0.responseInfo

            // valueMicros is in millionths of the currency unit, so 1,250,000 micros gives 1.25;
            // Adjust and the SDK tracker receive the same amount.
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            Adjust.trackAdRevenue(adjustAdRevenue)
            // The mediation adapter class name falls back to "unknown" when null, and the event is
            // reported under the rewarded-video format names.
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MOB,
                "Admob",
                adValue.valueMicros / (1000000).toDouble(),
                adValue.currencyCode,
                p0.adUnitId,
                loadedAdapterResponseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.REWARDED_VIDEO,
                "Rewarded_Video"
            )
        }
    }
}
