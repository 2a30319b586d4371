/*
 * Runs the DAO's prepared delete statement inside a database transaction, reusing the DAO's cached
 * statement object.
 */
package com.google.sdk_bmik

internal class DeleteAllOpenAdsLambda(private val repository: AdsRepository) {

    suspend operator fun invoke() {
        val dao = repository.commonFileDao
        dao.__db.assertNotSuspendingTransaction()
        val stmt = dao.__preparedStmtOfDeleteOpenAdsDto.acquire()
        dao.__db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
            dao.__preparedStmtOfDeleteOpenAdsDto.release(stmt)
        }
    }
}
