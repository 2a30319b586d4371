/*
 * Reads a JSON array stored under "data_sdk_local" in the config and parses it into open-ads
 * default details. When there is at least one entry, it saves them through the repository and
 * stamps the current time in preferences.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

internal suspend fun AdsManager.loadDefaultXmlCustom(configJson: JSONObject?) {
    // A missing key or a failed parse ends as null here, and the next check treats that like an
    // empty list.
    val adsData: ArrayList<OpenAdsDefaultDetails?>?  = try {
        val json = configJson?.getString("data_sdk_local")?.trim()
        SDKDataHolder.getObject(json, object : TypeToken<ArrayList<OpenAdsDefaultDetails?>>() {}.type) as ArrayList<OpenAdsDefaultDetails?>?
    } catch (e: Throwable) {
        null
    }

    if (adsData.isNullOrEmpty()) return

    // If mRepository is null, saving is skipped, but the timestamp below is still written.
    mRepository?.saveInterAds(adsData)

    (PrefsHelper.instance ?: PrefsHelper().also { PrefsHelper.instance = it })
        .setLong("key_time_call_open_default", System.currentTimeMillis())

    AdsLogger.log("CoreController_ getDefaultXmlCustom insertOpen")
}
