/*
 * Clears the three full-ad state flags and cancels the pending load timer, then falls back to
 * showing the first ads.
 */
package com.evrelin.data.clean

import com.evrelin.data.clean.utils.LoggerAds

internal class ConfigAdsInitActionFirstAdsClosure3x2(
    private val ads: ConfigAds
) : () -> Unit {
    override fun invoke() {
        ads.mIsFullADsLoading = false
        ads.mFullAdsLoaded = false
        ads.mIsFullAdsShowingAds = false
        ads.mTimerLoadAds?.cancel()
        ads.handleShowFirstAds()
        LoggerAds.d("ConfigAds_ getData loadFullAds onAdFailed, other")
    }
}
