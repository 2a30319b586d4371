/*
 * Hands the repository's record for the placement to the callback, or null when mRepository is
 * null.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerAdsDto

internal class FetchBannerAdsCoroutine(
    private val callback: (BannerAdsDto?) -> Unit,
    private val controller: AdsManager,
    private val placementId: String
) {
    suspend fun fetchBannerAds() {
        callback.invoke(controller.mRepository?.queryByScreenName(placementId))
    }
}
