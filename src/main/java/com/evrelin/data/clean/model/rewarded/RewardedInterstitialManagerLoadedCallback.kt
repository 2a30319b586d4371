/*
 * Tracks the full-screen events of a rewarded interstitial ad served through Ad Manager and
 * forwards them to RewardedAdsControl. Each event is logged as REWARDED_INTERSTITIAL with
 * AdsName.AD_MANAGER and the screen name. Show failures and dismissals are also sent to
 * adsLoadListener with the same screen and network values.
 */
package com.evrelin.data.clean.model.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class RewardedInterstitialManagerLoadedCallback(
    val context: Activity,
    val screen: String,
    val rewardedAdsControl: RewardedAdsControl
) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.SHOW_FAIL,
            AdsName.AD_MANAGER.value,
            screen
        )
        rewardedAdsControl.adsLoadListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)
    }

    /**
     * A successful show is only logged; adsLoadListener is not told.
     */
    override fun onAdShowedFullScreenContent() {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.SHOWED,
            AdsName.AD_MANAGER.value,
            screen
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // Dismissal notifies the listener and then logs CLOSE; this callback changes no field of
        // rewardedAdsControl.
        rewardedAdsControl.adsLoadListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED_INTERSTITIAL,
            StatusAdsResult.CLOSE,
            AdsName.AD_MANAGER.value,
            screen
        )
    }
}
