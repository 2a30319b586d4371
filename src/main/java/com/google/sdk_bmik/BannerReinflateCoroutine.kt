/*
 * Reloads a banner into a container only when the controller's current banner network is AD_IRON
 * and the placement's first enabled banner entry is also AD_IRON. A destroyed activity stops it
 * before the lookup, and an exception thrown by the load is logged with its stack trace instead of
 * reaching the caller.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.ViewGroup

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType

suspend fun reinflateBannerAds(
    activity: Activity,
    controller: SDKBaseController,
    placement: String,
    container: ViewGroup,
    adsName: String,
    adsListener: CustomSDKAdsListenerAdapter?,
) {
    // A destroyed activity is logged and the reload stops.
    if (activity.isDestroyed) {
        AdsLogger.log("CoreController_ loadInterstitialAds,activity destroy")
        return
    }
    val configs = controller.mRepository?.queryByScreenName(placement)
    val adsDetail =
        configs?.adsDetails?.find { it.adsType == AdsType.BANNER_AD.value && it.enableAds }
    // Both checks must pass; a null repository, a missing or disabled banner entry, or any other
    // network leaves the container untouched.
    if (controller.mCurrentBannerAdsName == AdsName.AD_IRON && adsDetail?.adsName == AdsName.AD_IRON.value) {
        try {
            controller.loadBannerAds(
                activity,
                container,
                placement,
                adsName,
                adsListener
            )
        } catch (e: Exception) {
            AdsLogger.logError("CoreController_ re inflate shimmer: ${e.stackTraceToString()}")
        }
    }
}
