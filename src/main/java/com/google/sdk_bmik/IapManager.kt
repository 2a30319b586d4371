/*
 * Static access point for persisted ads and purchase settings. Each accessor reuses
 * PrefsHelper.instance, creating and storing it on first use, then reads or writes one fixed key.
 * The exception is setBlockTimeFillAds, which writes the Android SharedPreferences file KEY_APP
 * through the given Context. getIapPackage decodes the stored JSON list of in-app packages with
 * Gson and keeps the result in iapCache for 20 seconds.
 */
package com.google.sdk_bmik

import android.content.Context
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object IapManager {
    /**
     * Holds the time in milliseconds when the list was cached, and the list itself; the zero start
     * time means the first call always reads storage.
     */
    var iapCache = Pair<Long, ArrayList<SdkIapPackageDto>>(0L, ArrayList())

    fun setDisableShowFirstAds(newValue: Boolean) {
        (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).putBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", newValue)
    }

    fun setFirstAdsType(adsType: String) {
        (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).putString("FIRST_ADS_TYPE", adsType)
    }

    fun setBlockTimeFillAds(mContext: Context, value: Long) {
        val sharedPref = mContext.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putLong("BLOCK_TIME_FILL_ADS", value)
            // apply commits the change asynchronously and returns at once.
            apply()
        }
    }

    fun getCacheAdsDto(): String {
        return (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).getString("CACHE_ADS_DTO", "")
    }

    fun setCacheAdsDto(time: String) {
        (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).putString("CACHE_ADS_DTO", time)
    }

    fun getCacheAdsTime(): Long {
        return (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).getPreferences()?.getLong("CACHE_ADS_TIME", -1) ?: -1
    }

    fun setCacheAdsTime(time: Long) {
        (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).setLong("CACHE_ADS_TIME", time)
    }

    fun getBackupFullAdsDto(): String {
        return (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).getString("BACKUP_FULL_ADS_DTO", "")
    }

    fun setBackupFullAdsDto(json: String) {
        (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).putString("BACKUP_FULL_ADS_DTO", json)
    }

    fun setOtherConfigData(json: String) {
        (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).putString("KEY_OTHER_CONFIG_DATA", json)
    }

    fun getOtherConfigData(): String {
        return (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).getString("KEY_OTHER_CONFIG_DATA", "")
    }

    fun getString(key: String, default: String): String {
        return (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).getString(key, default)
    }

    fun putString(key: String, value: String) {
        (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).putString(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        (PrefsHelper.instance ?: PrefsHelper().also {
            PrefsHelper.instance = it
        }).putBoolean(key, value)
    }

    fun getIapPackage(): ArrayList<SdkIapPackageDto> {
        // Reuse the cached list for 20 seconds
        if (System.currentTimeMillis() - iapCache.first < 20000 && iapCache.second.isNotEmpty()) {
            return iapCache.second
        }
        val dataPurchase = kotlin.runCatching {
            val data = PrefsHelper.instance ?: PrefsHelper().also {
                PrefsHelper.instance = it
            }
            val purchase = data.getString("sdk_iap_package", "")
            if (purchase.isBlank()) {
                iapCache = Pair(System.currentTimeMillis(), ArrayList())
                // This return leaves getIapPackage directly, bypassing getOrElse and the cache
                // update at the end.
                return ArrayList()
            }
            // The anonymous TypeToken subclass keeps the generic element type that Gson needs to
            // build SdkIapPackageDto items.
            val iapListType = object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
            val list: ArrayList<SdkIapPackageDto> = Gson().fromJson(purchase, iapListType)
            list
        }.getOrElse { ArrayList() }
        iapCache = Pair(System.currentTimeMillis(), dataPurchase)
        return dataPurchase
    }
}
