/*
 * Room type converters for a List<OpenAdsItemDetails> column, using Gson JSON with a TypeToken for
 * the element type. On an exception, a write yields an empty string and a read yields an empty
 * list.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OpenAdsDetailConverter() {

    @TypeConverter
    fun fromList(value: List<OpenAdsItemDetails>): String {
        return try {
            Gson().toJson(
                value,
                object : TypeToken<List<OpenAdsItemDetails>>() {
                }.type
            )
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): List<OpenAdsItemDetails> {
        return try {
            Gson().fromJson<List<OpenAdsItemDetails>>(
                value,
                object : TypeToken<List<OpenAdsItemDetails>>() {
                }.type
            )
        } catch (e: Exception) {
            // Bad stored JSON is swallowed here and read back as an empty list.
            arrayListOf()
        }
    }
}
