/*
 * Tracks the full-screen events of a rewarded ad served through Ad Manager and passes them on to
 * the RewardedAdsControl that owns it. Each event logs a REWARDED tracking event tagged with
 * AdsName.AD_MANAGER and the screen name. Show failures and dismissals are also sent to
 * adsLoadListener with those same two values.
 */
package com.evrelin.data.clean.model.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class RewardAdsManagerLoadedCallback(
    val context: Activity,
    val screen: String,
    val rewardedAdsControl: RewardedAdsControl
) : FullScreenContentCallback() {
    /**
     * A successful show is only logged; adsLoadListener is not told.
     */
    override fun onAdShowedFullScreenContent() {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.SHOWED,
            AdsName.AD_MANAGER.value,
            screen
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.SHOW_FAIL,
            AdsName.AD_MANAGER.value,
            screen
        )
        rewardedAdsControl.adsLoadListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)
    }

    override fun onAdDismissedFullScreenContent() {
        // mRewardedAd is cleared before the listener runs, so a listener that reloads or checks
        // for a ready ad does not find the dismissed one.
        rewardedAdsControl.mRewardedAd = null
        rewardedAdsControl.adsLoadListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.CLOSE,
            AdsName.AD_MANAGER.value,
            screen
        )
    }
}
