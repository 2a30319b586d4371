/*
 * Returns the banner floor ad settings, reading them from commonFileDao at most once per 50-second
 * window and otherwise serving the timestamped pair stored in the repository's openAdsCache.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerFloorAdsDto

class BannerFloorCacheLoader(private val cache: AdsRepository) {
    fun loadBannerFloorAds(): BannerFloorAdsDto? {
        val currentTime = System.currentTimeMillis()

        // The cached value is reused for 50 seconds
        if (currentTime - cache.openAdsCache.first < 50000L && cache.openAdsCache.second != null) {
            AdsLogger.log("cache_cache getAllOpenDefault:use cache")
            return cache.openAdsCache.second
        } else {
            cache.openAdsCache = Pair(currentTime, cache.commonFileDao.getAllBannerFloorDetail())
            return cache.openAdsCache.second
        }
    }
}
