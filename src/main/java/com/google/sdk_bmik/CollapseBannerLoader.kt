/*
 * Passes the repository's collapse-banner entry to the callback, or null when no repository is
 * set.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerAdsDto

internal class CollapseBannerLoader(
    private val onResult: (BannerAdsDto?) -> Unit,
    private val controller: AdsManager
) {
    suspend fun load() {
        onResult(controller.mRepository?.queryByScreenName("collapse_banner_ads_bid"))
    }
}
