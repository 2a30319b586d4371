/*
 * Loads a banner for one screen from the controller's repository configuration. It picks the first
 * enabled banner entry for screenName; if there is none, or UtilsAds.checkHasLoadAds rejects the
 * activity, it sets adContainer's visibility to 8 and calls loadingLayoutListener. Otherwise it
 * records a pre-show event, shows the loading view, clears the old banner, and stores the screen
 * and network name on the controller. It then hands the load to the controller's banner controller
 * with a BannerLoadedCallback2 that receives the loading view, container and listeners.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.meltato.android.sdk.R
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds

class BannerLoadCoroutine(val controller: SDKBaseController, val screenName: String, private val activity: Activity, private val id: String, private val adContainer: ViewGroup?, private val loadingLayoutListener: () -> Unit, private val isCollapseBanner: Boolean, private val listener: CustomSDKAdsListenerAdapter) {

    suspend fun loadBannerAds() {
        try {
            var _repository = controller.mRepository
            // A null mRepository or no entry for the screen yields null and takes the no-ads
            // branch; a result of another type makes the cast throw, which the outer catch turns
            // into a loadingLayoutListener call.
            val banner = _repository?.queryByScreenName(screenName) as BannerAdsDto?
            val model =
                banner?.adsDetails?.firstOrNull { model -> model.adsType == AdsType.BANNER_AD.value && model.enableAds }
            if (banner == null || model == null || !UtilsAds.checkHasLoadAds(this.activity)) {
                AdsLogger.log("CoreController_ loadBannerAds isPurchase or not connect")
                this.adContainer?.visibility = 8
                this.loadingLayoutListener()
            } else {
                SDKTrackingController.trackingAllAds(
                    this.activity,
                    ActionAdsName.BANNER,
                    StatusAdsResult.PRE_SHOW,
                    this.id,
                    ActionWithAds.SHOW_ADS,
                    "unknown",
                    "",
                    null
                )
                val adContainer = this.adContainer
                // With no container nothing further happens after the pre-show event, and
                // loadingLayoutListener is not called.
                if (adContainer != null) {
                    try {
                        val adsLoading: View? =
                            adContainer.findViewById(R.id.bannerAds_loading)
                        if (adsLoading != null) {
                            adsLoading.visibility = View.VISIBLE
                        }
                        val bannerAds: FrameLayout? = adContainer.findViewById(R.id.bannerAds_container)
                        if (bannerAds != null) {
                            bannerAds.removeAllViews()
                        }
                        controller.mCurrentBannerScreen = this.screenName
                        // The entry's adsName is matched against the AdsName values; an unknown or
                        // missing name falls back to AD_MOB.
                        controller.mCurrentBannerAdsName =
                            AdsName.entries.firstOrNull { it.value == model.adsName }
                                ?: AdsName.AD_MOB

                        // Both the repository entry's isCollapseBanner and the constructor's
                        // isCollapseBanner flag are passed on to loadBanner.
                        controller.getBannerAdsController().loadBanner(
                            this.activity,
                            adContainer,
                            this.screenName,
                            model,
                            banner.isCollapseBanner,
                            this.id,
                            isCollapseBanner,
                            BannerLoadedCallback2(
                                loadingLayout = adsLoading,
                                container = adContainer,
                                loadingLayoutListener = this.loadingLayoutListener,
                                listener = this.listener
                            )
                        )
                    } catch (ex: java.lang.Exception) {
                        // Errors in this block are only logged; unlike the outer catch,
                        // loadingLayoutListener is not called here.
                        AdsLogger.logError("CoreController_ loadBannerAds,reinflate shimmer: ${ex.stackTraceToString()}")
                    }
                }
            }

        } catch (ex: Exception) {
            loadingLayoutListener()
            AdsLogger.logError("CoreController_ loadBannerAds ,${ex.stackTraceToString()}")
        }
    }


}
