/*
 * Handles Facebook Audience Network callbacks for a fallback banner AdView through the
 * NativeAdListener interface. Errors go to callbackFail. A loaded ad is placed into viewContain
 * and reported to bannerAds.bannerEventListener together with the screen name. Tracking uses the
 * AD_FAN name value and the "ads_banner" key.
 */
package com.evrelin.data.clean.model.banner

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdView
import com.facebook.ads.NativeAdListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class BannerAdsLoadBackUpBannerFanClosure(
    private val callbackFail: () -> Unit,
    private val activity: Context,
    private val viewContain: ViewGroup,
    private val adView: AdView,
    private val bannerAds: BannerAds,
    private val screen: String
) : NativeAdListener {
    /**
     * Nothing happens when media finishes downloading.
     */
    override fun onMediaDownloaded(ad: Ad) {
    }

    override fun onError(ad: Ad, adError: AdError) {
        // Failure is passed on before logging; adError.errorMessage is written only to Logcat, not
        // to tracking.
        callbackFail.invoke()
        Log.e("clean_phone_tag", "Banner: onError ${adError.errorMessage}")
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_FAN.value, "ads_banner")
    }

    override fun onAdLoaded(ad: Ad) {
        // Clearing first leaves this AdView as the container's only child.
        viewContain.removeAllViews()
        viewContain.addView(adView)
        // On this path a load is recorded as SHOWED rather than LOADED; impressions arrive
        // separately through onLoggingImpression.
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_FAN.value, "ads_banner")
        bannerAds.bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_FAN.value)
        Log.e("clean_phone_tag", "Banner: ${StatusAdsResult.LOADED}")
    }

    override fun onAdClicked(ad: Ad) {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_FAN.value, "ads_banner")
    }

    override fun onLoggingImpression(ad: Ad) {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_FAN.value, "ads_banner")
    }
}
