/*
 * Reads the mediation row from the mediation_dto table through Room's low-level query helpers and
 * maps it to an SdkMediationDto. It returns null when the table is empty. The banner, inter and
 * open columns hold strings that the DAO's converter turns into detail objects, and a null column
 * stays null.
 */
package com.google.sdk_bmik

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.meltato.android.sdk.model.dto.SdkMediationDto

class MediationDtoQuery(
    private val repository: AdsRepository
) {
    operator fun invoke(): SdkMediationDto? {
        val dao = repository.commonFileDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM mediation_dto", 0)
        // Throws if the caller is inside a suspending transaction, because this query runs
        // synchronously on the calling thread.
        dao.database.assertNotSuspendingTransaction()
        val cursor: Cursor = androidx.room.util.query(dao.database, query, false, null)
        var result: SdkMediationDto? = null
        try {
            // Each column lookup throws if the column is missing, before any row is read.
            val idAutoIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "idAuto")
            val bannerIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "banner")
            val interIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "inter")
            val openIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "open")
            // Only the first row is mapped, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                val dto = SdkMediationDto()
                dto.idAuto = cursor.getInt(idAutoIndex)
                val banner = if (cursor.isNull(bannerIndex)) null else cursor.getString(bannerIndex)
                dto.banner = banner?.let { dao.sdkMediationDetailConverter.toDto(it) }
                val inter = if (cursor.isNull(interIndex)) null else cursor.getString(interIndex)
                dto.inter = inter?.let { dao.sdkMediationDetailConverter.toDto(it) }
                val open = if (cursor.isNull(openIndex)) null else cursor.getString(openIndex)
                dto.open = open?.let { dao.sdkMediationDetailConverter.toDto(it) }
                result = dto
            }
        } finally {
            // The cursor and the pooled query are both released even when mapping throws.
            cursor.close()
            query.release()
        }
        return result
    }
}
