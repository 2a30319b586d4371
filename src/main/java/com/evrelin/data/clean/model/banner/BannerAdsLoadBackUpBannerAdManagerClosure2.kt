/*
 * Listens to an AdManagerAdView that is loaded as a backup banner. A failed load is passed to the
 * caller's callbackFail. A successful load places the view into viewContain and notifies
 * bannerAds.bannerEventListener. Every callback also sends a banner event to TrackingManager with
 * the AD_MOB name value and the "ads_banner" key, so these reports carry the same network label as
 * plain AdMob banners.
 */
package com.evrelin.data.clean.model.banner

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class BannerAdsLoadBackUpBannerAdManagerClosure2(
    private val activity: Context,
    private val callbackFail: () -> Unit,
    private val viewContain: ViewGroup,
    private val adManagerAdView: AdManagerAdView,
    private val bannerAds: BannerAds
) : AdListener() {

    override fun onAdClosed() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Failure is handed back before logging, so whatever callbackFail starts next runs first;
        // this listener never retries on its own.
        callbackFail.invoke()
        Log.e("clean_phone_tag", "Banner: ${StatusAdsResult.LOAD_FAIL}")
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdOpened() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdLoaded() {
        // Clearing the container first leaves the ad view as its only child, dropping any earlier
        // banner or placeholder.
        viewContain.removeAllViews()
        viewContain.addView(adManagerAdView)
        Log.e("clean_phone_tag", "Banner: ${StatusAdsResult.LOADED}")
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.value, "ads_banner")
        // The screen argument is an empty string on this path, and the call is skipped while
        // bannerEventListener is null.
        bannerAds.bannerEventListener?.onAdBannerLoaded("", AdsName.AD_MOB.value)
    }

    override fun onAdClicked() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdImpression() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.value, "ads_banner")
    }
}
