/*
 * Marks the full ad as no longer loading but loaded, then cancels any pending load timer before
 * asking ConfigAds to show the first ad.
 */
package com.evrelin.data.clean

import com.evrelin.data.clean.utils.LoggerAds

internal class ConfigAdsInitActionFirstAdsClosure3x1(
    private val ads: ConfigAds
) : () -> Unit {
    override fun invoke() {
        ads.mIsFullADsLoading = false
        ads.mFullAdsLoaded = true
        ads.mTimerLoadAds?.cancel()
        ads.handleShowFirstAds()
        LoggerAds.d("ConfigAds_ getData loadFullAds onAdLoaded, other")
    }
}
