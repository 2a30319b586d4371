/*
 * Suspends while the repository lookup runs, then hands the found config to the interstitial
 * controller.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.ScreenAds

/**
 * Shows the interstitial configured for returning to the app, when that screen's config enables
 * it.
 */
internal class ShowBackAppAdsCoroutine(
    private val controller: SDKBaseController,
    private val screenAds: ScreenAds,
    private val adsListener: CommonAdsListener?,
    private val activity: Activity?,
    private val context: Activity
) {
    suspend operator fun invoke() {
        // A lookup that throws, or a missing repository, counts the same as no config.
        val item = runCatching { controller.mRepository?.getFullAdsByScreenName(screenAds.value) }.getOrNull()
        if (item == null || !item.enableAds) {
            // No config reports NOT_VALID_ADS_TO_SHOW; a config with ads disabled reports
            // DISABLE_SHOW.
            adsListener?.onAdsShowFail(
                if (item == null) SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code else SDKErrorCode.DISABLE_SHOW.code
            )
            return
        }
        // The activity argument is preferred for getting the controller, with context used when it
        // is null; the ad is always shown in context. With no controller the listener gets
        // NOT_VALID_ADS_TO_SHOW.
        controller.getInterAdsController(activity ?: context)
            ?.showFullAds(context, screenAds.value, screenAds.value, item, adsListener)
            ?: adsListener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
    }
}
