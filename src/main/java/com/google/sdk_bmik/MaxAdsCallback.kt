/*
 * Relays ad events for one placement to the interstitial manager. Each event clears a showing
 * flag, records a tracking entry in maxAdsConfig with the message or an empty string, and notifies
 * the manager's adsCallback under the MAX ad name.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsName

class MaxAdsCallback(private val controller: InterstitialAdsManager, private val placement: String) : AdsListener {

    override fun onAdsShown(adsName: String, trackingScreen: String, message: String?) {
        controller.setAdsShowing(false)

        controller.maxAdsConfig.trackFailed(AdsName.AD_MAX.value, trackingScreen, message ?: "")

        controller.adsCallback.onFail(
            placement,
            AdsName.AD_MAX.value,
            trackingScreen
        )
    }

    override fun onAdsFailed(adsName: String, trackingScreen: String, message: String?) {
        controller.setFullAdsShowing(false)
        controller.adsCallback.onDismiss(
            placement,
            AdsName.AD_MAX.value,
            trackingScreen
        )
        controller.maxAdsConfig.trackLoaded(AdsName.AD_MAX.value, trackingScreen, message ?: "")
    }
}
