/*
 * Marks the loaded banner entry as ready, adds it to the manager's loaded list once, stopping the
 * banner view's auto refresh at that point, then reports success to the optional callback.
 */
package com.google.sdk_bmik

import com.applovin.mediation.ads.MaxAdView
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto

internal class BannerLoadedCallback(
    private val loadedAd: BaseLoadedAdsDto<Any>,
    private val callback: AdsInteractionCallback?,
    private val manager: NativeMaxAdsManager,
    private val adView: MaxAdView,
) : () -> Unit {

    override fun invoke() {
        loadedAd.isLoaded = true
        val baseAds = manager as BaseNativeAds
        // Errors while touching the shared list are swallowed, so the success callback still runs.
        try {
            if (!baseAds.loadedAds.contains(loadedAd)) {
                adView.stopAutoRefresh()
                baseAds.loadedAds.add(loadedAd)
            }
        } catch (_: Throwable) {
        }
        callback?.onSucceeded(false)
    }
}
