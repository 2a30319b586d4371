/*
 * Reacts to the full-screen lifecycle of one app-open ad and writes the outcome back into the
 * AppOpenManager that showed it. Each callback sets the caller's shared hasShowAds flag. The
 * shown, failed and dismissed callbacks log an OPEN tracking event under adsName, then notify both
 * the manager's showAdsCallback and the per-call showAdsListener. On dismissal the held ad and the
 * showing flag are cleared and a new fetch starts, so a later app open can have an ad ready.
 */
package com.evrelin.data.clean.model.open_ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.evrelin.data.clean.MyAdsApp
import com.evrelin.data.clean.listener.ShowOpenAdsListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds
import kotlin.jvm.internal.Ref

class AppOpenFullScreenCallback(
    val hasShowAds: Ref.BooleanRef,
    val adsName: String,
    val appOpenManager: AppOpenManager,
    val showAdsListener: ShowOpenAdsListener?
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // hasShowAds is a Ref.BooleanRef, so the code that created this callback sees the flag
        // change through the same object; all four callbacks set it to true.
        hasShowAds.element = true
        TrackingManager.logEventAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.CLOSE,
            adsName,
            "open_ads"
        )
        // The ad is cleared and isShowingAd reset before the listeners run and before fetchAd, so
        // neither listener sees the dismissed ad as still held or showing.
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false
        appOpenManager.showAdsCallback?.onAdsDismiss()
        showAdsListener?.onAdsDismiss()
        appOpenManager.fetchAd(appOpenManager.getAdsId(), true)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        hasShowAds.element = true
        TrackingManager.logEventAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.SHOW_FAIL,
            adsName,
            "open_ads"
        )
        LoggerAds.d("AppOpenManager onAdFailedToShowFullScreenContent $adError")
        appOpenManager.showAdsCallback?.onAdsShowFail()
        showAdsListener?.onAdsShowFail()
        // The failed ad is dropped, but no fetch is started from this callback.
        appOpenManager.appOpenAd = null
    }

    override fun onAdShowedFullScreenContent() {
        hasShowAds.element = true
        LoggerAds.d("AppOpenManager onAdShowedFullScreenContent")
        // isShowingAd is set before the listeners are notified and stays true until
        // onAdDismissedFullScreenContent resets it.
        appOpenManager.isShowingAd = true
        appOpenManager.showAdsCallback?.onAdsShowed()
        showAdsListener?.onAdsShowed()
        TrackingManager.logEventAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.SHOWED,
            adsName,
            "open_ads"
        )
    }

    override fun onAdImpression() {
        hasShowAds.element = true
        super.onAdImpression()
    }
}
