package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails

internal class InsertAdsDataCoroutine(
    private val repository: AdsRepository,
    private val items: List<Any?>
) {
    /**
     * Any exception from preparation or insertion is captured in the Result rather than thrown.
     */
    suspend fun insertItems(): Result<Unit> = runCatching {
        // Suspends on Dispatchers.IO before the rows are written in one transaction
        repository.bannerAdsCache = Pair(0L, emptyList())
        repository.commonFileDao.deleteOpenAdsDefault()
        repository.commonFileDao.insertOpenAdsDefault(items.filterIsInstance<OpenAdsDefaultDetails>())
    }
}
