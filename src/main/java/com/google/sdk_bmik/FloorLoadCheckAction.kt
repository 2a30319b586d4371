/*
 * A completion check run each time a floor ad finishes loading. All calls share one counter
 * through the Ref.IntRef.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsFloorDetail
import kotlin.jvm.internal.Ref

internal class FloorLoadCheckAction(
    private val callCount: Ref.IntRef,
    private val expectedCount: Int,
    private val adsHolder: AdMobBannerLoader,
    private val callback: AdsInteractionCallback,
    private val floorDetail: AdsFloorDetail,
) : () -> Unit {

    override fun invoke() {
        callCount.element++
        if (callCount.element == expectedCount) {
            adsHolder.setAdsLoading(false)
            val hasLoaded = adsHolder.loadedAds.any { it.isLoaded }
            if (hasLoaded) {
                callback.onSucceeded(false)
            } else {
                callback.onFailed(false)
            }
        } else {
            // Finish early once any ad ranked before this floor has already loaded.
            val ads = adsHolder.loadedAds
            val floorAdId = floorDetail.idAds
            // If this floor's ad is not in the list, the index is -1, so the range is empty and
            // there is no early finish. Example: floor at index 2 and entry 0 loaded gives success
            // before the count is reached.
            val index = ads.indexOfFirst { it.adId == floorAdId }
            val foundLoaded = (0 until index).any { adsHolder.loadedAds.getOrNull(it)?.isLoaded == true }
            if (foundLoaded) {
                adsHolder.setAdsLoading(false)
                callback.onSucceeded(false)
            }
        }
    }
}
