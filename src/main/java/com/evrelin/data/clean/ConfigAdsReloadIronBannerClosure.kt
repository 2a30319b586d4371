/*
 * Re-runs the banner load for a screen only while the AD_IRON banner is the current one and is
 * still the first enabled banner entry in the repository config. Otherwise it does nothing, and
 * callback is not called.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.view.ViewGroup

import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.AdsType
import com.evrelin.data.clean.utils.LoggerAds

import kotlinx.coroutines.CoroutineScope

internal class ConfigAdsReloadIronBannerClosure(
    private val activity: Activity,
    private val configAds: ConfigAds,
    private val screen: String,
    private val viewGroup: ViewGroup?,
    private val callback: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Destroyed activity is logged and the reload stops.
        if (activity.isDestroyed) {
            LoggerAds.d("ConfigAds_ loadFullAds,activity destroy")
            return
        }

        val nBannerDto = configAds.mRepository?.getBannerDto(screen)
        val nBannerAdsidDto = nBannerDto?.adsDetails?.firstOrNull {
            it.adsType == AdsType.BANNER_AD.value && it.enableAds
        }

        // Both checks must pass: the current banner name must be AD_IRON and the configured entry
        // must name AD_IRON too, so a config change to another network stops the reload.
        if (configAds.mCurrentBannerAdsName == AdsName.AD_IRON && nBannerAdsidDto?.adsName == AdsName.AD_IRON.value) {
            //Re inflate view shimmer
            try {
                configAds.loadBannerAds(
                    activity,
                    viewGroup,
                    screen,
                    callback
                )
            } catch (e: Exception) {
                LoggerAds.e("ConfigAds_ re inflate shimmer: ${e.stackTraceToString()}")
            }
        }
    }
}
