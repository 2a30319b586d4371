/*
 * Suspend callback that restores ad settings from stored preferences and the repository. It copies
 * the full-ad and other-ad data into ConfigAds, fires the one-shot data-ready listener, and
 * reports through hashCache whether the cache is still fresh. Any exception is logged and
 * swallowed, so hashCache keeps whatever it was set to before the failure.
 */
package com.evrelin.data.clean

import android.app.Activity

import com.google.gson.Gson
import com.evrelin.data.clean.model.dto.BackUpAdsDto
import com.evrelin.data.clean.model.dto.CacheDto
import com.evrelin.data.clean.model.dto.OpenAdsDetails
import com.evrelin.data.clean.model.dto.ScreenAds
import com.evrelin.data.clean.utils.LoggerAds
import com.evrelin.data.clean.utils.PreferUtils

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class ConfigAdsInitAdsConfigClosure3x1(
    private val ads: ConfigAds,
    private val activity: Activity,
    private val hashCache: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If the cached config is missing or fails to parse, the method returns here and
            // nothing in ads changes.
            val cacheDto = (try {
                Gson().fromJson(PreferUtils.cacheDto, CacheDto::class.java)
            } catch (ex: Exception) {
                null
            }) ?: return
            val now = System.currentTimeMillis() / 1000
            val fullAdDto = ads.mRepository?.getFullDto()
            val openAdList: List<OpenAdsDetails>? = ads.mRepository?.getAllOpen()
            val bannerAdList = ads.mRepository?.getAllBanner()
            val cacheTime = PreferUtils.cacheTime
            val otherAdsDto = ads.mRepository?.getOtherDto()
            val stringBackUp = PreferUtils.backUpFullAdsDto
            ads.mOtherAdsDto = otherAdsDto
            ads.mFullAdDto = fullAdDto
            // The listener is cleared right after it fires, so it runs only once.
            ads.onDataInitSuccessListener?.action?.invoke()
            ads.onDataInitSuccessListener = null
            // The open-ad id comes from the repository's IN_APP screen entry first, then the
            // other-ads open entry, then the built-in default.
            ads.mOpenAdsId = openAdList?.firstOrNull { it.screenName == ScreenAds.IN_APP.value }?.idAds
                ?: ads.mOtherAdsDto?.otherOpen?.idAds
                ?: ads.mOtherOpenAds.idAds
            ads.mBlockTimeShowAds = PreferUtils.getTimeBlockShowAds(activity, 500L)

            // save for full ad backup
            val backupFullAdsDto = try {
                Gson().fromJson(stringBackUp, BackUpAdsDto::class.java)
            } catch (ex: Exception) {
                null
            }

            // A backup is stored only when both its id and name are non-blank; otherwise any
            // earlier mBackupFullAds stays.
            if (backupFullAdsDto != null && backupFullAdsDto.idAds.isNotBlank() && backupFullAdsDto.adsName.isNotBlank()) {
                ads.mBackupFullAds = backupFullAdsDto
            }
            // A negative stored time means no timestamp exists yet, so now is saved and the cache
            // is marked stale.
            if (cacheTime < 0) {
                PreferUtils.cacheTime = System.currentTimeMillis() / 1000
                hashCache.set(false)
            }
            // the cache is usable only when all ad data is present and has not expired
            if (fullAdDto != null && !openAdList.isNullOrEmpty() && !bannerAdList.isNullOrEmpty() && now - cacheTime < cacheDto.cacheTime) {
                hashCache.set(true)
            }
        } catch (ex: Exception) {
            LoggerAds.d("ConfigAds_ RemoteConfig load cache: ${ex.stackTraceToString()}")
        }
    }
}
