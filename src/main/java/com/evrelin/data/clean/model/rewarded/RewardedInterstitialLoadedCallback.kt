/*
 * Tracks the full-screen events of a rewarded interstitial ad served through AdMob and forwards
 * them to RewardedAdsControl. Each event is logged as REWARDED_INTERSTITIAL with AdsName.AD_MOB
 * and the screen name. Show failures and dismissals are also reported to adsLoadListener, which
 * receives the same screen and network values.
 */
package com.evrelin.data.clean.model.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class RewardedInterstitialLoadedCallback(
    val context: Activity,
    val screen: String,
    val rewardedAdsControl: RewardedAdsControl
) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.SHOW_FAIL,
            AdsName.AD_MOB.value,
            screen
        )
        // The error details are not passed on; the listener gets only the screen and network.
        rewardedAdsControl.adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
    }

    override fun onAdShowedFullScreenContent() {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.SHOWED,
            AdsName.AD_MOB.value,
            screen
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // This clears mRewardedInterstitialAd, not mRewardedAd, so a rewarded ad held by the same
        // control is left in place.
        rewardedAdsControl.mRewardedInterstitialAd = null
        rewardedAdsControl.adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.CLOSE,
            AdsName.AD_MOB.value,
            screen
        )
    }

}
