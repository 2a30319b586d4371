/*
 * Listens to AppLovin MAX for one interstitial's load and display lifecycle and keeps the shared
 * state in InterstitialAds in step with it. Every callback logs a FULL event tagged AD_MAX and the
 * param screen name to TrackingManager. A successful load resets retryAttempt and
 * mIsFullADsLoading before notifying iListener. Display and hide toggle adsShowing. A load failure
 * drops maxInterstitialAd, counts the retry and hands over to ads.loadBackupAds.
 */
package com.evrelin.data.clean.model.intertial

import android.app.Activity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds

/**
 * Two Activity arguments are kept: activity goes to tracking, while context is the one passed to
 * loadBackupAds after a load failure.
 */
class InterstitialAdsLoadMAXInterstitialClosure2(
    private val activity: Activity, private val param: String?,
    private val ads: InterstitialAds,
    private val context: Activity
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        TrackingManager.logEventAds(
            activity, ActionAdsName.FULL,
            StatusAdsResult.LOADED, AdsName.AD_MAX.value,
            param
        )
        LoggerAds.d("InterstitialAds onAdLoaded MAX:$param")
        // A success sets the counter back to zero, so retryAttempt counts again from the next MAX
        // failure.
        ads.retryAttempt = 0
        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(param, AdsName.AD_MAX.value)

    }

    override fun onAdDisplayed(ad: MaxAd) {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOWED,
            AdsName.AD_MAX.value,
            param
        )
        LoggerAds.d("InterstitialAds onAdDisplayed MAX:$param")
        ads.adsShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.CLOSE,
            AdsName.AD_MAX.value,
            param
        )
        LoggerAds.d("InterstitialAds onAdHidden MAX:$param")
        ads.adsShowing = false
        ads.iListener.onAdDismiss(param, AdsName.AD_MAX.value)

    }

    override fun onAdClicked(ad: MaxAd) {
        TrackingManager.logEventAds(
            activity, ActionAdsName.FULL,
            StatusAdsResult.CLICKED, AdsName.AD_MAX.value,
            param
        )
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MAX.value,
            param
        )
        // The failed ad object is dropped before the fallback starts, so ads no longer references
        // it.
        ads.maxInterstitialAd = null
        LoggerAds.d("InterstitialAds onAdLoadFailed MAX:$param,error:$error")
        ads.retryAttempt++
        // Fall back to another ad network after a MAX load failure
        ads.loadBackupAds(context, param)
        // Set after loadBackupAds returns, so any value that call writes to adsShowing or
        // mIsFullADsLoading is overwritten with false.
        ads.adsShowing = false
        ads.mIsFullADsLoading = false
        ads.iListener.onAdFailed(param, AdsName.AD_MAX.value)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        TrackingManager.logEventAds(
            activity, ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL, AdsName.AD_MAX.value,
            param
        )
        LoggerAds.d("InterstitialAds onAdDisplayFailed MAX:$param")
        ads.adsShowing = false
        ads.iListener.onAdShowFailed(param, AdsName.AD_MAX.value)
    }
}
