/*
 * Returns the banner ad config for one screen. It reuses the entry in the repository's shared
 * per-screen cache while that entry is fresh; otherwise it reads the config from the DAO and
 * restamps the cache.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerAdsDto
import kotlin.Pair

class BannerCacheFetcher(private val repository: AdsRepository, private val screenName: String) {

    suspend fun fetch(): BannerAdsDto? {
        val screenCache = repository.cache[screenName]
        // A cached banner config is reused for up to 50 seconds.
        if (screenCache == null || System.currentTimeMillis() - screenCache.first >= 50000) {
            // Example: an entry stored at 1000 ms and read at 40000 ms is 39000 ms old, so it is
            // reused. Read at 51000 ms, it is 50000 ms old and is fetched again.
            return try {
                // A null DAO result returns at once and is not cached, so the next call queries
                // again. Any exception, including a failed cast, yields null.
                val result = (repository.commonFileDao as AdsDao).getBannerAdsByScreen(screenName) ?: return null
                repository.cache[screenName] = Pair(System.currentTimeMillis(), result)
                result
            } catch (e: Exception) {
                null
            }
        } else {
            AdsLogger.log("cache_cache getBannerDto screen=$screenName:use cache")
            return screenCache.second
        }
    }
}
