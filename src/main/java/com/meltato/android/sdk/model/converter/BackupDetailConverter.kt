/*
 * Room type converters that store a single BackUpAdsDto as Gson JSON text and parse it back. A
 * failed write gives an empty string, and a failed read gives a default-constructed BackUpAdsDto.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.google.gson.Gson

class BackupDetailConverter {
    @TypeConverter
    fun fromList(value: BackUpAdsDto): String {
        return try {
            Gson()
            Gson().toJson(value)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): BackUpAdsDto {
        return try {
            // A plain class token is enough here because the target is not a generic type.
            Gson().fromJson(value, BackUpAdsDto::class.java)
        } catch (e: Exception) {
            BackUpAdsDto()
        }
    }
}
