/*
 * Preloads a native ad for a screen key through the native ads controller. It reports failure to
 * the adapter in every other case: no stored native detail, the load check failing, a network
 * other than AdMob, or a thrown exception.
 */
package com.google.sdk_bmik

import android.app.Activity

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.utils.UtilsAds

internal class LoadNativeAdLambda(
    private val controller: SDKBaseController,
    private val key: String,
    private val activity: Activity,
    private val placement: String,
    private val adapter: CustomSDKAdsListenerAdapter?
) {
    suspend fun run() {
        try {
            // Only the first detail whose type matches the native ad type is used.
            val detail = controller.mRepository?.queryByScreenName(key)
                ?.adsDetails?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value }

            if (detail != null && UtilsAds.checkHasLoadAds(activity)) {
                when (detail.adsName) {
                    // Only AdMob details are preloaded. Any other network name reports failure
                    // without trying to load.
                    AdsName.AD_MOB.value -> {
                        controller.getNativeAdsController()
                            ?.preloadNativeAd(activity, key, placement, adapter)
                    }

                    else -> adapter?.onAdsLoadFail()
                }
            } else {
                adapter?.onAdsLoadFail()
            }
        } catch (e: Exception) {
            AdsLogger.log(e.message.toString())
            adapter?.onAdsLoadFail()
        }
    }
}
