/*
 * Handles the result of one AdMob interstitial load for InterstitialAdsManager. Success and
 * failure both clear the manager's isLoadingWithId flag and report to its ironAdsConfig tracker.
 * Success also stores the ad as the manager's backupAdMobAd. Each later paid event on that ad is
 * sent through the shared trackPaidAdRevenue helper.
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

internal class AdMobInterstitialCallback2(
    private val manager: InterstitialAdsManager,
    private val activity: Activity
) : InterstitialAdLoadCallback() {

    companion object {
        /**
         * Reports one paid event to both the SDK tracking controller and Adjust. AdMob values
         * arrive in micros, so dividing by 1,000,000 turns 2500 micros into 0.0025 in the given
         * currency. A missing mediation adapter class name is reported as "unknown".
         */
        fun trackPaidAdRevenue(
            activity: Activity,
            interstitialAd: InterstitialAd,
            adValue: AdValue
        ) {

            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MOB,
                "Admob",
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                interstitialAd.adUnitId,
                interstitialAd.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.INTERSTITIAL,
                "Interstitial"
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        manager.isLoadingWithId = false
        manager.backupAdMobAd = interstitialAd
        // The listener captures this ad and activity, so each paid event is tracked with this
        // load's ad unit id and response info.
        interstitialAd.setOnPaidEventListener {
            trackPaidAdRevenue(activity, interstitialAd, it)
        }
        AdsLogger.log("InterstitialAds loadFullAdsWithId AD_MOB onAdLoaded")
        manager.ironAdsConfig.trackLoaded(
            AdsName.AD_MOB.value,
            "",
            AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL.value
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The stored backupAdMobAd is not touched on failure, so an ad kept from an earlier
        // successful load stays in place.
        manager.isLoadingWithId = false
        AdsLogger.log("InterstitialAds loadFullAdsWithId AD_MOB onAdFailedToLoad,$loadAdError")
        manager.ironAdsConfig.trackFailed(
            AdsName.AD_MOB.value,
            "",
            AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL.value
        )
    }
}
