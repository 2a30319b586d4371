/*
 * Replaces the stored open-ad data in three steps. It clears existing rows on the IO dispatcher,
 * caches the new details with the current time in the repository, then inserts them in a
 * transaction.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveOpenAdsLambda(
    private val repository: AdsRepository,
    private val ads: OpenAdsDetails,
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            repository.commonFileDao.deleteOpenAds()
        }
        // A failure while setting the in-memory cache is ignored, so the database insert still
        // happens.
        try {
            repository.interAdsCache =
                System.currentTimeMillis() to ads
        } catch (_: Throwable) {
        }
        // The insert runs in the caller's context, not on the IO dispatcher.
        val dao = repository.commonFileDao
        dao.__db.assertNotSuspendingTransaction()
        dao.__db.beginTransaction()
        try {
            dao.__insertionAdapterOfOpenAdsDto.insert(ads)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
