/*
 * Marks a loaded MAX banner as ready, records it in the pool once, and reports success to the
 * optional listener.
 */
package com.google.sdk_bmik

import com.applovin.mediation.ads.MaxAdView
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto

internal class BannerLoadedAction(
    private val dto: BaseLoadedAdsDto<Any>,
    private val listener: AdsInteractionCallback?,
    private val adsHolder: BannerAdsPool,
    private val adView: MaxAdView) : () -> Unit {
    override operator fun invoke() {
        // The flag is set before the guarded block, so it stays set even if updating the pool
        // throws.
        dto.isLoaded = true
        runCatching {
            // The contains check keeps duplicates out of the pool and stops auto refresh only on
            // first insertion.
            if (!adsHolder.loadedAds.contains(dto)) {
                adView.stopAutoRefresh()
                adsHolder.loadedAds.add(dto)
            }
        }
        if (listener != null) {
            listener.onSucceeded(false)
        }
    }
}
