/*
 * Shows a banner ad in a caller-supplied container, using the network named by an AdsDetail. If
 * the primary network fails, it can retry once with the backup banner configured in ConfigAds.
 * showBanner dispatches on adsName: AdMob and Ad Manager views are built inline with a size from
 * getAdmobAdSize, Facebook Audience Network uses an inline listener, and IronSource and AppLovin
 * MAX go through private loaders. Paid events are reported to Adjust, and the AdMob and Ad Manager
 * ones also go to TrackingManager. Load outcomes reach the caller through the optional
 * bannerEventListener, and loadBackUpAds is the shared fallback entry.
 */
package com.evrelin.data.clean.model.banner

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.listener.BannerEventListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsDetail
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds

/**
 * bannerEventListener is a mutable, nullable property; while it is null, every onAdBannerLoaded or
 * onAdBannerFailed call in this class is skipped by the safe call.
 */
class BannerAds(
    var bannerEventListener: BannerEventListener? = null
) {
    /**
     * For AdMob and Ad Manager this method only builds and loads the view; attaching it to
     * viewContain is left to the listener object, which is handed the container and the view.
     */
    fun showBanner(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail
    ) {
        when (adsDetail.adsName) {
            AdsName.AD_MOB.value -> {
                val adView = AdView(activity)
                // A null from getAdmobAdSize (unmeasured display, zero density or an exception)
                // falls back to the fixed AdSize.BANNER.
                val adSize: AdSize = getAdmobAdSize(activity, viewContain) ?: AdSize.BANNER
                adView.setAdSize(adSize)
                adView.adUnitId = adsDetail.idAds
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
                    val adRevenue = AdjustAdRevenue("admob_sdk")
                    // AdValue reports micros, so dividing by 1,000,000 gives currency units, e.g.
                    // 2,500 micros becomes 0.0025.
                    adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
                    TrackingManager.trackingRevAdsMob(
                        activity,
                        adsDetail.idAds,
                        adView.responseInfo?.mediationAdapterClassName, adValue
                    )
                    Adjust.trackAdRevenue(adRevenue)
                }
                // The listener receives this BannerAds instance, the screen and the container, so
                // it can attach the view and report back through bannerEventListener.
                adView.adListener = BannerAdsShowBannerClosure2(this, screen, adsDetail, activity, viewContain, adView)
            }

            // Same flow as the AdMob branch, but built with the Ad Manager view and request types.
            AdsName.AD_MANAGER.value -> {
                val adView = AdManagerAdView(activity)
                val adSize: AdSize = getAdmobAdSize(activity, viewContain) ?: AdSize.BANNER
                adView.setAdSize(adSize)
                adView.adUnitId = adsDetail.idAds
                val adRequest = AdManagerAdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
                    val adRevenue = AdjustAdRevenue("admob_sdk")
                    adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
                    TrackingManager.trackingRevAdsMob(
                        activity, adsDetail.idAds,
                        adView.responseInfo?.mediationAdapterClassName, adValue
                    )
                    Adjust.trackAdRevenue(adRevenue)
                }
                adView.adListener = BannerAdsShowBannerClosure4(this, screen, adsDetail, activity, viewContain, adView)
            }

            AdsName.AD_FAN.value -> {
                // Facebook banners use a fixed 50dp height, with no adaptive sizing.
                val adView = com.facebook.ads.AdView(
                    activity,
                    adsDetail.idAds,
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50
                )
                adView.loadAd(
                    adView.buildLoadAdConfig().withAdListener(object : NativeAdListener {
                        override fun onError(ad: Ad, adError: AdError) {
                            // A Facebook load failure goes straight to the backup network, which
                            // reports any final failure, so onAdBannerFailed is not called here.
                            loadBackUpAds(activity, viewContain, screen)
                            Log.e("clean_phone_tag", "Banner: onError ${adError.errorMessage}")
                            TrackingManager.logEventAds(
                                activity,
                                ActionAdsName.BANNER,
                                StatusAdsResult.LOAD_FAIL,
                                AdsName.AD_FAN.value,
                                "ads_banner"
                            )
                        }

                        override fun onAdLoaded(ad: Ad) {
                            // Clearing the container first keeps a single banner in it when
                            // showBanner runs again for the same container.
                            viewContain.removeAllViews()
                            viewContain.addView(adView)
                            TrackingManager.logEventAds(
                                activity,
                                ActionAdsName.BANNER,
                                StatusAdsResult.SHOWED,
                                AdsName.AD_FAN.value,
                                "ads_banner"
                            )
                            bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_FAN.value)
                            Log.e("clean_phone_tag", "Banner: ${StatusAdsResult.LOADED}")
                        }

                        override fun onAdClicked(ad: Ad) {
                            TrackingManager.logEventAds(
                                activity,
                                ActionAdsName.BANNER,
                                StatusAdsResult.CLICKED,
                                AdsName.AD_FAN.value,
                                "ads_banner"
                            )
                        }

                        override fun onLoggingImpression(ad: Ad) {
                            TrackingManager.logEventAds(
                                activity,
                                ActionAdsName.BANNER,
                                StatusAdsResult.IMPRESSION,
                                AdsName.AD_FAN.value,
                                "ads_banner"
                            )
                        }

                        // Required by NativeAdListener; no action is taken when media finishes
                        // downloading.
                        override fun onMediaDownloaded(ad: Ad) {

                        }
                    }).build()
                )
            }

            AdsName.AD_IRON.value -> {
                loadBannerIron(activity, viewContain, screen, adsDetail)
            }

            AdsName.AD_MAX.value -> {
                loadBannerMAX(activity, viewContain, screen, adsDetail)
            }
            else -> {
                // An adsName that matches no known network is reported as a failure, using the
                // unrecognised name as given.
                bannerEventListener?.onAdBannerFailed(screen, adsDetail.adsName)
            }
        }
    }

    private fun loadBannerIron(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail
    ) {
        // The ad id in AdsDetail is used here as the IronSource init key, scoped to the banner ad
        // unit, and init runs on every call.
        IronSource.init(activity, adsDetail.idAds, IronSource.AD_UNIT.BANNER)

        try {
            // Destroys the banner kept in the ConfigAds singleton from an earlier call; any
            // exception is logged and swallowed so the new banner is still created.
            IronSource.destroyBanner(ConfigAds.instance.mCurrentIronBanner)
        } catch (e: Exception) {
            LoggerAds.e("loadBannerIron,cancel banner:" + e.stackTraceToString())
        }

        val iBanner = IronSource.createBanner(activity, ISBannerSize.BANNER)
        iBanner.setBannerListener(
            BannerAdsLoadBannerIronClosure(
                viewContain,
                iBanner,
                activity,
                this,
                screen
            )
        )

        try {
            // Only exceptions thrown synchronously by loadBanner are reported here; asynchronous
            // results go to the banner listener.
            IronSource.loadBanner(iBanner)
        } catch (e: Exception) {
            bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_IRON.value)
        }

        // The new banner is stored even if loadBanner threw, so the next call to this method
        // destroys it.
        ConfigAds.instance.mCurrentIronBanner = iBanner
    }

    private fun loadBannerMAX(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail
    ) {
        val adView = MaxAdView(adsDetail.idAds, activity)
        // The width fills the parent; the height is 90dp on tablets and 50dp otherwise, converted
        // to pixels for this activity.
        adView.setLayoutParams(
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppLovinSdkUtils.dpToPx(
                    activity,
                    if (AppLovinSdkUtils.isTablet(activity)) 90 else 50
                )
            )
        )

        adView.setRevenueListener { ad ->
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            // MAX revenue is sent with a fixed "USD" currency, together with the network, ad unit
            // and placement of the paid ad.
            adjustAdRevenue.setRevenue(ad.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(ad.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

        // The listener is given the container and the view so it can attach the banner and report
        // the result.
        adView.setListener(BannerAdsLoadBannerMAXClosure2(viewContain, adView, activity, this, screen))
        
        adView.loadAd()
    }


    /**
     * Backup AdMob loader; it takes a plain Context, so on older APIs getAdmobAdSize cannot read a
     * display from a non-Activity context and the size falls back to AdSize.BANNER.
     */
    private fun loadBackUpBannerAdmob(
        activity: Context,
        viewContain: ViewGroup,
        idAds: String,
        callbackFail: () -> Unit
    ) {
        val adView = AdView(activity)
        val adSize: AdSize = getAdmobAdSize(activity, viewContain) ?: AdSize.BANNER
        adView.setAdSize(adSize)
        adView.adUnitId = idAds

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            TrackingManager.trackingRevAdsMob(
                activity,
                idAds,
                adView.responseInfo?.mediationAdapterClassName,
                adValue
            )
            Adjust.trackAdRevenue(adRevenue)
        }

        // callbackFail is handed to the listener object together with the container and view; it
        // carries the caller's failure report.
        adView.adListener = BannerAdsLoadBackUpBannerAdmobClosure2(
            activity,
            callbackFail,
            viewContain,
            adView,
            this
        )
    }

    /**
     * Backup Ad Manager loader, mirroring loadBackUpBannerAdmob apart from the view and request
     * types.
     */
    private fun loadBackUpBannerAdManager(
        activity: Context,
        viewContain: ViewGroup,
        idAds: String,
        callbackFail: () -> Unit
    ) {
        val adView = AdManagerAdView(activity)
        val adSize: AdSize = getAdmobAdSize(activity, viewContain) ?: AdSize.BANNER
        adView.setAdSize(adSize)
        adView.adUnitId = idAds

        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            TrackingManager.trackingRevAdsMob(
                activity,
                idAds,
                adView.responseInfo?.mediationAdapterClassName,
                adValue
            )
            Adjust.trackAdRevenue(adRevenue)
        }

        adView.adListener = BannerAdsLoadBackUpBannerAdManagerClosure2(
            activity,
            callbackFail,
            viewContain,
            adView,
            this
        )
    }

    /**
     * Backup Facebook loader with a fixed 50dp banner; the screen is passed along so the listener
     * can identify the placement.
     */
    private fun loadBackUpBannerFan(
        activity: Context,
        viewContain: ViewGroup,
        screen: String,
        idAds: String,
        callbackFail: () -> Unit
    ) {
        val adView = com.facebook.ads.AdView(activity, idAds, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
        adView.loadAd(
            adView.buildLoadAdConfig()
                .withAdListener(
                    BannerAdsLoadBackUpBannerFanClosure(
                        callbackFail,
                        activity,
                        viewContain,
                        adView,
                        this,
                        screen
                    )
                )
                .build()
        )

    }

    /**
     * Loads the single backup network from ConfigAds.instance.otherBannerAds. Each failure lambda
     * reports the backup network's name, not the primary's. IronSource and MAX are not loaded as
     * backups and report failure immediately. A name that matches no branch falls through without
     * any callback.
     */
    fun loadBackUpAds(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String
    ) {
        val adsDetail = ConfigAds.instance.otherBannerAds
        when (adsDetail.adsName) {
            AdsName.AD_MANAGER.value -> {
                loadBackUpBannerAdManager(activity, viewContain, adsDetail.idAds) {
                    bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_MANAGER.value)
                }
            }

            AdsName.AD_MOB.value -> {
                loadBackUpBannerAdmob(activity, viewContain, adsDetail.idAds){
                    bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_MOB.value)
                }
            }

            AdsName.AD_FAN.value -> {
                loadBackUpBannerFan(activity, viewContain, screen, adsDetail.idAds){
                    bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_FAN.value)
                }
            }

            AdsName.AD_IRON.value -> {
                bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_IRON.value)
            }

            AdsName.AD_MAX.value -> {
                bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_MAX.value)
            }
        }
    }

    /**
     * Computes an anchored adaptive banner size in dp for the current orientation. It uses the
     * container's measured width, or the screen width if the container is not laid out yet. For
     * example, a container width of 0, a screen 1080px wide and density 2.625 give 1080 / 2.625 =
     * 411 dp. Any exception returns null.
     */
    private fun getAdmobAdSize(activity: Context, adsView: View): AdSize? {
        try {
            // Determine the screen width to use for the ad width.
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above the display comes from the Context itself; on older APIs it
                // comes only from an Activity's window manager, and is null otherwise.
                activity.display
            } else {
                @Suppress("DEPRECATION")
                (activity as? Activity)?.windowManager?.defaultDisplay
            }

            val outMetrics = DisplayMetrics()
            // With a null display the metrics keep their zero defaults, which leads to the null
            // return below.
            display?.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            var adWidthPixels = adsView.width.toFloat()
            // A container that has not been measured yet reports width 0, so the full screen width
            // is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = widthPixels
            }
            // A zero width or density would give a meaningless size, or a division by zero, so no
            // size is returned.
            if (adWidthPixels == 0f || density == 0f) {
                return null
            }
            // Converts pixels to dp; toInt truncates, e.g. 411.43 becomes 411.
            val adWidth = (adWidthPixels / density).toInt()

            // Get adaptive banner AdSize
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, adWidth
            )
        } catch (e: Exception) {
        }
        return null
    }
}
