/*
 * Handles callbacks for an AdMob AdView that is loaded as a fallback banner. A load failure is
 * passed to callbackFail. A successful load swaps the view into viewContain and tells
 * bannerAds.bannerEventListener. Every lifecycle callback is also reported to TrackingManager
 * under the banner action, the AD_MOB name value and the "ads_banner" key.
 */
package com.evrelin.data.clean.model.banner

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class BannerAdsLoadBackUpBannerAdmobClosure2(
    private val activity: Context,
    private val callbackFail: () -> Unit,
    private val viewContain: ViewGroup,
    private val adView: AdView,
    private val bannerAds: BannerAds
) : AdListener() {

    override fun onAdClosed() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // callbackFail runs before the log and tracking calls, so the caller decides what follows
        // a failed backup load; nothing here retries.
        callbackFail.invoke()
        Log.e("clean_phone_tag", "Banner: ${StatusAdsResult.LOAD_FAIL}")
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, "ads_banner")
    }

    /**
     * An opened ad, such as an overlay after a tap, is recorded as SHOWED; impressions come from
     * onAdImpression instead.
     */
    override fun onAdOpened() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdLoaded() {
        // removeAllViews makes this AdView the container's only child once the load completes.
        viewContain.removeAllViews()
        viewContain.addView(adView)
        Log.e("clean_phone_tag", "Banner: ${StatusAdsResult.LOADED}")
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.value, "ads_banner")
        // The listener is told an empty screen, because this class holds no screen value.
        bannerAds.bannerEventListener?.onAdBannerLoaded("", AdsName.AD_MOB.value)
    }

    override fun onAdClicked() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.value, "ads_banner")
    }

    override fun onAdImpression() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.value, "ads_banner")
    }
}
