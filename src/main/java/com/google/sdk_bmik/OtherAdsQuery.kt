package com.google.sdk_bmik

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.meltato.android.sdk.model.dto.OtherAdsDto

class OtherAdsQuery(
    val host: AdsRepository
) {
    fun query(): Any? {
        val dao = host.adsDao as AdsDaoImpl
        val sql = "SELECT * FROM other_ads_dto"
        // The acquired statement must be released in the finally block even when the query throws.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        // Fails fast if called inside a suspending transaction, where this blocking read is not
        // allowed.
        dao.database.assertNotSuspendingTransaction()
        try {
            DBUtil.query(dao.database, statement, false, null).use { cursor ->
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto")
                val fullIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherFull")
                val bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherBanner")
                val nativeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherNative")
                val nativeBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherNativeBanner")
                val openIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherOpen")
                val rewardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherReward")

                // Only the first row is mapped; further rows are ignored and an empty table
                // returns null.
                val item = if (cursor.moveToFirst()) {
                    OtherAdsDto(
                        cursor.getInt(idIndex),
                        dao.backupDetailConverter.toList(if (cursor.isNull(fullIndex)) null else cursor.getString(fullIndex)),
                        dao.backupDetailConverter.toList(if (cursor.isNull(bannerIndex)) null else cursor.getString(bannerIndex)),
                        dao.backupDetailConverter.toList(if (cursor.isNull(nativeIndex)) null else cursor.getString(nativeIndex)),
                        dao.backupDetailConverter.toList(if (cursor.isNull(nativeBannerIndex)) null else cursor.getString(nativeBannerIndex)),
                        dao.backupDetailConverter.toList(if (cursor.isNull(openIndex)) null else cursor.getString(openIndex)),
                        dao.backupDetailConverter.toList(if (cursor.isNull(rewardIndex)) null else cursor.getString(rewardIndex))
                    )
                } else {
                    null
                }
                return item
            }
        } finally {
            statement.release()
        }
    }
}
