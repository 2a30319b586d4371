/*
 * Runs when one banner AdView from a parallel floor request has loaded. It records the ad on the
 * AdMobBannerLoader and decides whether loading is finished. A Ref.IntRef shared by the batch
 * counts loads. When the count reaches totalRequests, or an ad earlier in the loader's list has
 * already loaded, loading is switched off and the callback gets onSucceeded(false).
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref

internal class BannerAdsLoadedAction(
    private val manager: AdMobBannerLoader,
    private val floorDetail: AdsFloorDetail,
    private val adView: AdView,
    private val loadedCounter: Ref.IntRef,
    private val totalRequests: Int,
    private val callback: AdsInteractionCallback
) : Function0<Unit> {

    override fun invoke() {
        handleLoadResult()
    }

    private fun handleLoadResult() {
        manager.addAd(
            BaseLoadedAdsDto<Any>(
                adId = floorDetail.idAds.trim(),
                isLoaded = true,
                loadedAd = adView,
                priority = floorDetail.priority
            )
        )
        AdsLogger.log("BaseBannerAds BannerAdsMob fetAdsParallel onAdLoaded add ads priority=${floorDetail.priority}")
        AdsLogger.log(
            "BaseBannerAds BannerAdsMob fetAdsParallel onAdLoaded priority=${floorDetail.priority}"
        )

        // For example, with totalRequests 3, the third arrival always finishes; the first and
        // second finish only through the earlier-ad check.
        loadedCounter.element++
        if (loadedCounter.element == totalRequests) {
            manager.setAdsLoading(false)
            callback.onSucceeded(false)
        } else {
            val currentAds = manager.getLoadedAds()
            // If the id is not found this is -1, the range below is empty and nothing finishes
            // here.
            val currentIndex = currentAds.indexOfFirst { it.adId == floorDetail.idAds }
            // An ad placed before this one in the list has already loaded
            val hasEarlierLoadedAd = (0 until currentIndex).any { index ->
                currentAds.getOrNull(index)?.isLoaded == true
            }
            if (hasEarlierLoadedAd) {
                manager.setAdsLoading(false)
                callback.onSucceeded(false)
            }
        }
    }

}
