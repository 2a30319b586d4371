/*
 * Suspends for the repository query, then picks one of three controller loaders by the config's
 * bannerAdsType. Each loader gets the container, screen, tracking screen and listener.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.utils.UtilsAds

/**
 * Shows the ad of a screen's container in the format its config names (banner, native or native
 * banner); with no config, or when ads may not load, the container is hidden.
 */
internal class ShowHandleBannerCoroutine(
    private val controller: SDKBaseController,
    private val screen: String,
    private val activity: Activity,
    private val viewGroup: ViewGroup,
    private val trackingScreen: String,
    private val layoutType: AdsLayoutType,
    private val adsListener: CustomSDKAdsListenerAdapter?
) {
    suspend operator fun invoke() {
        val config = controller.mRepository?.queryByScreenName(screen)
        // A null repository also counts as no config. The container is hidden and the listener is
        // told the load failed, so no empty slot stays on screen.
        if (config == null || !UtilsAds.checkHasLoadAds(activity)) {
            AdsLogger.log("CoreController_ handleShowBannerAdsType no ads for $screen")
            viewGroup.visibility = View.GONE
            adsListener?.onAdsLoadFail()
            return
        }
        // Any value other than the two native types, including an unknown one, loads a plain
        // banner. The layout type reaches only the native loaders, and every loader is passed
        // true.
        when (config.bannerAdsType) {
            AdsType.NATIVE_AD.value -> controller.loadNativeAds(
                activity, viewGroup, screen, trackingScreen, layoutType, true, adsListener
            )

            AdsType.NATIVE_BANNER_AD.value -> controller.loadNativeBannerAds(
                activity, viewGroup, screen, trackingScreen, layoutType, true, adsListener
            )

            else -> controller.loadBannerAds(activity, viewGroup, screen, trackingScreen, true, adsListener)
        }
    }
}
