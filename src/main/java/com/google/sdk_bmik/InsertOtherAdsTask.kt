/*
 * Replaces the stored other-ads records with one OtherAdsDto.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OtherAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertOtherAdsTask(
    private val repository: AdsRepository,
    private val otherAdsDto: OtherAdsDto
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            repository.commonFileDao.deleteOtherAds()
        }
        // Runs only after the delete on Dispatchers.IO has finished, and on the caller's
        // dispatcher.
        repository.commonFileDao.addStoreAd(otherAdsDto)
    }
}
