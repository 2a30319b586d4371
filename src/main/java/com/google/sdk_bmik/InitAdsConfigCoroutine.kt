/*
 * Loads ad configuration at startup and stores it in AdsManager fields. It reads a cached settings
 * object and three preference flags, then fetches open, interstitial and banner ad lists from
 * mRepository. If any list is missing, or the banner list is empty, it loads defaults and reads
 * the lists again. It hands the open-ad list to the interstitial controller and posts a success
 * notice on the main thread. It then parses optional config, a backup ad and remote config, each
 * failure ignored, and finally sets mDataHasCache from the cache age.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.meltato.android.sdk.model.dto.CacheDto
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only Exception is caught at the end, so an Error thrown outside the inner Throwable catches
 * still leaves this function.
 */
internal suspend fun AdsManager.initAdsConfig(context: Context, activity: Activity) {
    var cacheDto: CacheDto? = null
    try {
        val cacheAdsDto = IapManager.getCacheAdsDto()
        // A parse failure gives null here, and a null cacheDto keeps mDataHasCache from being set
        // to true further down.
        cacheDto = try {
            Gson().fromJson(cacheAdsDto, CacheDto::class.java)
        } catch (e: Exception) {
            null
        }
        try {
            // Each flag has its own try, so a failing read leaves that field as it was and the
            // other flags are still read.
            bmSdkDm = PrefsHelper.getInstance().getBoolean("bm_sdk_dm", false)
        } catch (e: Throwable) {
        }
        try {
            disableDataLocal = PrefsHelper.getInstance().getBoolean("bm_sdk_local", false)
        } catch (e: Throwable) {
        }
        try {
            mDisableSdkAnalytics = PrefsHelper.getInstance().getBoolean("bm_sdk_analytics", false)
        } catch (e: Throwable) {
        }

        // This is in seconds, the same unit as the cache time written below.
        val timeCurrent = System.currentTimeMillis() / 1000
        var _fullAdsDto = mRepository?.getAllOpenAds()
        var _interAds = mRepository?.getAllInterAds()
        var _bannerAds = mRepository?.getAllBannerAds()
        val cacheAdsTime = IapManager.getCacheAdsTime()
        // The query runs on the IO dispatcher, and the result is null when there is no repository.
        val defaultRemoteConfigParamDto = mRepository?.let {
            withContext(Dispatchers.IO) {
                OtherAdsQuery(
                    it
                ).query() as OtherAdsDto?
            }
        }
        val backupFullAdsDto = IapManager.getBackupFullAdsDto()
        // Stored ads data is incomplete: load the defaults and read the data again
        if (_fullAdsDto == null || _interAds == null || _bannerAds == null || _bannerAds?.isEmpty() == true) {
            getDefaultXml(context)
            _fullAdsDto = mRepository?.getAllOpenAds()
            _interAds = mRepository?.getAllInterAds()
            _bannerAds = mRepository?.getAllBannerAds()
        } else if (validNewDataUpdate()) {
            getDefaultXmlCustom(context, null)
        }
        mOtherAdsDto = defaultRemoteConfigParamDto
        _fullAdsDto?.let { getInterAdsController()?.setFullAds(it) }

        // The notice is launched, not awaited, so it may run after this function has returned.
        mConfigUiScope.launch(Dispatchers.Main) {
            DataInitSuccessNotifier(this@initAdsConfig).notifySuccess()
        }

        val sharedPreferences = activity.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE)
        // 500 is used both when the key is absent and when the preferences object is null.
        val blockTimeFillApps = sharedPreferences?.getLong("BLOCK_TIME_FILL_ADS", 500L) ?: 500L
        mBlockTimeShowAds = blockTimeFillApps

        try {
            mOtherConfig = Gson().fromJson<HashMap<String, Any?>>(
                IapManager.getOtherConfigData(),
                HashMap::class.java
            )
        } catch (e: Throwable) {
        }

        try {
            val fullAdsDto =
                SDKDataHolder.getObject(backupFullAdsDto, BackUpAdsDto::class.java)
            // The backup ad is kept only if both its id and name are non-blank; otherwise the
            // earlier mOtherFullAds stays.
            if (fullAdsDto != null && fullAdsDto.idAds.isNotBlank() && fullAdsDto.adsName.isNotBlank()) {
                mOtherFullAds = fullAdsDto
            }
        } catch (e: Throwable) {
        }

        try {
            val type = object : TypeToken<HashMap<String?, SdkRemoteConfigDto?>>() {}.type
            val remoteConfig = IapManager.getString("RemoteConfigData", "")
            // A blank string skips parsing and keeps the previous mRemoteConfigData.
            if (remoteConfig.isNotBlank())
                mRemoteConfigData = Gson().fromJson(remoteConfig, type)
        } catch (e: Throwable) {
        }

        // A negative time means no time was stored yet, so the current time is saved and cache use
        // is turned off. The local cacheAdsTime still keeps the old value.
        if (cacheAdsTime < 0L) {
            IapManager.setCacheAdsTime(System.currentTimeMillis() / 1000)
            mDataHasCache = false
        }

        if (cacheDto != null && _fullAdsDto != null && _interAds != null && _interAds?.isNotEmpty() == true && _bannerAds != null && _bannerAds?.isNotEmpty() == true) {
            // For example, timeCurrent 1000 and cacheAdsTime 900 give lastTime 100; with a
            // cacheTime of 200, the check is true.
            val lastTime = timeCurrent - cacheAdsTime
            if (lastTime < cacheDto.cacheTime) {
                mDataHasCache = true
            }
        }
        AdsLogger.log("CoreController_ data loaded2")
        return
    } catch (ex: Exception) {
        // Fields assigned before the failure keep their new values.
        AdsLogger.log("CoreController_ RemoteConfig load cache: ${ex.stackTraceToString()}")
    }
}
