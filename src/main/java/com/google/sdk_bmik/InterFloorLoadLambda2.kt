/*
 * Decides which interstitial floors still need loading and starts a sequential fetch for them. The
 * instance is used as a function taking the floor configuration. Floors with a positive priority
 * are kept. If an ad at or above the top priority is already loaded, nothing happens. Otherwise,
 * floors whose priority is already loaded are left out and the rest go to the manager in list
 * order.
 */
package com.google.sdk_bmik

import android.app.Activity

import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.InterFloorAdsDto

internal class InterFloorLoadLambda2(
    private val adsHolder: InterstitialAdsManager,
    private val activity: Activity,
    private val placement: String,
    private val callback: NoOpInteractionCallback
) : (InterFloorAdsDto?) -> Unit {
    override fun invoke(dto: InterFloorAdsDto?) {
        val listFilter = dto?.inters?.filter { it.priority > 0 }
        // When the dto or its list is null, or no floor has a positive priority, max is 0, so any
        // loaded ad with a non-negative priority stops the load.
        val max = listFilter?.maxOfOrNull { it.priority } ?: 0
        // Nothing to load when an ad of the highest floor is already loaded
        val seed = adsHolder.loadedAdsList.firstOrNull { it.priority >= max }
        if (seed != null) {
            return
        } else {
            val listInterAds = arrayListOf<AdsFloorDetail>()
            if (listFilter != null) {
                for (item in listFilter) {
                    // Example: floors 1, 2 and 3 with a priority-2 ad loaded give max 3 and no
                    // early return, so floors 1 and 3 are fetched.
                    val floorLoaded = adsHolder.loadedAdsList.any {
                        it.priority == item.priority && it.priority != max
                    }
                    if (!floorLoaded) {
                        listInterAds.add(item)
                    }
                }
            }
            AdsLogger.log("InterstitialAds  loadCustomInAppModeAds mode=${dto?.loadMode},size=${listInterAds.size}")
            // This runs even when the list is empty.
            adsHolder.fetchAdsSequential(
                activity,
                placement,
                listInterAds,
                placement,
                callback
            )
        }
    }
}
