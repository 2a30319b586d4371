/*
 * Looks up the banner configuration stored under adsId and hands the first matching banner entry,
 * or null, to the callback on the caller's context.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BannerAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerAdsFetcher(
    private val repository: AdsManager,
    private val adsId: String,
    private val callback: (AdsDetail?) -> Unit,
    private val adsName: AdsName
) {

    suspend fun fetch() {
        // Truy vấn banner ads
        val bannerDetail: BannerAdsDto? = repository.mRepository?.queryByScreenName(adsId)

        // Chuyển đổi kết quả trên luồng nền
        val bannerAdsDetail = withContext(Dispatchers.Default) {
            // Picks the first entry that is a banner, is enabled and has the same name as adsName.
            // If a disabled match comes before an enabled one, the enabled one is returned. A null
            // repository or DTO yields null.
            bannerDetail?.adsDetails?.firstOrNull {
                it.adsType == AdsType.BANNER_AD.value && it.enableAds && it.adsName == adsName.value
            }
        }

        // Gọi callback với kết quả
        callback(bannerAdsDetail)
    }
}
