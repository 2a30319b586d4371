/*
 * Listens to the AdMob AdView used as the primary banner for a screen; its AdsDetail supplies the
 * ad type reported on close. A successful load logs, tracks LOADED, then places the view in
 * viewContain and notifies bannerAds.bannerEventListener with the screen. A failed load hands the
 * same activity, container and screen to bannerAds.loadBackUpAds. All events are tracked under the
 * AD_MOB name and the "ads_banner" key.
 */
package com.evrelin.data.clean.model.banner

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsDetail
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class BannerAdsShowBannerClosure2(
    private val bannerAds: BannerAds,
    private val screen: String,
    private val adsDetail: AdsDetail,
    private val activity: Activity,
    private val viewContain: ViewGroup,
    private val adView: AdView
) : AdListener() {
    override fun onAdClosed() {
        // Apart from a successful load, close is the only event forwarded to the listener, and it
        // carries adsDetail.adsType rather than a fixed network name.
        bannerAds.bannerEventListener?.onAdBannerClose(screen, adsDetail.adsType)
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Fall back to the backup ad networks
        bannerAds.loadBackUpAds(activity, viewContain, screen)
        Log.e("clean_phone_tag", "Banner: ${StatusAdsResult.LOAD_FAIL}")
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdOpened() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdLoaded() {
        // Logging and tracking run before the view is attached, so LOADED is recorded before the
        // container changes.
        Log.e("clean_phone_tag", "Banner: ${StatusAdsResult.LOADED}")
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.value, "ads_banner")
        // removeAllViews drops any earlier banner or placeholder, so the AdView becomes the
        // container's only child.
        viewContain.removeAllViews()
        viewContain.addView(adView)
        bannerAds.bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_MOB.value)
    }

    override fun onAdClicked() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdImpression() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.value, "ads_banner")
    }
}
