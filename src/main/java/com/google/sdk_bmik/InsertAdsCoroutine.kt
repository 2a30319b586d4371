/*
 * Replaces the stored banner ads. It empties the in-memory cache and deletes the old banner rows
 * on the IO dispatcher, then inserts the given list.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InsertAdsCoroutine(private val adsRepository: AdsRepository, private val ads: List<BannerAdsDto>) {

    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            adsRepository.cache.clear()
            adsRepository.commonFileDao.deleteBannerAds()
        }
        // withContext returns only after its block completes, so the insert starts only after the
        // delete has finished.
        adsRepository.commonFileDao.insertAds(ads)
    }
}
