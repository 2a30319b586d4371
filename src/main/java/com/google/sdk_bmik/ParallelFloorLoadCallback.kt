/*
 * One instance is made per floor, and all of them share one Ref.IntRef counter and the floor count
 * size. This lets the callbacks of a whole parallel round tell which answer is the last.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import kotlin.jvm.internal.Ref

/**
 * One floor of a parallel interstitial floor load. Every answer counts; the last one releases the
 * floor lock and tells the callback that all floors finished.
 */
internal class ParallelFloorLoadCallback(
    private val manager: InterstitialAdsManager,
    private val floorDetail: AdsFloorDetail,
    private val loadedCount: Ref.IntRef,
    private val size: Int,
    private val callback: AdsInteractionCallback,
    private val activity: Activity
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdsLogger.log("InterstitialAds fetAdsParallel onAdLoaded priority=${floorDetail.priority}")
        // Each loaded floor is kept with its trimmed id and its priority; failed floors add
        // nothing to loadedAdsList.
        manager.loadedAdsList.add(
            BaseLoadedAdsDto<Any>(floorDetail.idAds.trim(), true, interstitialAd, floorDetail.priority)
        )
        onFinished()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdsLogger.log("InterstitialAds fetAdsParallel onAdFailedToLoad priority=${floorDetail.priority},$loadAdError")
        onFinished()
    }

    private fun onFinished() {
        // Loaded and failed answers count the same. With size 3, the third answer of either kind
        // brings the counter to 3, releases the floor lock and calls back once.
        loadedCount.element++
        if (loadedCount.element >= size) {
            manager.setFloorAdsShowing(false)
            callback.onSucceeded(false)
        }
    }
}
