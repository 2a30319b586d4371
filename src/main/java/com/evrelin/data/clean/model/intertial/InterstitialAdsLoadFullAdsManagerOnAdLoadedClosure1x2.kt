/*
 * Does the same job as the AdMob callback for an interstitial served through Ad Manager. Each
 * full-screen event is logged to TrackingManager under the AD_MANAGER network name and the screen
 * the ad was requested for. Show failures and dismissals are also passed to the owning
 * InterstitialAds' iListener, and a dismissal clears its adsShowing flag. Unlike the AdMob
 * version, it needs only a Context, which is all that TrackingManager.logEventAds receives here.
 */
package com.evrelin.data.clean.model.intertial

import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds

class InterstitialAdsLoadFullAdsManagerOnAdLoadedClosure1x2(
    private val ads: InterstitialAds, private val screen: String,
    private val context: Context
) : FullScreenContentCallback() {
    /**
     * The AdError reaches only the log line.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        ads.iListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)
        LoggerAds.d(
            "InterstitialAds onAdFailedToShowFullScreenContent "
                    + AdsName.AD_MANAGER.value + " error:" + p0 + " "
        )
        TrackingManager.logEventAds(
            context, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL,
            AdsName.AD_MANAGER.value, screen
        )
    }

    override fun onAdShowedFullScreenContent() {
        LoggerAds.d("InterstitialAds onAdShowedFullScreenContent: AD_MANAGER ")
        TrackingManager.logEventAds(
            context, ActionAdsName.FULL, StatusAdsResult.SHOWED,
            AdsName.AD_MANAGER.value, screen
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // Set to false before onAdDismiss, so the listener sees the ad as no longer showing.
        ads.adsShowing = false
        ads.iListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)
        LoggerAds.d("InterstitialAds onAdDismissedFullScreenContent: AD_MANAGER ")
        TrackingManager.logEventAds(
            context, ActionAdsName.FULL, StatusAdsResult.CLOSE,
            AdsName.AD_MANAGER.value, screen
        )
    }

    override fun onAdImpression() {
        TrackingManager.logEventAds(
            context, ActionAdsName.FULL,
            StatusAdsResult.IMPRESSION, AdsName.AD_MANAGER.value,
            screen
        )
    }
}
