/*
 * Function object that receives the banner floor configuration. It drops floors whose priority
 * already has an ad loaded in NativeAdmobManager and routes the rest to the parallel, sequential
 * or plain native loader based on the configuration's loadMode. A null configuration leaves no
 * floors and takes the plain path.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsType

class BannerFloorLoadCallback(
    private val adsHelper: NativeAdmobManager,
    private val activity: Activity,
    private val adsType: String,
    private val adsListener: FlagController?,
    private val resultCallback: AdsInteractionCallback,
    private val loadMode: String?
) : (BannerFloorAdsDto?) -> Unit {
    override fun invoke(bannerFlow: BannerFloorAdsDto?) {
        // Example: floors with priorities 1, 2 and 3, and loaded ads at 1 and 3, give maxPriority
        // 3, so only floor 1 is dropped; maxPriority is 0 when there are no floors.
        val maxPriority = bannerFlow?.natives?.maxOfOrNull { it.priority } ?: 0
        // Skip floors whose priority already has a loaded ad, except the top-priority floor
        val floors = bannerFlow?.natives?.filter { detail ->
            adsHelper.loadedAds.firstOrNull { loaded ->
                loaded.priority == detail.priority && loaded.priority != maxPriority
            } == null
        } ?: ArrayList()
        AdsLogger.log("BaseNativeAds NativeAdmob loadCustomModeAds mode=${bannerFlow?.loadMode},size=${floors.size}")
        if (bannerFlow?.loadMode != OpenAdsType.NORMAL.value && floors.isNotEmpty()) {
            if (bannerFlow?.loadMode == OpenAdsType.PARALLEL.value) {
                adsHelper.fetchAdsParallel(activity, adsType, adsListener, floors, resultCallback)
            } else if (bannerFlow?.loadMode == OpenAdsType.SEQUENTIALLY.value) {
                // A null loadMode argument falls back to adsType.
                adsHelper.fetchAdsSequential(activity, adsType, adsListener, floors.toMutableList(), loadMode ?: adsType, resultCallback)
            } else {
                AdsLogger.log("BaseNativeAds NativeAdmob loadCustomModeAds stack normal")
                // An unrecognised mode still loads normally, but without adsListener, unlike the
                // NORMAL branch below.
                adsHelper.loadNativeAdsDetail(activity, adsType, null, resultCallback)
            }
        } else {
            adsHelper.loadNativeAdsDetail(activity, adsType, adsListener, resultCallback)
            AdsLogger.log("BaseNativeAds NativeAdmob loadCustomModeAds stack normal")
        }
    }


}
