/*
 * Listens to one Ad Manager banner's lifecycle and sends each event to TrackingManager with the
 * same banner action, network name and label, varying only the status. On load it puts the banner
 * view into the container it was given and notifies the BannerAds listener. On failure it asks
 * BannerAds to load backup ads into that same container for the same screen. Close events also
 * reach the listener, while open, click and impression events are only tracked.
 */
package com.evrelin.data.clean.model.banner

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsDetail
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

/**
 * Holds what one load needs: the owning BannerAds for its listener and backup path, the screen
 * key, the detail whose adsType is reported on close, and the container and view joined on load.
 */
class BannerAdsShowBannerClosure4 constructor(
    private val ads: BannerAds,
    private val screen: String,
    private val adsDetail: AdsDetail,
    private val activity: Activity,
    private val viewContain: ViewGroup,
    private val adManagerAdView: AdManagerAdView
) : AdListener() {
    override fun onAdClosed() {
        // The listener is optional, so a null bannerEventListener skips this call but the close is
        // still tracked.
        ads.bannerEventListener?.onAdBannerClose(screen, adsDetail.adsType)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLOSE,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Passes the same container and screen so the backup ads fill the slot this banner failed
        // to fill.
        ads.loadBackUpAds(
            activity,
            viewContain,
            screen
        )
        Log.e(
            "clean_phone_tag",
            "Banner: ${StatusAdsResult.LOAD_FAIL}"
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
    }

    override fun onAdOpened() {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.SHOWED,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
    }

    override fun onAdLoaded() {
        Log.e(
            "clean_phone_tag",
            "Banner: ${StatusAdsResult.LOADED}"
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOADED,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
        // Clearing first leaves only this banner in the container, and the listener is told after
        // the view is attached.
        viewContain.removeAllViews()
        viewContain.addView(adManagerAdView)
        ads.bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_MANAGER.value)
    }

    override fun onAdClicked() {
        // Code to be executed when the user clicks on an ad.
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLICKED,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
    }

    override fun onAdImpression() {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.IMPRESSION,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
    }
}
