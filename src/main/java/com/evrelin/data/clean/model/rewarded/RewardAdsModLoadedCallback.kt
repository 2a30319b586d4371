/*
 * Tracks the full-screen events of a rewarded ad served through AdMob and forwards them to the
 * RewardedAdsControl that holds it. Each event logs a REWARDED tracking event tagged with
 * AdsName.AD_MOB and the screen name. Show failures and dismissals also reach adsLoadListener with
 * the same screen and network values.
 */
package com.evrelin.data.clean.model.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class RewardAdsModLoadedCallback(
    val context: Activity,
    val screen: String,
    val rewardedAdsControl: RewardedAdsControl,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.SHOWED,
            AdsName.AD_MOB.value,
            screen
        )
    }

    /**
     * adError is not used; the listener gets only the screen and the network name.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.SHOW_FAIL,
            AdsName.AD_MOB.value,
            screen
        )
        rewardedAdsControl.adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
    }

    override fun onAdDismissedFullScreenContent() {
        // Clearing mRewardedAd first means the dismissal handler sees no held rewarded ad.
        rewardedAdsControl.mRewardedAd = null
        rewardedAdsControl.adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.CLOSE,
            AdsName.AD_MOB.value,
            screen
        )
    }
}
