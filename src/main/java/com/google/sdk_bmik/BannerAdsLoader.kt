/*
 * Chooses and drives a banner load for the ad network named in AdsDetail.adsName, either showing
 * an ad already cached by the AdMob, Yandex or MAX pool loaders or starting a fresh request.
 * loadBanner builds one ActionAdsListener and retags its adsName and scriptName for the chosen
 * branch. It hands two wrappers of that listener to the loaders: AdsCallbackDelegate for outcome
 * events, and InterstitialCallbackForwarder wherever a FlagController is expected. Ad Manager
 * banners are built inline, sized to the container width and tracked for paid revenue through the
 * companion helper, while IronSource banners go through loadIronBanner. Unknown networks, and MAX
 * when its feature flag is off, report onFailed(false).
 */
package com.google.sdk_bmik

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource

class BannerAdsLoader {

    /**
     * Each pool singleton is fetched on first use only, so a network that is never chosen never
     * has its loader touched.
     */
    private val adMobLoader = lazy {
        AdMobBannerLoader.getInstance()
    }

    private val yandexLoader = lazy {
        YandexBannerManager.getInstance()
    }

    private val maxLoader = lazy {
        BannerAdsPool.getInstance()
    }

    fun getAdMobLoader() = adMobLoader.value
    fun getYandexLoader() = yandexLoader.value
    fun getMaxLoader() = maxLoader.value

