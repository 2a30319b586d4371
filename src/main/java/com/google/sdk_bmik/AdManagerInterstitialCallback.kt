/*
 * Passes each full-screen event of an Ad Manager interstitial to three places: the owning
 * InterstitialAdsManager, the caller's optional listener, and the tracker in owner.maxAdsConfig.
 * Every tracking call carries the AD_MANAGER name, the ad unit id and the script name. Dismissal
 * and show failure both clear the owner's showing flag before anything else runs.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * One instance serves one shown ad. placementKey goes only to owner.adsCallback, while adUnitId
 * and scriptName label every tracking call.
 */
internal class AdManagerInterstitialCallback(
    private val owner: InterstitialAdsManager,
    private val placementKey: String,
    private val adUnitId: String,
    private val listener: CommonAdsListener?,
    private val scriptName: AdsScriptName
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        owner.maxAdsConfig.trackClicked(AdsName.AD_MANAGER.value, adUnitId, scriptName.value)
    }

    override fun onAdDismissedFullScreenContent() {
        // The flag is cleared first, so the listener and owner callbacks below already see no ad
        // on screen.
        owner.setAdsShowing(false)
        listener?.onAdsDismiss()
        owner.adsCallback.onShow(placementKey, AdsName.AD_MANAGER.value, adUnitId)
        owner.maxAdsConfig
            .trackDismissed(AdsName.AD_MANAGER.value, adUnitId, scriptName.value)
        AdsLogger.log("InterstitialAds onAdDismissedFullScreenContent: AD_MANAGER ")
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.setAdsShowing(false)
        // A failed show reports through adsCallback.onStart, while dismissal uses onShow, so the
        // two outcomes reach the owner through different methods.
        owner.adsCallback.onStart(placementKey, AdsName.AD_MANAGER.value, adUnitId)
        listener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
        AdsLogger.log("InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.AD_MANAGER.value + " error:" + error + " ")
        owner.maxAdsConfig.trackShowFailed(
            AdsName.AD_MANAGER.value,
            adUnitId,
            scriptName.value
        )
    }

    override fun onAdImpression() {
        owner.maxAdsConfig.trackImpression(AdsName.AD_MANAGER.value, adUnitId, scriptName.value)
    }

    override fun onAdShowedFullScreenContent() {
        AdsLogger.log("InterstitialAds onAdShowedFullScreenContent: AD_MANAGER ")
        // The listener always receives the constant 0 with the showed event.
        listener?.onAdsShowed(0)
        owner.maxAdsConfig.trackShown(AdsName.AD_MANAGER.value, adUnitId, scriptName.value)
    }
}
