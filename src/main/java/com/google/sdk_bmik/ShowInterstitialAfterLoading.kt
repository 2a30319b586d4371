/*
 * Waits out the rest of the interstitial loading window. It then closes the loading dialog and
 * shows the full-screen ad through the controller for the selected activity. The two flags are
 * shared Ref cells, and each is read once, at its own check.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.FullAdsDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class ShowInterstitialAfterLoading(
    private val wait: Ref.BooleanRef,
    private val success: Ref.BooleanRef,
    private val sdkController: SDKBaseController,
    private val mainActivity: Activity,
    private val selectedActivity: Activity,
    private val screen: String,
    private val trackingScreen: String,
    private val adsDetails: FullAdsDetails,
    private val it: CommonAdsListenerWrapper
) {
    suspend fun showAfterLoading() {
        val loadingTime = SDKBaseApplication.getInstance().loadingTimeShowInterstitial
        // With loadingTime 1000, wait set and success unset, this waits 200 ms and then 800 ms.
        // When success is set, it waits at most 200 ms.
        if (wait.element) {
            delay(200)
        }
        if (!success.element) {
            delay(loadingTime - 200)
        }
        // The dialog closes even when no interstitial controller comes back and nothing is shown.
        sdkController.closeDialogLoading()
        sdkController.getInterAdsController(mainActivity)?.showFullAds(
            selectedActivity,
            screen,
            trackingScreen,
            adsDetails,
            it
        )
    }
}
