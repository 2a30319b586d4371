/*
 * Passes each full-screen event of an AdMob interstitial to three places: the owning
 * InterstitialAdsManager, the caller's optional listener, and the tracker in owner.maxAdsConfig.
 * Each event is labelled with the AD_MOB name, the ad unit id and the script name. The owner's
 * showing flag is set true when the ad appears and false when it is dismissed or fails to show, so
 * the flag brackets the time the ad is on screen.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class AdMobInterstitialCallback3(
    private val owner: InterstitialAdsManager,
    private val placementKey: String,
    private val adUnitId: String,
    private val listener: CommonAdsListener?,
    private val scriptName: AdsScriptName
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        owner.maxAdsConfig.trackClicked(AdsName.AD_MOB.value, adUnitId, scriptName.value)
    }

    override fun onAdDismissedFullScreenContent() {
        // The flag is cleared before the listener and owner callbacks run, so they see the ad as
        // gone.
        owner.setAdsShowing(false)
        listener?.onAdsDismiss()
        owner.adsCallback.onShow(placementKey, AdsName.AD_MOB.value, adUnitId)
        AdsLogger.log("InterstitialAds onAdDismissedFullScreenContent: Admob ")
        owner.maxAdsConfig.trackDismissed(AdsName.AD_MOB.value, adUnitId, scriptName.value)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.setAdsShowing(false)
        // A show failure reports through adsCallback.onStart, while dismissal uses onShow.
        owner.adsCallback.onStart(placementKey, AdsName.AD_MOB.value, adUnitId)
        listener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
        owner.maxAdsConfig
            .trackShowFailed(AdsName.AD_MOB.value, adUnitId, scriptName.value)
        AdsLogger.log("InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.AD_MOB.value + " error:" + error + " ")
    }

    override fun onAdImpression() {
        owner.maxAdsConfig.trackImpression(AdsName.AD_MOB.value, adUnitId, scriptName.value)
    }

    override fun onAdShowedFullScreenContent() {
        // The flag is set before the listener hears of the show.
        owner.setAdsShowing(true)
        AdsLogger.log("InterstitialAds onAdShowedFullScreenContent: Admob ")
        owner.maxAdsConfig.trackShown(AdsName.AD_MOB.value, adUnitId, scriptName.value)
        listener?.onAdsShowed(0)
    }
}
