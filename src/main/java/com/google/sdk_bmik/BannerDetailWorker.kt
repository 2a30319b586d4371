/*
 * Finds the ads detail a banner offers for one ad network.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BannerAdsDto

class BannerDetailWorker(
    val banner: BannerAdsDto?,
    val name: AdsName
) {
    fun findDetail(): AdsDetail? {
        // Only enabled native banner entries whose name matches count; a null banner, null details
        // or no match give null.
        return banner?.adsDetails?.firstOrNull {
            it.adsType == AdsType.NATIVE_BANNER_AD.value && it.enableAds && name.value == it.adsName
        }
    }
}
