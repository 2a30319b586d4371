/*
 * Room type converter for ArrayList<FullAdsDetails> columns, writing Gson JSON and reading it
 * back. The TypeToken keeps the element type, so items come back as FullAdsDetails rather than
 * generic maps.
 */
package com.evrelin.data.clean.model.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrelin.data.clean.model.dto.FullAdsDetails

import java.util.ArrayList

class FullAdsDetailConverter {
    @TypeConverter
    fun fromList(value: ArrayList<FullAdsDetails>): String {
        // Any serialization error becomes an empty string.
        return try {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<FullAdsDetails>>() {}.type
            gson.toJson(value, type)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): ArrayList<FullAdsDetails> {
        return try {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<FullAdsDetails>>() {}.type
            gson.fromJson(value, type)
        } catch (e: Exception) {
            // A parse error falls back to a new empty ArrayList.
            arrayListOf()
        }
    }
}
