/*
 * Receives the AdMob SDK's full-screen events for one interstitial shown on a given screen and
 * relays them to the owning InterstitialAds object. Each event is logged to TrackingManager as a
 * FULL action tagged with the AdMob network name and the screen. Show failures and dismissals also
 * notify ads.iListener, and a dismissal clears the shared adsShowing flag. The shown and
 * impression events only log.
 */
package com.evrelin.data.clean.model.intertial

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds

class InterstitialAdsLoadFullAdmobOnAdLoadedClosure1x2(
    private val ads: InterstitialAds, private val screen: String,
    private val activity: Activity
) : FullScreenContentCallback() {

    /**
     * p0 appears only in the debug message; the listener and tracking receive just the screen and
     * network name.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        ads.iListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
        TrackingManager.logEventAds(
            activity, ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL, AdsName.AD_MOB.value,
            screen
        )
        LoggerAds.d(
            "InterstitialAds onAdFailedToShowFullScreenContent "
                    + AdsName.AD_MOB.value + " error:" + p0 + " "
        )
    }

    override fun onAdShowedFullScreenContent() {
        LoggerAds.d("InterstitialAds onAdShowedFullScreenContent: Admob ")
        TrackingManager.logEventAds(
            activity, ActionAdsName.FULL,
            StatusAdsResult.SHOWED, AdsName.AD_MOB.value,
            screen
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // Reset first, so ads.adsShowing already reads false by the time iListener.onAdDismiss
        // runs.
        ads.adsShowing = false
        ads.iListener.onAdDismiss(screen, AdsName.AD_MOB.value)
        LoggerAds.d("InterstitialAds onAdDismissedFullScreenContent: Admob ")
        TrackingManager.logEventAds(
            activity, ActionAdsName.FULL,
            StatusAdsResult.CLOSE, AdsName.AD_MOB.value,
            screen
        )
    }

    override fun onAdImpression() {
        TrackingManager.logEventAds(
            activity, ActionAdsName.FULL,
            StatusAdsResult.IMPRESSION, AdsName.AD_MOB.value,
            screen
        )
    }
}
