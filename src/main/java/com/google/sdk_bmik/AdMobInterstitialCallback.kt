/*
 * Receives the result of an AdMob interstitial load and reports it to the owning
 * InterstitialAdsManager. On success, the ad is stored on the owner and a paid-event listener is
 * attached, so each revenue event goes to both SDKTrackingController and Adjust. The load is then
 * tracked and the owner's adsCallback is notified. On failure, failure tracking runs and the
 * stored ad is cleared last. Both paths call setFullAdsShowing(false) before calling back.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class AdMobInterstitialCallback(
    private val owner: InterstitialAdsManager,
    private val placement: String,
    private val adId: String,
    private val scriptName: AdsScriptName,
    private val activity: Activity
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The owner holds the ad from here on, before tracking and adsCallback run below.
        owner.adMobAd = interstitialAd
        interstitialAd.setOnPaidEventListener { adValue ->
            trackPaidEvent(activity, interstitialAd, adValue)
        }
        AdsLogger.log("InterstitialAds LoadFullAdmob: onAdLoaded $placement")
        owner.maxAdsConfig.trackLoaded(
            AdsName.AD_MOB.value,
            adId,
            scriptName.value
        )
        owner.setFullAdsShowing(false)
        // The owner's callback is told through onDismiss, with the placement, the AdMob name and
        // the unit id.
        owner.adsCallback.onDismiss(
            placement,
            AdsName.AD_MOB.value,
            adId
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdsLogger.log(
            "InterstitialAds onAdFailedToLoad: Admob " + loadAdError.message + "\n" + loadAdError
        )
        owner.maxAdsConfig.trackFailed(
            AdsName.AD_MOB.value,
            adId,
            scriptName.value
        )
        owner.setFullAdsShowing(false)
        owner.adsCallback.onFail(
            placement,
            AdsName.AD_MOB.value,
            adId
        )
        // Cleared only after onFail has run, so code reacting to onFail still sees whatever ad the
        // owner held.
        owner.adMobAd = null
    }

    private fun trackPaidEvent(activity: Activity, interstitialAd: InterstitialAd, it: AdValue) {
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        // valueMicros is in millionths of the currency unit; for example, 1,500,000 micros becomes
        // 1.5.
        adjustAdRevenue.setRevenue(it.valueMicros / 1000000.0, it.currencyCode)
        SDKTrackingController.trackingCustomPaidAd(
            activity,
            AdsPlatformName.AD_MOB,
            "Admob",
            it.valueMicros / 1000000.0,
            it.currencyCode,
            interstitialAd.adUnitId,
            interstitialAd.responseInfo.mediationAdapterClassName
                ?: "unknown",
            AdsPlatformFormatName.INTERSTITIAL,
            "Interstitial"
        )
        // Adjust receives the same revenue after the internal tracker has been called.
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

}
