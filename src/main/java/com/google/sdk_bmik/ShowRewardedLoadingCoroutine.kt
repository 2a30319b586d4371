/*
 * A suspending block whose steps fix the order of waiting, closing the dialog and showing the ad.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKRewardedAdsListener
import com.meltato.android.sdk.model.dto.SDKErrorCode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Shows a rewarded ad behind the loading dialog: with none ready the caller is told and one is
 * loaded for next time; otherwise the dialog stays for the loading time (unless it could not
 * show) and then the ad is shown.
 */
internal class ShowRewardedLoadingCoroutine(
    private val statusRewarded: Boolean,
    private val passShow: Ref.BooleanRef,
    private val controller: SDKBaseController,
    private val context: Activity,
    private val screen: String,
    private val trackingScreen: String,
    private val adsListener: CustomSDKRewardedAdsListener
) {
    suspend operator fun invoke() {
        // With statusRewarded false, the caller hears NOT_VALID_ADS_TO_SHOW at once and a load
        // starts for this screen. The dialog is not closed on this path.
        if (!statusRewarded) {
            adsListener.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
            controller.loadRewardedAds(context, screen)
            return
        }
        if (!passShow.element) {
            // The wait length comes from the application's loadingTimeShowInterstitial, the same
            // setting interstitials use.
            delay(SDKBaseApplication.getInstance().loadingTimeShowInterstitial)
        }
        // The dialog is closed before show so it is not left over the ad. If there is no reward
        // controller the ad is not shown and the listener hears nothing more.
        controller.closeDialogLoading()
        controller.getRewardAdsController(context)?.show(context, screen, trackingScreen, adsListener)
    }
}
