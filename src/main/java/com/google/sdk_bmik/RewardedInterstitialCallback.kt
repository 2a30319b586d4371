/*
 * Receives full-screen events from the Google Mobile Ads SDK for a rewarded interstitial. Each
 * event is reported through SDKTrackingController with the holder's current tracking screen and
 * the script name. Dismissal and show failure also clear the holder's backup ad, forward to the
 * holder's listener and notify the optional tracker with the placement.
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

class RewardedInterstitialCallback(
    private val activity: Activity,
    private val holder: RewardedManager,
    private val scriptName: AdsScriptName,
    private val tracker: ThreeStringCallback?,
    private val placement: String
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        SDKTrackingController.trackingAllAds(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLICKED, holder.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value, scriptName.value)
    }

    override fun onAdDismissedFullScreenContent() {
        // The backup ad is dropped once dismissed, because a full-screen ad object can be shown
        // only once.
        holder.backupRewardedInterstitialAd = null
        tracker?.onShow(placement, AdsName.AD_MOB.value, holder.trackingScreen)
        // The listener is read from the holder when the event fires, so a listener set after
        // construction still receives the dismissal.
        val listener: CustomSDKRewardedAdsListener? = holder.adsListener
        listener?.onAdsDismiss()
        SDKTrackingController.trackingAllAds(activity, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, holder.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value, scriptName.value)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        SDKTrackingController.trackingAllAds(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOW_FAIL, holder.trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.value, scriptName.value)
        holder.backupRewardedInterstitialAd = null
        // The adError details are not forwarded, and the listener receives the fixed SHOWING_FAIL
        // code.
        holder.adsListener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
        tracker?.onStart(placement, AdsName.AD_MOB.value, holder.trackingScreen)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        SDKTrackingController.trackingAllAds(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.IMPRESSION, holder.trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value, scriptName.value)
    }

    override fun onAdShowedFullScreenContent() {
        SDKTrackingController.trackingAllAds(activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOWED, holder.trackingScreen, ActionWithAds.SHOW_ADS, Pair("ads_name", AdsName.AD_MANAGER.value), Pair("script_name", scriptName.value))
    }
}
