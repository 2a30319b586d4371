/*
 * Acts as a callback that takes an interstitial floor config, works out which priority tiers still
 * need an ad, and starts them through the interstitial manager. It reads the manager's
 * loadedAdsList to skip covered tiers, records a start-load event on the floor config, then loads
 * all at once or one after another depending on loadMode.
 */
package com.google.sdk_bmik

import android.app.Activity

import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsType

class InterFloorLoadLambda(
    val loader: InterstitialAdsManager,
    val placement: String,
    val activity: Activity,
    val callback: AdsTrackingCallback
) : Function1<InterFloorAdsDto?, Unit> {
    fun loadCustomModeAds(it: InterFloorAdsDto?) {
        // Only entries with priority above 0 count; with none of them, or a null config,
        // maxPriority is 0, so a loaded ad with priority 0 or more ends the call below.
        val maxPriority = it?.inters?.filter {
            it.priority > 0
        }?.maxOfOrNull { it.priority } ?: 0
        // Nothing to load while an ad of at least the highest configured priority is already loaded
        val listForLoad = loader.loadedAdsList.firstOrNull {
            it.priority >= maxPriority
        }
        if (listForLoad != null) {
            return
        }
        // Keeps positive tiers that no loaded ad already fills, except the top tier, which stays
        // even when matched; e.g. configured 1, 2, 3 with a loaded 2 leaves 1 and 3.
        val configNonePriority = it?.inters?.filter {
            it.priority > 0
        }?.filter {
            loader.loadedAdsList.none { loadedAd ->
                loadedAd.priority == it.priority && loadedAd.priority != maxPriority
            }
        }?.toMutableList() ?: mutableListOf()
        AdsLogger.log("InterstitialAds  loadCustomModeAds mode=${it?.loadMode},size=${configNonePriority.size}")
        if (configNonePriority.isEmpty()) return

        loader.floorConfig.trackStartLoad(
            AdsName.ADMOB_FLR.value, placement, ""
        )

        // A loadMode matching neither value loads nothing, although the start-load event above has
        // already been tracked.
        if (it?.loadMode == OpenAdsType.PARALLEL.value) {
            loader.fetchAdsParallel(activity, placement, configNonePriority, callback = callback)
        } else if (it?.loadMode == OpenAdsType.SEQUENTIALLY.value) {
            loader.fetchAdsSequential(
                activity,
                placement,
                configNonePriority,
                trackingScreen = placement,
                callback = callback
            )
        }
    }

    override fun invoke(it: InterFloorAdsDto?) {
        loadCustomModeAds(it)
    }
}