    companion object {
        var instance: BannerAdsLoader? = null

        // reports the paid revenue to the SDK tracker and to Adjust
        private fun trackAdManagerPaidEvent(
            activity: Activity,
            adsDetail: AdsDetail,
            adView: AdManagerAdView,
            adValue: AdValue,
        ) {
            // valueMicros is in millionths of the currency unit, so 2,500 micros become 0.0025;
            // the same amount goes to both trackers, the SDK tracker first and Adjust last.
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(
                (adValue.valueMicros) / 1000000.0,
                adValue.currencyCode
            )
            // The mediation adapter name falls back to "unknown" when the view has no response
            // info.
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MANAGER,
                "Ad_Manager",
                (adValue.valueMicros) / 1000000.0,
                adValue.currencyCode,
                adsDetail.idAds,
                adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER,
                "Banner"
            )
            Adjust.trackAdRevenue(adRevenue)
        }
    }


    fun loadBanner(
        activity: Activity,
        viewBanner: ViewGroup,
        adsType: String,
        adsDetail: AdsDetail,
        isBannerCollapsible: Boolean,
        screenName: String,
        isBannerCustomAndRefresh: Boolean,
        bannerListener: AdsInteractionCallback,
    ) {
        // Defaults to the AdMob normal script; every known branch overwrites adsName and
        // scriptName before loading so callbacks carry the network actually used, while the
        // MAX-disabled and unknown-network failures keep these defaults.
        val listener = ActionAdsListener(
            screenName,
            bannerListener,
            ActionAdsName.BANNER,
            AdsName.AD_MOB.value,
            AdsScriptName.BANNER_ADMOB_NORMAL
        )
        // Both wrappers share the same listener: the delegate carries load and show outcomes, and
        // the forwarder is passed wherever a loader expects a FlagController.
        val wrapperEventListener = AdsCallbackDelegate(listener)
        val wrapperListener: FlagController = InterstitialCallbackForwarder(listener)
        when (adsDetail.adsName) {
            AdsName.AD_MOB.value -> {
                if (isBannerCollapsible) {
                    listener.adsName = AdsName.AD_MOB.value
                    listener.scriptName = AdsScriptName.BANNER_ADMOB_COLLAPSIBLE
                    // A throwing config read, a missing key or a non-Boolean value all yield
                    // false, which sends collapsible requests to showInlineAd.
                    val enablePreloadCollapse = runCatching {
                        SDKBaseController.getInstance().mOtherConfig["enable_preload_collapse"] as? Boolean ?: false
                    }.getOrDefault(false)
                    if (enablePreloadCollapse) {
                        // A cached collapsible entry counts only when it is both marked loaded and
                        // still holds an ad object; otherwise a new collapsible load starts, and
                        // that call is given no container view.
                        if (getAdMobLoader().getLoadedCollapsibleAds().any { it.isLoaded && it.loadedAd != null }) {
                            getAdMobLoader().showCachedAds(
                                activity,
                                viewBanner,
                                adsType,
                                screenName,
                                wrapperListener,
                                adsDetail,
                                wrapperEventListener
                            )
                        } else {
                            getAdMobLoader().loadCollapsibleBanner(
                                activity,
                                adsDetail,
                                wrapperListener,
                                wrapperEventListener
                            )
                        }
                    } else {
                        // With preloading off, collapsible requests use the same inline path as
                        // normal banners with an empty cache, keeping the collapsible script name
                        // set above.
                        getAdMobLoader().showInlineAd(
                            activity,
                            adsType,
                            viewBanner,
                            screenName,
                            adsDetail,
                            wrapperEventListener,
                            wrapperListener
                        )
                    }
                } else {
                    listener.adsName = AdsName.AD_MOB.value
                    listener.scriptName = AdsScriptName.BANNER_ADMOB_NORMAL
                    // Same readiness test as the collapsible cache: isLoaded alone is not enough
                    // without a non-null loadedAd.
                    if (getAdMobLoader().getLoadedAds()
                            .any { it.isLoaded && it.loadedAd != null }
                    ) {
                        // showCustomAds receives isBannerCustomAndRefresh but neither adsDetail
                        // nor the FlagController, unlike the inline path.
                        getAdMobLoader().showCustomAds(
                            activity,
                            viewBanner,
                            adsType,
                            screenName,
                            isBannerCustomAndRefresh,
                            wrapperEventListener
                        )
                    } else {
                        getAdMobLoader().showInlineAd(
                            activity,
                            adsType,
                            viewBanner,
                            screenName,
                            adsDetail,
                            wrapperEventListener,
                            wrapperListener
                        )
                    }

                }

            }

            AdsName.YANDEX.value -> {
                listener.adsName = AdsName.YANDEX.value
                listener.scriptName = AdsScriptName.BANNER_YANDEX_NORMAL
                if (getYandexLoader().getLoadedAds()
                        .any { it.isLoaded && it.loadedAd != null }
                ) {
                    getYandexLoader().showAds(
                        activity,
                        viewBanner,
                        adsType,
                        screenName,
                        isBannerCustomAndRefresh,
                        wrapperEventListener
                    )
                } else {
                    // The loader is constructed and then invoked with adsDetail;
                    // RewardedAdsCallback2 carries this BannerAdsLoader, the container and the
                    // event wrapper so the load result can be shown from there.
                    BannerAdLoader(
                        getYandexLoader(), activity,
                        RewardedAdsCallback2(listener, this, activity, viewBanner, adsType, screenName, wrapperEventListener),
                        wrapperListener
                    )(adsDetail)
                }
            }

            AdsName.AD_MANAGER.value -> {
                listener.adsName = AdsName.AD_MANAGER.value
                listener.scriptName = AdsScriptName.BANNER_ADMANAGER_NORMAL
                // Ad Manager has no cache here: every call builds a new view and a new request.
                val adView = AdManagerAdView(activity)
                var adSize: AdSize?
                try {

                    // Activity.display exists from API 30; earlier releases use the window
                    // manager's default display, which may be null.
                    val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.display
                    } else {
                        activity.windowManager?.defaultDisplay
                    }

                    // On API 30+ the shared system metrics are read and filled from the display
                    // only when their density is still 0; below that a fresh DisplayMetrics is
                    // filled, and with no display its fields stay 0.
                    val dm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Android 11+ (API 30+)
                        val dm = Resources.getSystem().displayMetrics
                        if (dm.density == 0f && display != null) {
                            display.getMetrics(dm)
                        }
                        dm
                    } else {
                        // Android < 11
                        DisplayMetrics().also { metrics ->
                            display?.getMetrics(metrics)
                        }
                    }

                    val density = dm.density

                    var adWidthPixels = viewBanner.width.toFloat()
                    // Before layout the container width is 0, so the full display width is used
                    // instead.
                    if (adWidthPixels == 0f) adWidthPixels = dm.widthPixels.toFloat()
                    // Example: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
                    val adWidth = (adWidthPixels / density).toInt()
                    // A zero width or zero density yields null, so an unusable width from dividing
                    // by a zero density never reaches the size call.
                    adSize =
                        if (adWidthPixels == 0f || density == 0f) null else AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            activity,
                            adWidth
                        )
                } catch (e: Exception) {
                    // Any failure while measuring falls back to null, so the view gets the fixed
                    // AdSize.BANNER below.
                    adSize = null
                }

                if (adSize == null) {
                    val adSize1 = AdSize.BANNER
                    adView.setAdSize(adSize1)
                } else {
                    adView.setAdSize(adSize)
                }

                // Height comes from the chosen size in dp, converted to pixels by UtilsAds.dpToPx,
                // with full parent width; any failure here leaves the layout params unset.
                runCatching {
                    val adsHeight = adView.adSizes?.firstOrNull()?.height
                    adsHeight?.let {
                        adView.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            with(UtilsAds) { it.dpToPx(activity) }
                        )
                    }
                }
                adView.adUnitId = adsDetail.idAds
                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
                adView.loadAd(adRequest)
                // The paid and ad listeners are attached after loadAd is called; paid events go to
                // both the SDK tracker and Adjust through the companion helper.
                adView.setOnPaidEventListener(
                    OnPaidEventListener { adValue ->
                        trackAdManagerPaidEvent(activity, adsDetail, adView, adValue)
                    }
                )
                // This method never adds adView to viewBanner; the action holds both and is passed
                // to BannerAdListener3 inside a Ref.ObjectRef holder.
                val onLoadedAction = AdManagerBannerShowAction(
                    listener,
                    viewBanner,
                    adView,
                    activity,
                    screenName,
                )
                var showAdAction: (() -> Unit)? = onLoadedAction

                adView.adListener = BannerAdListener3(
                    listener,
                    adView,
                    Ref.ObjectRef<(() -> Unit)?>().apply { element = showAdAction }
                )

            }

            AdsName.AD_IRON.value -> {
                listener.adsName = AdsName.AD_IRON.value
                listener.scriptName = AdsScriptName.BANNER_IRON_NORMAL
                loadIronBanner(
                    activity = activity,
                    viewBanner = viewBanner,
                    adsType = adsType,
                    adsDetail = adsDetail,
                    screenName = screenName,
                    bannerListener = wrapperEventListener,
                    callBackFlag = wrapperListener
                )

            }

            AdsName.AD_MAX.value -> {
                // The LevelPlay flag gate runs before adsName is set, so this failure is reported
                // under the AdMob defaults.
                if (!FeatureFlags.adLevelPlayBanner()) {
                    wrapperEventListener.onFailed(false)
                    return
                }
                listener.adsName = AdsName.AD_MAX.value
                listener.scriptName = AdsScriptName.BANNER_MAX_NORMAL
                if (getMaxLoader().getLoadedAds()
                        .any { it.isLoaded && it.loadedAd != null }
                ) {
                    getMaxLoader().showBannerAds(
                        activity,
                        viewBanner,
                        adsType,
                        screenName,
                        isBannerCustomAndRefresh,
                        wrapperEventListener
                    )
                } else {
                    // With nothing cached the pool starts a load, and no container view is passed
                    // to it.
                    getMaxLoader().loadBannerAds(activity, adsType, wrapperListener, screenName, wrapperEventListener)
                }
            }

            else -> {
                // Unrecognised networks fail at once without any loader being touched.
                wrapperEventListener.onFailed(false)
            }
        }
    }

    fun loadIronBanner(
        activity: Activity,
        viewBanner: ViewGroup,
        adsType: String,
        adsDetail: AdsDetail,
        screenName: String,
        bannerListener: AdsInteractionCallback,
        callBackFlag: FlagController,
    ) {
        // idAds is used as the IronSource init key here, for the banner unit only.
        IronSource.init(
            activity,
            adsDetail.idAds,
            IronSource.AD_UNIT.BANNER
        )
        try {
            // Any previous banner held by SDKBaseController is torn down first; an exception is
            // only logged and the load continues.
            IronSource.destroyBanner(SDKBaseController.getInstance().mCurrentIronBanner)
        } catch (e: Exception) {
            AdsLogger.logError("loadBannerIron,cancel banner:${e.stackTraceToString()}")
        }
        // Adaptive sizing is requested on the standard banner size.
        val banner = IronSource.createBanner(activity, ISBannerSize.BANNER.apply {
            isAdaptive = true
        })
        try {
            // Clearing first leaves the new banner as the container's only child; if adding fails
            // it is only logged and the load still runs with the banner unattached.
            viewBanner.removeAllViews()
            viewBanner.addView(banner)
        } catch (e: Throwable) {
            AdsLogger.logWarning("banner ${AdsName.AD_IRON.value} cant add ads")
        }

        // The show action and the fail action both report to the event wrapper, and each reaches
        // BannerAdListener through its own Ref.ObjectRef holder together with callBackFlag.
        val showAdAction = ShowIronBannerAction(bannerListener, banner)
        var showAdActionWrapper: (() -> Unit)? = showAdAction

        val onFailedAction = CallbackInvokeLambda(bannerListener)
        var onFailedActionWrapper: (() -> Unit)? = onFailedAction

        banner.levelPlayBannerListener = BannerAdListener(
            Ref.ObjectRef<(() -> Unit)?>().apply { element = showAdActionWrapper },
            Ref.ObjectRef<(() -> Unit)?>().apply { element = onFailedActionWrapper },
            callBackFlag
        )
        // An exception thrown synchronously by loadBanner is turned into the fail callback.
        try {
            val bannerValue = banner
            IronSource.loadBanner(bannerValue)
        } catch (e: Exception) {
            onFailedActionWrapper?.invoke()
            onFailedActionWrapper = null
        }
    }
}
