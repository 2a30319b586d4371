/*
 * Builds one tracking event per ad lifecycle step and sends it through the SDK tracking
 * controller. Every public method fixes the status and delegates to the private track. track
 * derives the action from that status and fills any blank argument from the tracker's own mutable
 * fields.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController

/**
 * Sends the tracking event of one step of a full-screen ad: each call gives the ad network, the
 * screen and the script name; a blank one is taken from the tracker, whose values the last show
 * set.
 */
open class AdsEventTracker(
    val trackerName: String,
    private val actionAdsName: ActionAdsName,
    var adsName: String,
    var scriptName: String
) {
    /**
     * Fallback screen for calls that pass a blank one; it starts empty, so an event can carry an
     * empty screen until it is set.
     */
    var screen: String = ""

    private fun track(status: StatusAdsResult, adsName: String, screen: String, scriptName: String) {
        // Start, loaded and load-fail count as loading; every other status, including impression,
        // click and close, is tracked as showing.
        val action = if (status == StatusAdsResult.START_LOAD || status == StatusAdsResult.LOADED ||
            status == StatusAdsResult.LOAD_FAIL
        ) ActionWithAds.LOAD_ADS else ActionWithAds.SHOW_ADS
        // Example: trackClicked("", "home", "") sends CLICKED with SHOW_ADS, screen home, and this
        // tracker's adsName and scriptName.
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            actionAdsName,
            status,
            screen.ifBlank { this.screen },
            action,
            adsName.ifBlank { this.adsName },
            scriptName.ifBlank { this.scriptName }
        )
    }

    fun trackStartLoad(adsName: String, screen: String, scriptName: String) =
        track(StatusAdsResult.START_LOAD, adsName, screen, scriptName)

    fun trackLoaded(adsName: String, screen: String, scriptName: String) =
        track(StatusAdsResult.LOADED, adsName, screen, scriptName)

    fun trackFailed(adsName: String, screen: String, scriptName: String) =
        track(StatusAdsResult.LOAD_FAIL, adsName, screen, scriptName)

    fun trackShown(adsName: String, screen: String, scriptName: String) =
        track(StatusAdsResult.SHOWED, adsName, screen, scriptName)

    fun trackShowFailed(adsName: String, screen: String, scriptName: String) =
        track(StatusAdsResult.SHOW_FAIL, adsName, screen, scriptName)

    fun trackImpression(adsName: String, screen: String, scriptName: String) =
        track(StatusAdsResult.IMPRESSION, adsName, screen, scriptName)

    fun trackClicked(adsName: String, screen: String, scriptName: String) =
        track(StatusAdsResult.CLICKED, adsName, screen, scriptName)

    fun trackDismissed(adsName: String, screen: String, scriptName: String) =
        track(StatusAdsResult.CLOSE, adsName, screen, scriptName)
}
