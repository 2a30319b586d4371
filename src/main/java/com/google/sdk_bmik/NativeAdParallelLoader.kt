package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

/**
 * Callback used in the parallel loading flow, triggered for each native ad instance when loaded.
 *
 * - Store loaded ad into manager
 * - If not last one, finish early when an ad placed before this one is already loaded
 * - If it's last one, mark as finished
 */
class NativeAdParallelLoader(
    private val adsManager: NativeAdmobManager,
    private val floorDetail: AdsFloorDetail,
    private val loadCounter: Ref.IntRef,
    private val totalCount: Int,
    private val onFinished: AdsInteractionCallback
) : (NativeAd) -> Unit {

    /**
     * Called once per native ad that finishes loading in the parallel flow.
     */
    override fun invoke(unifiedNativeAd: NativeAd) {
        onNativeAdLoaded(unifiedNativeAd)
    }

    private fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
            adsManager.addLoadedAd(
                BaseLoadedAdsDto<Any>(
                    adId = floorDetail.idAds.trim(),
                    isLoaded = true,
                    loadedAd = unifiedNativeAd,
                    priority = floorDetail.priority
                )
            )
            AdsLogger.log("BaseNativeAds NativeAdmob fetAdsParallel onAdLoaded add ads priority=${floorDetail.priority}")
            AdsLogger.log("BaseNativeAds NativeAdmob fetAdsParallel onAdLoaded priority=${floorDetail.priority}")
            // Counts every load; when it reaches totalCount this is the last ad and loading
            // finishes whatever the order.
            loadCounter.element++
            // A count above totalCount means loading has already finished early.
            if (loadCounter.element > totalCount) return

            if (loadCounter.element != totalCount) {
                val nativeAds = adsManager.loadedAds
                // Finds this ad's position among the stored ads by id. If it is absent, -1 makes
                // the range below empty, so it never finishes early.
                val currentIndex = nativeAds
                    .withIndex()
                    .firstOrNull { it.value.adId == floorDetail.idAds }
                    ?.index
                    ?: -1

                // Finish early only when an ad stored before this one is already loaded, since
                // that earlier ad takes precedence.
                val hasLoadedBefore =
                    (0 until currentIndex).any { idx ->
                        adsManager.loadedAds.getOrNull(idx)?.isLoaded == true
                    }

                if (hasLoadedBefore) {
                    loadCounter.element += totalCount
                    adsManager.setLoading(false)
                    AdsCallbackHelper.notifyFinished(onFinished)
                }
            } else {
                adsManager.setLoading(false)
                AdsCallbackHelper.notifyFinished(onFinished)
            }
    }
}
