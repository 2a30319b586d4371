/*
 * Keeps one private SharedPreferences file as a process-wide singleton. init must run first: until
 * then, writes are dropped, getString returns empty, the index reads 0 and getLanguage returns
 * null.
 */
package com.torteren.cleaner.selmevio.utilts

import android.content.Context
import android.content.SharedPreferences

object PreferenceDupUtils {
    private var preferences: SharedPreferences? = null
    private const val SHARED_PREFERENCES_NAME="clean_app_sf"
    @JvmStatic
    fun init(mContext: Context?) {
        // A null context leaves preferences null, the same as never calling init.
        preferences = mContext?.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
    @JvmStatic
    fun getInstance(): SharedPreferences? {
        return preferences
    }
    @JvmStatic
    fun getString(key: String): String {
        return preferences?.getString(key, "") ?: ""
    }

    fun putString(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }
    // LANGUAGE
    fun getLanguage(): String? {
        // Falls back to "en" only when initialized but nothing has been saved.
        return preferences?.getString("clean_language", "en")
    }

    fun saveLanguage(language: String?) {
        preferences?.edit()?.putString("clean_language", language)?.apply()
    }
    fun getLanguageIndex(): Int {
        return preferences?.getInt("clean_languageindex", 0) ?: 0
    }

    fun saveLanguageIndex(language: Int) {
        preferences?.edit()?.putInt("clean_languageindex", language)?.apply()
    }
}
