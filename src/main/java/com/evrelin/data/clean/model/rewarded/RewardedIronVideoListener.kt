/*
 * Bridges rewarded-video events from the IronSource SDK into the RewardedAdsControl listeners and
 * tracking. Every handled event logs a REWARDED tracking event tagged with AdsName.AD_IRON and the
 * screen name. Availability changes serve as the load signal, and rewards are passed on through
 * onPlacementListener. Closes and show failures go to adsLoadListener in the same way as the other
 * rewarded callbacks.
 */
package com.evrelin.data.clean.model.rewarded

import android.app.Activity
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class RewardedIronVideoListener(
    private val context: Activity,
    private val screen: String,
    private val rewardedAdsControl: RewardedAdsControl
) : RewardedVideoListener {
    /**
     * Opening the ad counts as SHOWED and only logs it; no listener is told.
     */
    override fun onRewardedVideoAdOpened() {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.SHOWED,
            AdsName.AD_IRON.value,
            screen
        )
    }

    /**
     * The listener is notified before the CLOSE event is logged.
     */
    override fun onRewardedVideoAdClosed() {
        rewardedAdsControl.adsLoadListener.onAdDismiss(screen, AdsName.AD_IRON.value)
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.CLOSE,
            AdsName.AD_IRON.value,
            screen
        )
    }

    /**
     * Only a change to available counts as a load, so both onAdLoaded and LOADED fire each time it
     * becomes true again. A change to false is ignored, so no listener hears that the ad is no
     * longer ready.
     */
    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        if (available) {
            rewardedAdsControl.adsLoadListener.onAdLoaded(screen, AdsName.AD_IRON.value)
            TrackingManager.logEventAds(
                context,
                ActionAdsName.REWARDED,
                StatusAdsResult.LOADED,
                AdsName.AD_IRON.value,
                screen
            )
        }
    }

    /**
     * Start and end of playback are neither tracked nor forwarded.
     */
    override fun onRewardedVideoAdStarted() {
    }

    override fun onRewardedVideoAdEnded() {
    }

    /**
     * placement is passed as given, null included. If onPlacementListener is unset, the reward is
     * only logged.
     */
    override fun onRewardedVideoAdRewarded(placement: Placement?) {
        rewardedAdsControl.onPlacementListener?.invoke(placement)
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.REWARDED,
            AdsName.AD_IRON.value,
            screen
        )
    }

    /**
     * The IronSourceError is not forwarded; only the screen and network reach the listener.
     */
    override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.SHOW_FAIL,
            AdsName.AD_IRON.value,
            screen
        )
        rewardedAdsControl.adsLoadListener.onAdShowFailed(screen, AdsName.AD_IRON.value)
    }

    /**
     * Clicks are logged as CLICKED and are not reported to any listener.
     */
    override fun onRewardedVideoAdClicked(placement: Placement?) {
        TrackingManager.logEventAds(
            context,
            ActionAdsName.REWARDED,
            StatusAdsResult.CLICKED,
            AdsName.AD_IRON.value,
            screen
        )
    }
}
