/*
 * Loads every row of open_ads_default_dto through Room's low-level query helpers and maps each row
 * to an OpenAdsDefaultDetails. The result is kept in the repository's bannerAdsCache as a pair of
 * fill time in milliseconds and list. A later call within 50 seconds returns that list instead of
 * querying again. An empty list is never reused, so an empty table is queried again on every call.
 */
package com.google.sdk_bmik

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails

internal class GetAllOpenDefaultCoroutine(
    private val cacheHolder: AdsRepository
) {

    suspend operator fun invoke(): List<OpenAdsDetails> {
        // Read once and used both for the age check and as the new cache timestamp.
        val currentTime = System.currentTimeMillis()

        // Reuse the cached list while it is younger than 50 seconds and not empty
        if (currentTime - cacheHolder.bannerAdsCache.first < 50000 && cacheHolder.bannerAdsCache.second.isNotEmpty()) {
            // Example: filled at 1,000,000 ms; a call at 1,040,000 is 40,000 old and uses the
            // cache, while a call at 1,060,000 is 60,000 old and queries again.
            AdsLogger.log("cache_cache getAllOpenDefault:use cache")
            return cacheHolder.bannerAdsCache.second
        } else {
            val dao = cacheHolder.commonFileDao
            // The query has no bind arguments, so the count passed is 0.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM open_ads_default_dto", 0)
            dao.database.assertNotSuspendingTransaction()
            val cursor: Cursor = androidx.room.util.query(dao.database, query, false, null)
            val list: ArrayList<OpenAdsDetails>
            try {
                // A missing column throws here; the finally block still closes the cursor and
                // releases the query.
                val validDateIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "validDate")
                val adsNameIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "adsName")
                val idAutoIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "idAuto")
                val itemAdsIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "item_ads")
                val firstAdsModeIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "first_ads_mode")
                val inAppAdsModeIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "in_app_ads_mode")
                val expiredDateIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "expired_date")
                // Sized to the row count so the list does not need to grow while rows are added.
                list = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    val validDate = if (cursor.isNull(validDateIndex)) null else cursor.getString(validDateIndex)
                    val adsName = if (cursor.isNull(adsNameIndex)) null else cursor.getString(adsNameIndex)
                    // NULL validDate or adsName become empty strings, because the constructor
                    // takes non-null values.
                    val details: OpenAdsDetails = OpenAdsDefaultDetails(validDate ?: "", adsName ?: "")
                    details.idAuto = cursor.getInt(idAutoIndex)
                    val itemAds = if (cursor.isNull(itemAdsIndex)) null else cursor.getString(itemAdsIndex)
                    // item_ads holds text that the DAO's converter turns into a list; a NULL
                    // column gives an empty list.
                    details.itemAds = itemAds?.let { dao.openAdsDetailConverter.toList(it) } ?: emptyList()
                    // NULL mode and date columns become empty strings instead of null.
                    details.firstAdsMode =
                        if (cursor.isNull(firstAdsModeIndex)) "" else cursor.getString(firstAdsModeIndex)
                    details.inAppAdsMode =
                        if (cursor.isNull(inAppAdsModeIndex)) "" else cursor.getString(inAppAdsModeIndex)
                    details.expiredDate =
                        if (cursor.isNull(expiredDateIndex)) "" else cursor.getString(expiredDateIndex)
                    list.add(details)
                }
            } finally {
                cursor.close()
                // Returns the query object to Room after the cursor is closed, on both success and
                // exception.
                query.release()
            }
            // Stored with the time from the start of the call, not the time the query finished.
            cacheHolder.bannerAdsCache = Pair(currentTime, list)
        }
        return cacheHolder.bannerAdsCache.second
    }
}
