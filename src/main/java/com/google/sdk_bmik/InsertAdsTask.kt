package com.google.sdk_bmik

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertAdsTask(
    private val repository: AdsRepository,
    private val ads: List<AdsDto>
) {
    suspend fun insertAds() {
        // Other ads are cleared on IO and finish before the new list is inserted.
        withContext(Dispatchers.IO) {
            ClearOtherAdsTask(repository).clearOtherAds()

        }
        repository.insertAllAds(ads)


    }
}
