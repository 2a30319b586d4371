/*
 * Handles the result of loading an Ad Manager interstitial for an InterstitialAdsManager. On
 * success it stores the ad on the loader, records the load, clears the full-ad-showing flag and
 * notifies the loader's callback, then attaches a paid-event listener that reports revenue. On
 * failure it clears the stored ad, records the failure, clears the flag, notifies failure and logs
 * the error.
 */
package com.google.sdk_bmik

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

internal class AdManagerInterstitialLoadCallback(
    private val loader: InterstitialAdsManager,
    private val trackingScreen: String,
    private val name: AdsScriptName,
    private val tag: String,
    private val context: Context
) : AdManagerInterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        loader.adManagerAd = interstitialAd
        loader.maxAdsConfig.trackLoaded(AdsName.AD_MANAGER.value, trackingScreen, name.value)
        loader.setFullAdsShowing(false)
        loader.adsCallback.onDismiss(tag, AdsName.AD_MANAGER.value, trackingScreen)
        // The listener is set through the loader's stored ad, so it only reports revenue for the
        // ad that has just been stored.
        loader.adManagerAd?.onPaidEventListener = OnPaidEventListener { adValue ->
            val adRevenue = AdjustAdRevenue("admob_sdk")
            // Revenue comes in micros, so 1,500,000 micros becomes 1.5 in the reported currency.
            adRevenue.setRevenue(adValue.valueMicros / 1E06, adValue.currencyCode)
            SDKTrackingController.trackingCustomPaidAd(context,
                AdsPlatformName.AD_MANAGER, "Ad_Manager", adValue.valueMicros / 1E06, adValue.currencyCode,
                interstitialAd.adUnitId, interstitialAd.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.INTERSTITIAL, "Interstitial"
            )
            // The same revenue is sent to Adjust after it is reported to the SDK's own tracking.
            Adjust.trackAdRevenue(adRevenue)
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Clearing the stored ad means the loader holds no ad after a failed load.
        loader.adManagerAd = null
        loader.maxAdsConfig.trackFailed(AdsName.AD_MANAGER.value, trackingScreen, name.value)
        loader.setFullAdsShowing(false)
        loader.adsCallback.onFail(tag, AdsName.AD_MANAGER.value, trackingScreen)
        AdsLogger.log("InterstitialAds onAdFailed ${AdsName.AD_MANAGER.value} error:${adError} ")
    }
}
