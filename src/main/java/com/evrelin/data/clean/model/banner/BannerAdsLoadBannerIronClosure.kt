/*
 * Listens to an IronSource banner layout used as a primary source for a screen. On success the
 * layout replaces whatever viewContain holds, and bannerEventListener receives the screen and the
 * AD_IRON name. On failure bannerAds.loadBackUpAds starts for the same activity, container and
 * screen. Each event is tracked under the banner action and the "ads_banner" key.
 */
package com.evrelin.data.clean.model.banner

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class BannerAdsLoadBannerIronClosure(
    private val viewContain: ViewGroup,
    private val adView: IronSourceBannerLayout,
    private val activity: Activity,
    private val bannerAds: BannerAds,
    private val screen: String
) : BannerListener {
    override fun onBannerAdLoaded() {
        viewContain.removeAllViews()
        // Attaching after removeAllViews leaves the IronSource layout as the container's sole
        // child.
        viewContain.addView(adView)
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_IRON.value, "ads_banner")
        bannerAds.bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_IRON.value)
    }

    override fun onBannerAdLoadFailed(e: IronSourceError?) {
        // Fall back to the backup ad networks
        bannerAds.loadBackUpAds(activity, viewContain, screen)
        // e is nullable, so the safe call writes "null" when no error object is given.
        Log.e("clean_phone_tag", "Banner: onError ${e?.errorMessage}")
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_IRON.value, "ads_banner")
    }

    override fun onBannerAdClicked() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_IRON.value, "ads_banner")
    }

    /**
     * A presented screen counts as IMPRESSION here, and its dismissal below counts as CLOSE.
     */
    override fun onBannerAdScreenPresented() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.value, "ads_banner")
    }

    override fun onBannerAdScreenDismissed() {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_IRON.value, "ads_banner")
    }

    /**
     * Leaving the application is neither tracked nor forwarded.
     */
    override fun onBannerAdLeftApplication() {
    }
}
