/*
 * When invoked as a no-argument function, it stores a Yandex banner view in the banner manager and
 * then reports success to the optional callback.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.yandex.mobile.ads.banner.BannerAdView

class BannerLoadedCallback3(
    private val loadListener: YandexBannerManager,
    private val adsDetail: AdsDetail,
    private val bannerView: BannerAdView,
    private val callback: AdsInteractionCallback?
) : () -> Unit {
    override fun invoke() {
        // The view is stored under the trimmed ad id before success is reported, so the callback
        // runs after the ad has been added.
        loadListener.addAd(
            BaseLoadedAdsDto<Any>(
                adsDetail.idAds.trim(),
                true,
                bannerView,
                0
            )
        )
        callback?.onSucceeded(false)
    }
}
