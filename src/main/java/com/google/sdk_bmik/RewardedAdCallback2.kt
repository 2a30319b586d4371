/*
 * Reports each full-screen event of a rewarded interstitial, shown on behalf of a RewardedManager,
 * to SDKTrackingController. Every event is sent as a SHOW_ADS action of type
 * REWARDED_INTERSTITIAL, with the holder's tracking screen and the AD_MANAGER name. Dismissal and
 * show failure also notify the holder's adsLoadListener and optional adsListener. A show failure
 * also drops the held ad.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.listener.CustomSDKRewardedAdsListener
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The activity serves only as the tracking context, and placementKey reaches only adsLoadListener.
 */
internal class RewardedAdCallback2(
    private val activity: Activity,
    private val holder: RewardedManager,
    private val scriptName: AdsScriptName,
    private val placementKey: String
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        // Clicks and impressions are only tracked; they change no holder state.
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.CLICKED,
            holder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value,
            scriptName.value
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // Dismissal calls adsLoadListener.onShow before the listener's dismiss and the CLOSE
        // event, while a failure uses onStart instead.
        holder.adsLoadListener.onShow(placementKey, AdsName.AD_MANAGER.value, holder.trackingScreen)
        holder.adsListener?.onAdsDismiss()
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.CLOSE,
            holder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value,
            scriptName.value
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.SHOW_FAIL,
            holder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value,
            scriptName.value
        )
        // The failed ad is released from the holder before the listeners are told, so they see it
        // as gone.
        holder.rewardedInterstitialAd = null
        holder.adsListener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
        holder.adsLoadListener.onStart(
            placementKey,
            AdsName.AD_MANAGER.value,
            holder.trackingScreen
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.IMPRESSION,
            holder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value,
            scriptName.value
        )
    }

    override fun onAdShowedFullScreenContent() {
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.SHOWED,
            holder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            "ads_name" to AdsName.AD_MANAGER.value,
            "script_name" to scriptName.value
        )
    }
}
