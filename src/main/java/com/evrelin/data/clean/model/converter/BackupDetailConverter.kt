/*
 * Room type converter that stores one BackUpAdsDto as a Gson JSON string and reads it back by
 * class.
 */
package com.evrelin.data.clean.model.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.evrelin.data.clean.model.dto.BackUpAdsDto

class BackupDetailConverter {
    @TypeConverter
    fun fromList(value: BackUpAdsDto): String {
        // A serialization error gives an empty string instead of throwing.
        return try {
            Gson()
            val gson = Gson()
            gson.toJson(value)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): BackUpAdsDto {
        return try {
            val gson = Gson()
            gson.fromJson(
                value,
                BackUpAdsDto::class.java
            )
        } catch (e: Exception) {
            // A string that fails to parse yields a default BackUpAdsDto rather than an exception.
            BackUpAdsDto()
        }
    }
}
