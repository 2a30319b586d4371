/*
 * Listens to an AppLovin MAX banner view. A successful load swaps the view into viewContain and
 * reports the screen with the AD_MAX name to bannerAds.bannerEventListener. A failed load starts
 * bannerAds.loadBackUpAds for the same activity, container and screen. Displayed, hidden and
 * clicked events are tracked as IMPRESSION, CLOSE and CLICKED, while expand, collapse and
 * display-failure callbacks do nothing.
 */
package com.evrelin.data.clean.model.banner

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager

class BannerAdsLoadBannerMAXClosure2(
    private val viewContain: ViewGroup,
    private val adView: MaxAdView,
    private val activity: Activity,
    private val bannerAds: BannerAds,
    private val screen: String
) : MaxAdViewAdListener {
    override fun onAdExpanded(maxAd: MaxAd?) {
    }

    override fun onAdCollapsed(maxAd: MaxAd?) {
    }

    override fun onAdLoaded(maxAd: MaxAd?) {
        viewContain.removeAllViews()
        // Clearing first keeps the MAX view as the only child of the container.
        viewContain.addView(adView)
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MAX.value, "ads_banner")
        // This call is skipped when no bannerEventListener is set; the screen passed here
        // identifies which layout received the ad.
        bannerAds.bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_MAX.value)
    }

    override fun onAdDisplayed(maxAd: MaxAd?) {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MAX.value, "ads_banner")
    }

    override fun onAdHidden(maxAd: MaxAd?) {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MAX.value, "ads_banner")

    }

    override fun onAdClicked(maxAd: MaxAd?) {
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MAX.value, "ads_banner")
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // Fall back to the backup ad networks
        bannerAds.loadBackUpAds(activity, viewContain, screen)
        Log.e("clean_phone_tag", "Banner: onError ${error?.message}")
        TrackingManager.logEventAds(activity, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MAX.value, "ads_banner")
    }

    /**
     * A display failure after a successful load neither logs nor starts a backup, so the attached
     * view stays in the container.
     */
    override fun onAdDisplayFailed(maxAd: MaxAd?, error: MaxError?) {
    }
}
