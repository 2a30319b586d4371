/*
 * Suspending wrapper that deletes stored open-ads records through the repository's DAO.
 */
package com.google.sdk_bmik

class DeleteAllSuspend(
    private val database: AdsRepository,
) {
    suspend fun deleteAll() {
        database.commonFileDao.deleteOpenAds()
    }
}
