/*
 * Loads a full-screen native ad for a screen. It looks up the screen's config in the controller's
 * repository and picks the first entry that is enabled and of NATIVE_AD type. It then tracks a
 * start-load event and hands that entry's idAds to the native controller, wrapping the listener in
 * NativeFullScreenAdsCallback.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds

internal class NativeAdLoadAction(
    private val controller: SDKBaseController,
    private val screenName: String,
    private val activity: Activity,
    private val trackingScreen: String,
    private val adsListener: CustomSDKAdsListenerAdapter?,
) {
    suspend operator fun invoke() {
        try {
            // A null repository makes bannerDto null, so nativeDto is null and the else branch
            // reports onAdsLoadFail.
            val bannerDto = controller.mRepository?.queryByScreenName(screenName)
            val nativeDto = bannerDto?.adsDetails
                ?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value && it.enableAds }

            if (UtilsAds.checkHasLoadAds(activity) && nativeDto != null) {
                SDKTrackingController.trackingAllAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.START_LOAD,
                    trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.value,
                    AdsScriptName.NATIVE_FULL_ADMOB_NORMAL.value
                )
                // If getNativeAdsController returns null, nothing is loaded and the listener gets
                // no callback at all.
                controller.getNativeAdsController()?.loadFullNativeAd(
                    activity,
                    nativeDto.idAds,
                    screenName,
                    NativeFullScreenAdsCallback(adsListener),
                )
            } else {
                adsListener?.onAdsLoadFail()
            }
        } catch (e: Exception) {
            AdsLogger.log(e.message.toString())
            adsListener?.onAdsLoadFail()
        }
    }
}
