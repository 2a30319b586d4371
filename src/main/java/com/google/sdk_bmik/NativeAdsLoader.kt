/*
 * Loads and shows a native ad for one placement by taking the first enabled native entry from the
 * repository's record and routing it by its network name. AD_MOB, YANDEX and AD_MAX entries go
 * through the controller's native ads controller. AD_MANAGER entries load through a new
 * NativeAdHelper with an InterstitialAdsLoadCallback. A PRE_SHOW event is tracked before routing.
 * A missing entry, a failed activity check, an unknown network or any exception ends in
 * listener.onAdsLoadFail; otherwise outcomes reach the listener through the chosen network path.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.ViewGroup
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds

/**
 * useCustomLayout is passed as isLazyInit to the native ads controller and as isEnabled on
 * NativeAdHelper.
 */
internal class NativeAdsLoader(
    private val controller: SDKBaseController,
    private val placementId: String,
    private val activity: Activity,
    private val trackingId: String,
    private val adContainer: ViewGroup?,
    private val listener: HideOnFailAdsListener,
    private val layoutType: AdsLayoutType,
    private val useCustomLayout: Boolean
) {
    suspend fun loadNativeAd() {
        // Exceptions from the query, the tracking calls or the show calls are caught below and
        // turned into a load failure.
        try {
            val resultAds = controller.mRepository?.queryByScreenName(placementId)
            // Picks the first entry that is a native ad with enableAds exactly true; a null flag
            // counts as disabled. For entries [enabled banner, disabled native, enabled native]
            // the third is used.
            val mDetail = resultAds?.adsDetails?.firstOrNull { it.adsType == AdsType.NATIVE_AD.value && it.enableAds == true }
            // Both the activity check and a found entry are needed; otherwise the listener gets a
            // failure at once.
            if (UtilsAds.checkHasLoadAds(activity) && mDetail != null) {
                // PRE_SHOW is tracked with the network given as "unknown", since it is sent before
                // a network branch is chosen.
                SDKTrackingController.trackingAllAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.PRE_SHOW,
                    trackingId,
                    ActionWithAds.SHOW_ADS,
                    "unknown",
                    "",
                    null
                )
                // With a null container this block is skipped and the method returns without
                // calling the listener, so neither success nor failure is reported.
                adContainer?.let {
                    if (mDetail.adsName == AdsName.AD_MOB.value) {
                        SDKTrackingController.trackingAllAds(
                            activity,
                            ActionAdsName.NATIVE,
                            StatusAdsResult.START_LOAD,
                            trackingId,
                            ActionWithAds.LOAD_ADS,
                            AdsName.AD_MOB.value,
                            AdsScriptName.NATIVE_ADMOB_NORMAL.value
                        )
                        // If getNativeAdsController returns null nothing is shown and the listener
                        // is not called.
                        controller.getNativeAdsController(activity)
                            ?.showNativeAd(
                                activity = activity,
                                viewContain = it,
                                screenName = placementId,
                                adsDetail = mDetail,
                                actionScreen = trackingId,
                                callback = listener,
                                layoutType = layoutType,
                                isLazyInit = useCustomLayout,
                            )
                    } else if (mDetail.adsName == AdsName.YANDEX.value) {
                        SDKTrackingController.trackingAllAds(
                            activity,
                            ActionAdsName.NATIVE,
                            StatusAdsResult.START_LOAD,
                            trackingId,
                            ActionWithAds.LOAD_ADS,
                            AdsName.YANDEX.value,
                            AdsScriptName.NATIVE_ADMOB_NORMAL.value
                        )
                        controller.getNativeAdsController(activity)
                            ?.showNativeAd(
                                activity = activity,
                                viewContain = it,
                                screenName = placementId,
                                adsDetail = mDetail,
                                actionScreen = trackingId,
                                callback = listener,
                                layoutType = layoutType,
                                isLazyInit = useCustomLayout,
                            )
                    } else if (mDetail.adsName == AdsName.AD_MANAGER.value) {
                        // A new helper is made for each load, given the placement id and the
                        // custom-layout flag before loading.
                        val mNativeAds = NativeAdHelper()
                        mNativeAds.adsId = placementId
                        mNativeAds.isEnabled = useCustomLayout
                        // The load outcome reaches the listener through
                        // InterstitialAdsLoadCallback, tagged as a NATIVE action for AD_MANAGER
                        // with the normal native ad-manager script.
                        mNativeAds.loadNativeAdManager(
                            activity,
                            it,
                            mDetail.idAds,
                            layoutType,
                            InterstitialAdsLoadCallback(
                                trackingId,
                                listener,
                                ActionAdsName.NATIVE,
                                AdsName.AD_MANAGER.value,
                                AdsScriptName.NATIVE_ADMANAGER_NORMAL
                            )
                        )
                    } else if (mDetail.adsName == AdsName.AD_MAX.value) {
                        // The AD_MAX branch tracks no START_LOAD event before showing.
                        controller.getNativeAdsController(activity)?.showNativeAd(
                            activity = activity,
                            viewContain = it,
                            screenName = placementId,
                            adsDetail = mDetail,
                            actionScreen = trackingId,
                            callback = listener,
                            layoutType = layoutType,
                            isLazyInit = useCustomLayout
                        )
                    } else {
                        // Any other network name counts as a load failure.
                        listener.onAdsLoadFail()
                    }
                }
                // Returns once the ad has been handed to a network path; later results come only
                // through the listener.
                return
            } else {
                listener.onAdsLoadFail()
                return
            }
        } catch (e: Exception) {
            // e.message may be null, in which case the text "null" is logged before failing.
            AdsLogger.log(e.message.toString())
            listener.onAdsLoadFail()
            return
        }
    }
}
