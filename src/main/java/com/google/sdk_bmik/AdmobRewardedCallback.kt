/*
 * Reports each full-screen event of an AdMob rewarded ad to SDK tracking. Every record is tagged
 * as rewarded, with the show action, the AdMob name and the script name, and a status that depends
 * on the event. Dismissal and show failure both clear the holder's rewardedAd before the holder's
 * listeners are told. Dismissal then reports onShow and a dismiss. Show failure reports onStart
 * and passes the SHOWING_FAIL code. Impression and click only send tracking.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdmobRewardedCallback (
    private val activity: Activity,
    private val rewardedHolder: RewardedManager,
    private val scriptName: AdsScriptName,
    private val placement: String
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // This is cleared first, so the listeners called next already see the holder with no ad.
        rewardedHolder.rewardedAd = null
        rewardedHolder.adsLoadListener.onShow(placement, AdsName.AD_MOB.value, rewardedHolder.trackingScreen)
        rewardedHolder.adsListener?.onAdsDismiss()
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.CLOSE,
            rewardedHolder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MOB.value,
            scriptName.value,
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.IMPRESSION,
            rewardedHolder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MOB.value,
            scriptName.value,
        )
    }

    override fun onAdClicked() {
        super.onAdClicked()
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.CLICKED,
            rewardedHolder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MOB.value,
            scriptName.value,
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.SHOW_FAIL,
            rewardedHolder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MOB.value,
            scriptName.value,
        )
        rewardedHolder.rewardedAd = null
        // On a failure the load listener gets onStart, not the onShow that dismissal sends.
        rewardedHolder.adsLoadListener.onStart(placement, AdsName.AD_MOB.value, rewardedHolder.trackingScreen)
        rewardedHolder.adsListener?.onAdsShowFail(SDKErrorCode.SHOWING_FAIL.code)
    }

    override fun onAdShowedFullScreenContent() {
        // Unlike the other events, the ads name and the script name are passed here as key-value
        // pairs.
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.SHOWED,
            rewardedHolder.trackingScreen,
            ActionWithAds.SHOW_ADS,
            "ads_name" to AdsName.AD_MOB.value,
            "script_name" to scriptName.value
        )
    }
}
