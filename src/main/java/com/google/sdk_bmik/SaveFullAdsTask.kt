/*
 * Replaces the stored full-ads record: deletes the old rows on the IO dispatcher, updates both
 * in-memory caches with the current time, then inserts the new record.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.FullAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveFullAdsTask(
    private val repository: AdsRepository,
    private val adsDto: FullAdsDto
) {
    suspend fun save() {
        withContext(Dispatchers.IO) {
            repository.commonFileDao.deleteFullAds()
        }
        runCatching {
            val now = System.currentTimeMillis()
            repository.nativeAdsCache = Pair(now, adsDto)
            repository.fullAdsDto = adsDto
        }
        // The insert runs on the caller's dispatcher, unlike the delete.
        repository.commonFileDao.insertFullAds(adsDto)
    }
}
