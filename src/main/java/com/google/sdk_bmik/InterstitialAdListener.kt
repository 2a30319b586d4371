/*
 * Handles the AdMob interstitial load on the mediation path and reports the outcome into
 * InterstitialAdsManager. Both outcomes clear owner.isLoadingMediation. Success also stores the ad
 * in owner.mediationAdMobAd, attaches a paid-event handler and calls trackLoaded. Failure only
 * logs and calls trackFailed. The paid-event handler converts micro-units to currency units and
 * sends that value to Adjust and to SDKTrackingController, together with the ad unit id and the
 * mediation adapter class name.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdListener(
    private val owner: InterstitialAdsManager,
    private val activity: Activity
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The loading flag is cleared before the ad is stored, and the same happens on failure, so
        // the manager is never left in a loading state after either callback.
        owner.isLoadingMediation = false
        owner.mediationAdMobAd = interstitialAd
        // The handler is bound to this ad object, so revenue is reported only for events raised by
        // the stored interstitial.
        interstitialAd.setOnPaidEventListener { adValue: AdValue ->
            val impressionRevenue = AdjustAdRevenue("admob_sdk")
            // 250,000 micros divided by 1E6 gives a revenue of 0.25 in adValue.currencyCode.
            impressionRevenue.setRevenue(
                adValue.valueMicros / 1E6,
                adValue.currencyCode,
            )
            SDKTrackingController
                .trackingCustomPaidAd(
                    activity, AdsPlatformName.AD_MOB,
                    "Admob",
                    adValue.valueMicros / 1E6,
                    adValue.currencyCode, interstitialAd.adUnitId,
                    interstitialAd.responseInfo.mediationAdapterClassName
                        ?: "unknown",
                    AdsPlatformFormatName.INTERSTITIAL,
                    "Interstitial"
                )
            Adjust.trackAdRevenue(impressionRevenue)
        }
        AdsLogger.log("InterstitialAds loadInterAdsMediation onAdLoaded")
        owner.mediationConfig.trackLoaded("", "", "")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.isLoadingMediation = false
        AdsLogger.log("InterstitialAds loadInterAdsMediation onAdFailedToLoad,$loadAdError")
        owner.mediationConfig.trackFailed("", "", "")
    }

}
