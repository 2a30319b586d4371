/*
 * Room type converter that stores a List<AdsDetail> column as Gson JSON and reads it back, using a
 * TypeToken so the items come back as AdsDetail objects.
 */
package com.evrelin.data.clean.model.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrelin.data.clean.model.dto.AdsDetail

class AdsDetailConverter {
    @TypeConverter
    fun fromList(value: List<AdsDetail>): String {
        // A serialization error gives an empty string instead of throwing.
        return try {
            val gson = Gson()
            val type = object : TypeToken<List<AdsDetail>>() {}.type
            gson.toJson(value, type)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): List<AdsDetail> {
        return try {
            val gson = Gson()
            val type = object : TypeToken<List<AdsDetail>?>() {}.type
            gson.fromJson(value, type)
        } catch (e: Exception) {
            // JSON that fails to parse is read as an empty list.
            arrayListOf()
        }
    }
}
