/*
 * Runs after a banner AdView finishes loading: it registers the view with the banner loader under
 * the trimmed ad id, then tells the optional callback the load succeeded.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.google.android.gms.ads.AdView

class BannerLoadedCallback4(val bannerManager: AdMobBannerLoader, val adsDetail: AdsDetail, val adView: AdView, val onLoaded: AdsInteractionCallback?) : () -> Unit {

    override fun invoke() {
        bannerManager.addAd(
            BaseLoadedAdsDto<Any>(
                adsDetail.idAds.trim(),
                true,
                adView,
                0
            )
        )
        onLoaded?.onSucceeded(false)
    }
}
