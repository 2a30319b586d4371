/*
 * Chooses how native ads are loaded for a screen once a banner floor configuration arrives. With
 * no floor natives, it asks the SDK controller for the screen's AdMob native detail and lets a
 * NativeAdLoader2 handle it; otherwise it passes a mutable copy of the floor list to the manager's
 * sequential fetch.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto

class BannerBidCallback(
    val settings: NativeAdmobManager,
    val activity: Activity,
    val screen: String,
    val adsDetailListener: FlagController?,
    val trackingScreen: String,
    val loadCallback: AdsInteractionCallback?
) : Function1<BannerFloorAdsDto?, Unit> {
    override fun invoke(floorBanner: BannerFloorAdsDto?) {
        // A null dto and a null natives list both become an empty list, so both take the fallback
        // path.
        val floorNativeList = floorBanner?.natives ?: arrayListOf()
        AdsLogger.log("BaseNativeAds NativeAdmob loadCustomInAppModeAds mode=${floorBanner?.loadMode},size=${floorNativeList.size}")
        if (floorNativeList.isEmpty()) {
            SDKBaseController.getInstance().getNativeAdsDetailDto(
                screen,
                AdsName.AD_MOB,
                NativeAdLoader2(settings, activity, loadCallback, adsDetailListener)
            )
            AdsLogger.log("BaseNativeAds NativeAdmob loadCustomModeAds stack normal")
        } else {
            settings.fetchAdsSequential(
                activity,
                screen,
                adsDetailListener,
                floorNativeList.toMutableList(),
                screen,
                loadCallback
            )
        }
    }
}
