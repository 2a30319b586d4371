/*
 * Listener for one MAX interstitial. Load results go to the AdsListener given at construction,
 * keyed by placement, network name and tracking screen. Display, hide and display-failure events
 * go through InterstitialAdsManager.instance, so they are dropped when no manager instance exists.
 */
package com.google.sdk_bmik

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName

/**
 * Events of one MAX interstitial: load results go to the load listener; show events to the
 * interstitial manager's listener of the last show.
 */
internal class MaxAdListener2(
    private val placement: String,
    private val listener: AdsListener,
    private val trackingScreen: String,
    private val scriptName: AdsScriptName,
    private val owner: MaxInterstitialManager
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd?) {
        listener.onAdsFailed(placement, AdsName.AD_MAX.value, trackingScreen)
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        AdsLogger.log("InterstitialMax onAdLoadFailed ${error?.message}, script=${scriptName.value}")
        listener.onAdsShown(placement, AdsName.AD_MAX.value, trackingScreen)
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        InterstitialAdsManager.instance?.adsListener?.onAdsShowed(0)
    }

    override fun onAdHidden(ad: MaxAd?) {
        InterstitialAdsManager.instance?.let {
            it.setAdsShowing(false)
            it.adsListener?.onAdsDismiss()
        }
        // Clearing the owner's ad once it is hidden means a shown ad is never kept; the next show
        // needs a new load.
        owner.maxInterstitialAd = null
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    /**
     * A failed display does not clear maxInterstitialAd, unlike onAdHidden.
     */
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        InterstitialAdsManager.instance?.let {
            it.setAdsShowing(false)
            it.adsListener?.onAdsShowFail(0)
        }
    }
}
