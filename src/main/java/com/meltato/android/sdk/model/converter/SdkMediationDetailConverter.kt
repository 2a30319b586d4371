/*
 * Room type converters for one SdkMediationDetail value, stored as Gson JSON text. The read side
 * returns null when parsing fails, unlike the list converters, which fall back to empty lists.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.SdkMediationDetail
import com.google.gson.Gson

class SdkMediationDetailConverter {

    @TypeConverter
    fun fromDto(value: SdkMediationDetail): String {
        return try {
            Gson().toJson(value)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toDto(value: String): SdkMediationDetail? {
        return try {
            Gson().fromJson(value, SdkMediationDetail::class.java)
        } catch (e: Exception) {
            // Callers must handle a null result when the stored text cannot be parsed.
            null
        }
    }
}
