/*
 * Handles the full-screen lifecycle of one app-open ad, sending a tracking event tagged OPEN and
 * SHOW_ADS with the placement, screen, ad id and script name on click, impression, show, dismiss
 * and show failure. Show, dismiss and failure are also passed to two listeners: first the listener
 * held by adsHolder, then the optional caller listener. The shared hasShown ref is set true by
 * every event except a click, so the code holding the same ref can tell that the show attempt got
 * a response. adsHolder.adsShowing turns true when the ad appears and false on dismiss or failure.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.listener.ShowOpenAdsListener
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.Ref

/**
 * hasShown is a Ref.BooleanRef, so writes here are seen by whoever built the callback with the
 * same ref; loadedItem supplies the ad id, the priority passed to listeners and the ads_from
 * value.
 */
internal class AppOpenAdsCallback(
    private val hasShown: Ref.BooleanRef,
    private val activity: Activity,
    private val adsPlacement: String,
    private val screen: String,
    private val loadedItem: OpenAdsLoadedItem<Any>,
    private val scriptName: AdsScriptName,
    private val listener: ShowOpenAdsListener?,
    private val adsHolder: AdsShowHolder
) : FullScreenContentCallback() {

    /**
     * A click is only tracked and leaves hasShown and adsShowing as they are.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        SDKTrackingController.trackingAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.CLICKED, adsPlacement,
            ActionWithAds.SHOW_ADS, screen, loadedItem.adsId, scriptName.value
        )
    }

    override fun onAdDismissedFullScreenContent() {
        hasShown.element = true
        SDKTrackingController.trackingAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.CLOSE, adsPlacement,
            ActionWithAds.SHOW_ADS, screen, loadedItem.adsId, scriptName.value
        )
        AdsLogger.log("AppOpenAdmob onAdDismissedFullScreenContent,showAdsListener${listener == null}")

        // Cleared before either listener runs, so a listener that reads the holder already sees no
        // ad on screen.
        adsHolder.adsShowing = false

        (adsHolder as AdsShowHolder).listener?.onAdsDismiss()
        listener?.onAdsDismiss()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        hasShown.element = true

        // Reset before tracking and listener calls, the same as on dismiss, so the holder does not
        // stay marked as showing after a failed show.
        adsHolder.adsShowing = false

        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.SHOW_FAIL,
            adsPlacement,
            ActionWithAds.SHOW_ADS,
            screen,
            loadedItem.adsId,
            scriptName.value,
        )

        // The AdError itself is only logged; both listeners get the fixed SHOWING_FAIL code
        // instead.
        AdsLogger.log("AppOpenAdmob onAdFailedToShowFullScreenContent $adError")
        (adsHolder as AdsShowHolder).listener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
        listener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
    }

    override fun onAdImpression() {
        hasShown.element = true
        super.onAdImpression()
        SDKTrackingController.trackingAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.IMPRESSION, adsPlacement,
            ActionWithAds.SHOW_ADS, screen,
            loadedItem.adsId,
            scriptName.value
        )
    }

    override fun onAdShowedFullScreenContent() {
        hasShown.element = true

        AdsLogger.log("AppOpenAdmob onAdShowedFullScreenContent")

        // Set before the listeners run, so onAdsShowed callbacks see the ad as showing.
        adsHolder.adsShowing = true
        (adsHolder as AdsShowHolder).listener?.onAdsShowed(loadedItem.priority)
        listener?.onAdsShowed(loadedItem.priority)

        // SHOWED is the only event that adds the extra ads_from pair to its tracking call.
        SDKTrackingController.trackingAllAds(
            activity, ActionAdsName.OPEN,
            StatusAdsResult.SHOWED,
            adsPlacement, ActionWithAds.SHOW_ADS, screen,
            loadedItem.adsId, scriptName.value,
            Pair("ads_from", loadedItem.adsFrom)
        )
    }
}
