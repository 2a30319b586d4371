/*
 * Runs as a zero-argument function when an AdMob banner finishes loading. It wraps the AdView with
 * its floor's trimmed ad id and priority in a BaseLoadedAdsDto and adds it to the loader. It then
 * logs and reports success, passing false, to the interaction callback.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdView

class BannerAdLoadedCallback(
    private val loader: AdMobBannerLoader,
    private val floorDetail: AdsFloorDetail,
    private val adView: AdView,
    private val callback: AdsInteractionCallback
) : () -> Unit {
    override fun invoke() {
        AdsLogger.log("BaseBannerAds BannerAdsMob : ${StatusAdsResult.LOADED}")
        loader.addAd(
            BaseLoadedAdsDto<Any>(
                floorDetail.idAds.trim(), true, adView, floorDetail.priority
            )
        )
        AdsLogger.log("BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded add ads priority=${floorDetail.priority}")
        AdsLogger.log("BaseBannerAds BannerAdsMob loadAdsNext onAdLoaded priority=${floorDetail.priority}")
        callback.onSucceeded(false)
    }
}
