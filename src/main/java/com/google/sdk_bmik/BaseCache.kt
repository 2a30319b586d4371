/*
 * Every subclass shares one private SharedPreferences file. Writes go through apply, so they
 * return before the data reaches disk.
 */
package com.google.sdk_bmik

import android.content.Context

/**
 * One preferences file for the SDK's caches; each cache keeps its entries under keys that start
 * with [preferencesBaseKey].
 */
open class BaseCache(context: Context) {
    private val preferences = context.getSharedPreferences("common_sdk_cache", Context.MODE_PRIVATE)

    /**
     * The prefix is the package name plus "_cache_", so com.example.app gives
     * com.example.app_cache_.
     */
    val preferencesBaseKey: String = context.packageName + "_cache_"

    fun saveString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun loadString(key: String, defaultValue: String): String {
        // Never returns null: a missing key gives defaultValue.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }
}
