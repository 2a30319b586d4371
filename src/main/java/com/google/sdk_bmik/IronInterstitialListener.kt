/*
 * A LevelPlay interstitial listener built for one load, holding the tracking screen, the script
 * name and a shared reload counter. Every event is tracked through the manager's ironAdsConfig
 * with the same network name, screen and script. Load events clear the full-ads flag. A show
 * failure and a close clear the showing flag, then notify the manager's adsListener before the
 * per-screen adsCallback.
 */
package com.google.sdk_bmik

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.SDKErrorCode
import kotlin.jvm.internal.Ref

/**
 * IronSource interstitial events: load results go to the manager's ads callback, show events to
 * the listener of the last show; a failed load is retried while reloads are left.
 */
internal class IronInterstitialListener(
    private val manager: InterstitialAdsManager,
    private val trackingScreen: String,
    private val scriptName: AdsScriptName,
    private val screen: String,
    private val reloadCount: Ref.IntRef,
    private val enableAutoReload: Boolean
) : LevelPlayInterstitialListener {

    override fun onAdReady(adInfo: AdInfo?) {
        manager.setFullAdsShowing(false)
        manager.ironAdsConfig.trackLoaded(AdsName.AD_IRON.value, trackingScreen, scriptName.value)
        manager.adsCallback.onDismiss(screen, AdsName.AD_IRON.value, trackingScreen)
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        manager.setFullAdsShowing(false)
        manager.ironAdsConfig.trackFailed(AdsName.AD_IRON.value, trackingScreen, scriptName.value)
        AdsLogger.log("InterstitialAds LoadFullIron onAdLoadFailed: $error")
        // The counter is a Ref.IntRef shared with the code that built this listener, so all
        // retries draw from one budget. With 2 left, the first two failures reload again and the
        // third reaches adsCallback.onFail.
        if (enableAutoReload && reloadCount.element > 0) {
            reloadCount.element--
            com.ironsource.mediationsdk.IronSource.loadInterstitial()
            // Returning here keeps the caller from hearing of a failure while a retry is still
            // running.
            return
        }
        manager.adsCallback.onFail(screen, AdsName.AD_IRON.value, trackingScreen)
    }

    override fun onAdOpened(adInfo: AdInfo?) {
        manager.ironAdsConfig.trackImpression(AdsName.AD_IRON.value, trackingScreen, scriptName.value)
    }

    override fun onAdShowSucceeded(adInfo: AdInfo?) {
        manager.ironAdsConfig.trackShown(AdsName.AD_IRON.value, trackingScreen, scriptName.value)
        manager.adsListener?.onAdsShowed(0)
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        // The showing flag is cleared before any listener runs, so listeners see no ad showing.
        manager.setAdsShowing(false)
        manager.ironAdsConfig.trackShowFailed(AdsName.AD_IRON.value, trackingScreen, scriptName.value)
        manager.adsListener?.onAdsShowFail(SDKErrorCode.RUNNING_EXCEPTION.code)
        manager.adsCallback.onStart(screen, AdsName.AD_IRON.value, trackingScreen)
    }

    override fun onAdClicked(adInfo: AdInfo?) {
        manager.ironAdsConfig.trackClicked(AdsName.AD_IRON.value, trackingScreen, scriptName.value)
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        manager.setAdsShowing(false)
        manager.ironAdsConfig.trackDismissed(AdsName.AD_IRON.value, trackingScreen, scriptName.value)
        manager.adsListener?.onAdsDismiss()
        manager.adsCallback.onShow(screen, AdsName.AD_IRON.value, trackingScreen)
    }
}
