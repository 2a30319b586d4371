/*
 * Looks up the first enabled native-ad entry in a banner configuration whose name matches the
 * given AdsName.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BannerAdsDto

class NativeAdsDetailFinder(
    private val bannerAds: BannerAdsDto?,
    private val adsName: AdsName
) {
    fun find(): AdsDetail? {
        bannerAds?.adsDetails?.let { list ->
            for (ads in list) {
                // Entries are checked in list order and the first match wins; null is returned
                // when bannerAds is null, its detail list is null, or no entry matches.
                if (ads.adsType == AdsType.NATIVE_AD.value && ads.enableAds) {
                    if (adsName.value == ads.adsName) {
                        return ads
                    }
                }
            }
        }
        return null
    }
}
