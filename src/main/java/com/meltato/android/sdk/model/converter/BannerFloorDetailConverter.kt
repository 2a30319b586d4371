/*
 * Room type converters for a List<AdsFloorDetail> column, using Gson JSON with a TypeToken so the
 * list's element type survives parsing. Failures fall back to an empty string on write and an
 * empty list on read.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BannerFloorDetailConverter {

    /**
     * The input may be null, in which case Gson writes the JSON literal null rather than failing.
     */
    @TypeConverter
    fun fromList(value: List<AdsFloorDetail>?): String {
        return try {
            Gson().toJson(
                value,
                object : TypeToken<List<AdsFloorDetail>>() {
                }.type
            )
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): List<AdsFloorDetail> {
        return try {
            Gson().fromJson<List<AdsFloorDetail>>(
                value,
                object : TypeToken<List<AdsFloorDetail>>() {
                }.type
            )
        } catch (e: Exception) {
            arrayListOf()
        }
    }
}
