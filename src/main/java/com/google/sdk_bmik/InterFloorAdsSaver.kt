/*
 * Replaces the stored inter floor ads with dto: it clears the stored entries, caches dto with the
 * current time, then inserts dto.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.InterFloorAdsDto

class InterFloorAdsSaver(
    val repository: AdsRepository,
    val dto: InterFloorAdsDto
) {
    suspend fun save() {
        repository.commonFileDao.deleteInterFloorAds()
        try {
            repository.cache2FloorAds = System.currentTimeMillis() to dto
        } catch (e: Throwable) { }
        repository.commonFileDao.insertInterFloorAds(dto)
    }
}
