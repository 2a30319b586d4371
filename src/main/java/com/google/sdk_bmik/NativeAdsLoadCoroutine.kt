/*
 * Shows a native ad for a placement by taking the placement's first native entry. When ads may be
 * loaded, a layout is given and the entry is AdMob, it hands the work to the native controller's
 * showCustomBannerAd. Any other outcome, thrown exceptions included, calls onAdsLoadFail on the
 * listener and hides the layout where there is one.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.utils.UtilsAds

suspend fun loadNativeAdsCoroutine(
    controller: SDKBaseController,
    placement: String,
    activity: Activity,
    adsLayout: ViewGroup?,
    listener: CustomSDKAdsListenerAdapter?,
    adsLayoutType: AdsLayoutType
) {
    try {
        val configs = controller.mRepository?.queryByScreenName(placement)
        val adsDetail =
            configs?.adsDetails?.find { it.adsType == AdsType.NATIVE_AD.value }
        if (adsDetail != null && UtilsAds.checkHasLoadAds(activity)) {
            if (adsLayout != null) {
                if (adsDetail.adsName == AdsName.AD_MOB.value) {
                    val nativeController: NativeAdsManager? =
                        controller.getNativeAdsController()
                    // If the controller returns null, nothing is shown and the listener gets no
                    // call.
                    nativeController?.showCustomBannerAd(
                        activity, adsLayout, placement,
                        adsLayoutType,
                        listener
                    )
                } else {
                    // Networks other than AdMob are not shown on this path and are reported as a
                    // failure.
                    listener?.onAdsLoadFail()
                }
            } else {
                // adsLayout is null in this branch, so the visibility change does nothing and only
                // the listener hears about it.
                adsLayout?.visibility = View.GONE
                listener?.onAdsLoadFail()
            }
        } else {
            adsLayout?.visibility = View.GONE
            listener?.onAdsLoadFail()
        }
    } catch (e: Exception) {
        AdsLogger.log(e.message.toString())
        adsLayout?.visibility = View.GONE
        listener?.onAdsLoadFail()
    }
}
