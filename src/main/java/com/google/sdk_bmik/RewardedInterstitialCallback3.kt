/*
 * Full-screen callback for an AdMob rewarded interstitial that reports each lifecycle event to
 * SDKTrackingController, along with the holder's trackingScreen and the script name. Dismissal and
 * show failure both clear the ad stored on the RewardedManager and then notify its listeners, so
 * the holder no longer keeps an ad that was shown or could not be shown.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class RewardedInterstitialCallback3(
    val activity: Activity,
    val rewardedHolder: RewardedManager,
    val scriptName: AdsScriptName,
    val placement: String,
) : FullScreenContentCallback() {
    /**
     * Click and impression events are only tracked and change no holder state.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.CLICKED,
            rewardedHolder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MOB.value,
            scriptName.value
        )
    }

    override fun onAdShowedFullScreenContent() {
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.SHOWED,
            rewardedHolder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            "ads_name" to AdsName.AD_MANAGER.value,
            "script_name" to scriptName.value
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // The ad is cleared before any listener runs, so listeners see the holder without an ad.
        rewardedHolder.rewardedInterstitialAd = null
        // Notifies the load listener with the placement, the AdMob name and the screen, then calls
        // the optional ads listener's dismiss hook.
        rewardedHolder.adsLoadListener.onShow(
            placement,
            AdsName.AD_MOB.value,
            rewardedHolder.trackingScreen
        )
        rewardedHolder.adsListener?.onAdsDismiss()
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.CLOSE,
            rewardedHolder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MOB.value,
            scriptName.value
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.SHOW_FAIL,
            rewardedHolder.trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value,
            scriptName.value
        )
        // Drops the ad that failed to show and reports SHOWING_FAIL's code to the ads listener. It
        // then calls the load listener's onStart with the same placement and screen.
        rewardedHolder.rewardedInterstitialAd = null
        rewardedHolder.adsListener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
        rewardedHolder.adsLoadListener.onStart(
            placement,
            AdsName.AD_MOB.value, rewardedHolder.trackingScreen
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.IMPRESSION,
            rewardedHolder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MOB.value,
            scriptName.value
        )
    }
}
