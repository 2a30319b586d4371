/*
 * Runs a blocking Room read of the other_ads_dto table and builds an OtherAdsDto from its first
 * row, or returns null when the table is empty. Each stored text column holds a serialized list
 * that the DAO's backupDetailConverter turns back into a list. The statement comes from Room's
 * pool and is released in the finally block.
 */
package com.google.sdk_bmik

import androidx.room.RoomSQLiteQuery
import com.meltato.android.sdk.model.dto.OtherAdsDto

class OtherAdsQuery(
    val host: AdsRepository
) {
    fun query(): Any? {
        val dao = host.commonFileDao
        val sql = "SELECT * FROM other_ads_dto"
        // The statement has zero bind arguments and is taken from Room's pool, so it must be
        // released in finally or the pool slot is lost.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        // Room check that this blocking query is not run inside a suspending transaction, where it
        // could deadlock.
        dao.database.assertNotSuspendingTransaction()
        try {
            // The cursor is closed by use; getColumnIndexOrThrow fails if the table lacks any
            // expected column.
            androidx.room.util.query(dao.database, statement, false, null).use { cursor ->
                val idIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "idAuto")
                val fullIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "otherFull")
                val bannerIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "otherBanner")
                val nativeIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "otherNative")
                val nativeBannerIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "otherNativeBanner")
                val openIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "otherOpen")
                val rewardIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "otherReward")

                // Only the first row is read. A null column stays null, and a non-null one is
                // converted to a list.
                val item = if (cursor.moveToFirst()) {
                    OtherAdsDto(
                        cursor.getInt(idIndex),
                        (if (cursor.isNull(fullIndex)) null else cursor.getString(fullIndex))?.let { dao.backupDetailConverter.toList(it) },
                        (if (cursor.isNull(bannerIndex)) null else cursor.getString(bannerIndex))?.let { dao.backupDetailConverter.toList(it) },
                        (if (cursor.isNull(nativeIndex)) null else cursor.getString(nativeIndex))?.let { dao.backupDetailConverter.toList(it) },
                        (if (cursor.isNull(nativeBannerIndex)) null else cursor.getString(nativeBannerIndex))?.let { dao.backupDetailConverter.toList(it) },
                        (if (cursor.isNull(openIndex)) null else cursor.getString(openIndex))?.let { dao.backupDetailConverter.toList(it) },
                        (if (cursor.isNull(rewardIndex)) null else cursor.getString(rewardIndex))?.let { dao.backupDetailConverter.toList(it) }
                    )
                } else {
                    null
                }
                // Returning from inside the inline use still closes the cursor and runs the
                // finally that releases the statement.
                return item
            }
        } finally {
            statement.release()
        }
    }
}
