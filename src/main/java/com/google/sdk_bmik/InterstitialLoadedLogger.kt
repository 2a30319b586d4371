/*
 * No-argument function object that only writes a fixed interstitial-loaded line to AdsLogger.
 */
package com.google.sdk_bmik

object InterstitialLoadedLogger : () -> Unit {
    override fun invoke() {
        AdsLogger.log("CoreController_ getData loadInterstitialAds onAdLoaded, other")
    }
}
