/*
 * Empties the in-memory banner cache, then deletes the stored open-ads default rows with the DAO's
 * prepared statement inside one blocking database transaction.
 */
package com.google.sdk_bmik

internal class ClearAdsCacheTask(
    private val repository: AdsRepository
) {
    fun run() {
        repository.bannerAdsCache = Pair(0L, emptyList())

        val dao = repository.commonFileDao
        dao.database.assertNotSuspendingTransaction()
        val acquire = dao.__preparedStmtOfDeleteOpenAdsDefaultDto.acquire()
        dao.database.beginTransaction()
        try {
            acquire.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            // The statement is released even when the delete throws, so the shared prepared
            // statement can be acquired again.
            dao.database.endTransaction()
            dao.__preparedStmtOfDeleteOpenAdsDefaultDto.release(acquire)
        }
    }
}
