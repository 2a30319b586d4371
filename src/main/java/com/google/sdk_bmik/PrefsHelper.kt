/*
 * Wraps a lazily created shared singleton around one private SharedPreferences file. The file is
 * attached by init, which is called through getInstance(context). Until init has run, reads return
 * defaults and writes do nothing. isRemoveAdsPurchased merges the remove-ads product ids from
 * config with extra parsed ids, then checks them against the purchased IAP packages.
 */
package com.google.sdk_bmik

import android.content.Context
import android.content.SharedPreferences
import com.meltato.android.sdk.utils.AdsConstant
import com.meltato.android.sdk.utils.UtilsAds

class PrefsHelper {

    companion object {
        /**
         * The shared instance, created on first use.
         */
        @JvmField
        var instance: PrefsHelper? = null

        @JvmStatic
        fun getInstance(): PrefsHelper = instance ?: PrefsHelper().also { instance = it }

        @JvmStatic
        fun getInstance(context: Context): PrefsHelper = getInstance().also { it.init(context) }
    }

    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        // Later calls keep the first preferences, whatever context they receive.
        if (preferences == null) {
            preferences =
                context.getSharedPreferences("common_sdk_ads_app_sf", Context.MODE_PRIVATE)
        }
    }

    fun getPreferences(): SharedPreferences? {
        return preferences
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getPreferences()?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun putBoolean(key: String, value: Boolean) {
        // Before init the editor is null, so the value is dropped without any error.
        val editor = getPreferences()?.edit()
        editor?.putBoolean(key, value)
        editor?.apply()
    }

    fun setLong(key: String, value: Long) {
        val editor = getPreferences()?.edit()
        editor?.putLong(key, value)
        editor?.apply()
    }

    fun getString(key: String, defaultValue: String): String {
        // Before init this returns an empty string rather than defaultValue.
        return getPreferences()?.getString(key, defaultValue) ?: ""
    }

    fun putString(key: String, value: String) {
        val editor = getPreferences()?.edit()
        editor?.putString(key, value)
        editor?.apply()
    }

    fun isRemoveAdsPurchased(): Boolean {
        val productIdList = AdsConstant.listConfigRemoveAds()
        productIdList.addAll(
            UtilsAds.parseSubObject(
                "sdk_other_product_id_will_remove_ads"
            )
        )

        val iapPackageList = IapManager.getIapPackage()
        for (iap in iapPackageList) {
            // Returns true on the first purchased package whose productId is in the combined list.
            // An empty purchase list gives false.
            if (productIdList.contains(iap.productId)) {
                return true
            }
        }

        return false
    }
}
