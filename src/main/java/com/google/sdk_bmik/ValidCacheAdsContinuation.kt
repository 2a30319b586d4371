/*
 * Rebuilds the ad setup from the local repository and preferences, then decides whether the cached
 * ad configuration is still fresh. It first reads cached open, banner, interstitial and native
 * ads. If open, banner or interstitial ads are missing, it loads the default XML and reads the
 * repository again. It then fills the manager's fields and posts a success notice on the main
 * thread. Results return through the two Ref arguments: listNativeRef gets the native ads, and
 * validCache is set to true only when the cached data is complete and recent enough.
 */
package com.google.sdk_bmik

import android.content.Context
import android.content.SharedPreferences
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.meltato.android.sdk.model.dto.CacheDto
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun AdsManager.validCacheAds(
    listNativeRef: Ref.ObjectRef<List<OpenAdsDefaultDetails>?>,
    context: Context,
    validCache: Ref.BooleanRef,
    ): Result<Job> {
    try {
        // load cache data to cacheAds
        var cacheDto: CacheDto? = null
        // A parse failure is ignored and leaves cacheDto null, which stops validCache from being
        // set to true below.
        try {
            cacheDto = Gson().fromJson(
                AdsPreferences.getCacheAdsDto(),
                CacheDto::class.java,
            )
        } catch (e: Exception) {
        }
        // The time is in seconds, to match the stored cache time and cacheDto.cacheTime in the
        // freshness check.
        val currentTime = System.currentTimeMillis() / 1000

        var openAdsC = mRepository?.getAllOpenAds()
        var bannerAdsC = mRepository?.getAllBannerAds()
        listNativeRef.element = mRepository?.getAllNativeAds()
        var interAdsC = mRepository?.getAllInterAds()
        val lastCacheTime = AdsPreferences.getCacheAdsTime()

        // Other ads are queried on the IO dispatcher. With no repository this stays null, and
        // mOtherAdsDto is then cleared.
        val newCacheInter = mRepository?.let { repository ->
            withContext(Dispatchers.IO) { OtherAdsQuery(repository).query() as OtherAdsDto? }
        }
        val newOpenCacheInter = AdsPreferences.getBackupFullAdsDto()

        // An empty interstitial list also counts as incomplete and leads to the XML fallback. With
        // complete data, the custom XML is loaded only when validNewDataUpdate returns true.
        if (openAdsC != null && bannerAdsC != null && interAdsC != null && interAdsC.isNotEmpty()) {
            val isValidDataUpdate = validNewDataUpdate()
            if (isValidDataUpdate) {
                getDefaultXmlCustom(context, null)
            }
        } else {
            // no complete cached data: load the default XML and read the repository again
            getDefaultXml(context)
            AdsLogger.log("CoreController_ validCacheAds loaded XML")
            // The repository is read again so that the later checks use what it holds after the
            // XML load.
            openAdsC = mRepository?.getAllOpenAds()
            bannerAdsC = mRepository?.getAllBannerAds()
            interAdsC = mRepository?.getAllInterAds()
            listNativeRef.element = mRepository?.getAllNativeAds()
        }
        mOtherAdsDto = newCacheInter
        if (openAdsC != null) {
            getInterAdsController()?.setFullAds(openAdsC)
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            DataInitSuccessNotifier(this@validCacheAds).notifySuccess()
        }
        val sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE)
        // Falls back to 500 when the key is absent or the preferences object is null.
        mBlockTimeShowAds = sharedPreferences?.getLong(
            "BLOCK_TIME_FILL_ADS",
            500
        ) ?: 500
        try {
            mOtherConfig = Gson().fromJson(
                AdsPreferences.getOtherConfigData(),
                object : com.google.gson.reflect.TypeToken<HashMap<String, Any?>>() {}.type
            )
        } catch (e: Throwable) {
        }
        try {
            var backUpAdsDto: BackUpAdsDto? = null
            try {
                backUpAdsDto = SDKDataHolder.getObject(
                    newOpenCacheInter,
                    BackUpAdsDto::class.java,
                )
            } catch (e: Throwable) {
            }

            // The backup ad replaces mOtherFullAds only if both its id and its name are non-blank.
            // Otherwise the earlier value stays.
            if (backUpAdsDto != null && !backUpAdsDto.idAds
                    .isNullOrBlank() && !backUpAdsDto.adsName.isNullOrBlank()
            ) {
                mOtherFullAds = backUpAdsDto
            }

        } catch (e: Throwable) {
        }

        // A negative stored time is replaced with the current time, and the cache is marked
        // invalid.
        if (lastCacheTime < 0) {
            AdsPreferences.setCacheAdsTime(System.currentTimeMillis() / 1000)
            validCache.element = false
        }
        // With lastCacheTime 1000, currentTime 1500 and cacheTime 600, the age is 500, which is
        // below 600, so validCache becomes true. With cacheTime 400, validCache keeps its earlier
        // value.
        if (cacheDto != null && openAdsC != null && !bannerAdsC.isNullOrEmpty() && !interAdsC.isNullOrEmpty() && currentTime - lastCacheTime < cacheDto.cacheTime) {
            validCache.element = true
        }
    } catch (e: Throwable) {
    }
    // Exceptions above are swallowed, so this launch still runs. runCatching turns a failure to
    // launch into a failed Result.
    return runCatching {
        mConfigUiScope.launch {
            ExpiredOpenAdsCheck(listNativeRef, context)()
        }
    }
}
