/*
 * Callback pair; each result brings an ad name, a tracking screen and an optional message.
 */
package com.google.sdk_bmik

/**
 * Load results of a MAX interstitial: [onAdsFailed] reports a ready ad, [onAdsShown] a load that
 * failed.
 */
interface AdsListener {
    fun onAdsShown(adsName: String, trackingScreen: String, message: String?)

    fun onAdsFailed(adsName: String, trackingScreen: String, message: String?)
}
