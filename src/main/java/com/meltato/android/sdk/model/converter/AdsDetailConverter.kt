/*
 * Room type converters that store a List<AdsDetail> in one column as Gson JSON and rebuild it from
 * that text. The anonymous TypeToken keeps the generic element type, so Gson yields AdsDetail
 * objects rather than untyped maps. Failures return an empty string or an empty list instead of
 * throwing.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.AdsDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AdsDetailConverter {

    @TypeConverter
    fun fromList(value: List<AdsDetail>): String {
        return try {
            Gson().toJson(
                value,
                object : TypeToken<List<AdsDetail>>() {
                }.type
            )
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): List<AdsDetail> {
        return try {
            Gson().fromJson<List<AdsDetail>>(
                value,
                object : TypeToken<List<AdsDetail>>() {
                }.type
            )
        } catch (e: Exception) {
            // Malformed stored JSON is read back as an empty list.
            arrayListOf()
        }
    }
}
