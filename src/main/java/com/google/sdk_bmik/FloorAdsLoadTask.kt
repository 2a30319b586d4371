/*
 * Counts completions of floor-ad load attempts and decides when the whole load is done. Each
 * invocation bumps a shared counter, and the one that reaches targetCount clears the loading flag
 * and reports success if any ad has loaded, otherwise failure. Before that point, success is
 * reported early once an ad listed ahead of this floor's id has loaded.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsFloorDetail
import kotlin.Unit
import kotlin.jvm.internal.Ref

internal class FloorAdsLoadTask(
    private val counter: Ref.IntRef,
    private val targetCount: Int,
    private val adsManager: NativeAdmobManager,
    private val callback: AdsInteractionCallback?,
    private val floorDetail: AdsFloorDetail,
) : Function0<Unit> {
    override fun invoke() {
        counter.element++
        // A count above targetCount means loading has already finished early.
        if (counter.element > targetCount) return
        if (counter.element == targetCount) {
            adsManager.setLoading(false)
            val loadedAds = adsManager.loadedAds.firstOrNull { it.isLoaded }
            if (loadedAds != null) {
                callback?.onSucceeded(false)
            } else {
                callback?.onFailed(false)
            }
            return
        }
        val adsList = adsManager.loadedAds
        val floorId = floorDetail.idAds
        // indexOfFirst is -1 when the floor id is absent and 0 when it comes first, and both give
        // an empty range, so there is no early finish.
        val indexOfFirst = adsList.indexOfFirst { it.adId == floorId }
        // Finish early once an ad placed before this floor has already loaded.
        if ((0..<indexOfFirst).any { adsList.getOrNull(it)?.isLoaded == true }) {
            // Pushing the counter past targetCount makes every later invocation return at the
            // guard, so the callback fires once. For example, with targetCount 3, a counter of 1
            // becomes 4.
            counter.element += targetCount
            adsManager.setLoading(false)
            callback?.onSucceeded(false)
        }
    }
}
