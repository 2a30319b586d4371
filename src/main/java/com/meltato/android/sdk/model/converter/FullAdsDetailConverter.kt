/*
 * Room type converters for an ArrayList<FullAdsDetails> column, using Gson JSON text in both
 * directions. The converters name ArrayList in the TypeToken and return type, so both sides of the
 * Room mapping must use ArrayList rather than List.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FullAdsDetailConverter {

    @TypeConverter
    fun fromList(value: ArrayList<FullAdsDetails>): String {
        return try {
            Gson().toJson(
                value,
                object : TypeToken<ArrayList<FullAdsDetails>>() {
                }.type
            )
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): ArrayList<FullAdsDetails> {
        return try {
            Gson().fromJson<ArrayList<FullAdsDetails>>(
                value,
                object : TypeToken<ArrayList<FullAdsDetails>>() {
                }.type
            )
        } catch (e: Exception) {
            // Unparseable JSON becomes an empty ArrayList, so callers get a mutable list even on
            // failure.
            arrayListOf()
        }
    }
}
