/*
 * Queries the open_ads_dto table directly through the Room database of the repository's DAO and
 * rebuilds an OpenAdsDetails row by hand from the cursor. The other columns are decoded but
 * dropped, and only the item list is returned.
 */
package com.google.sdk_bmik

import androidx.room.RoomSQLiteQuery

import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails

internal class OpenAdsDtoLoader(private val repository: AdsRepository) {

    // Reads the first stored open-ads row and returns its ad items.
    suspend fun loadOpenAds(): List<OpenAdsItemDetails>? {
        val dao = repository.commonFileDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM open_ads_dto", 0)
        // Room's check that this blocking query is not running inside a suspending transaction; it
        // throws if it is.
        dao.database.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(dao.database, query, false, null)
        val details: OpenAdsDetails? = try {
            // A missing column makes these lookups throw IllegalArgumentException. The finally
            // block still closes the cursor and releases the query.
            val idAutoIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "idAuto")
            val itemAdsIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "item_ads")
            val firstAdsModeIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "first_ads_mode")
            val inAppAdsModeIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "in_app_ads_mode")
            val expiredDateIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "expired_date")
            if (cursor.moveToFirst()) {
                val idAuto = cursor.getInt(idAutoIndex)
                val itemAdsJson = if (cursor.isNull(itemAdsIndex)) null else cursor.getString(itemAdsIndex)
                // A NULL item_ads column gives an empty list rather than null. The method
                // therefore returns null only when the table has no rows.
                val itemAds: List<OpenAdsItemDetails> = itemAdsJson?.let { dao.openAdsDetailConverter.toList(it) } ?: emptyList()
                val firstAdsMode = if (cursor.isNull(firstAdsModeIndex)) null else cursor.getString(firstAdsModeIndex)
                val inAppAdsMode = if (cursor.isNull(inAppAdsModeIndex)) null else cursor.getString(inAppAdsModeIndex)
                val expiredDate = if (cursor.isNull(expiredDateIndex)) null else cursor.getString(expiredDateIndex)
                OpenAdsDetails(idAuto, itemAds, firstAdsMode ?: "", inAppAdsMode ?: "", expiredDate ?: "")
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return details?.itemAds
    }
}
