/*
 * Reads the full ad configuration from the DAO and caches it with the fetch time in milliseconds.
 * The same value is returned and mirrored into fullAdsDto.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.FullAdsDto

internal class FetchFullAdsCoroutine(
    private val repository: AdsRepository
) {

    suspend operator fun invoke(): FullAdsDto? {
        val currentTime = System.currentTimeMillis()
        val fetchedAds = repository.commonFileDao.getFullAds()
        repository.nativeAdsCache = Pair(currentTime, fetchedAds)
        repository.fullAdsDto = repository.nativeAdsCache.second
        return repository.nativeAdsCache.second
    }
}
