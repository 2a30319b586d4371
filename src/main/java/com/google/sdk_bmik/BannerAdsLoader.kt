package com.google.sdk_bmik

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

    private val adMobLoader = lazy {
        AdMobBannerAds.getInstance()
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
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(
                (adValue.valueMicros) / 1000000.0,
                adValue.currencyCode
            )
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
        bannerListener: FlagController,
    ) {
        val listener = AdsCallbackForwarder(
            screenName,
            bannerListener,
            ActionAdsName.BANNER,
            AdsName.AD_MOB.value,
            AdsScriptName.BANNER_ADMOB_NORMAL
        )
        val wrapperEventListener: AdsInteractionCallback = InterstitialCallbackForwarder(listener)
        val wrapperListener: FlagController = AdsCallbackDelegate(listener)
        when (adsDetail.adsName) {
            AdsName.AD_MOB.value -> {
                if (isBannerCollapsible) {
                    listener.adsName = AdsName.AD_MOB.value
                    listener.scriptName = AdsScriptName.BANNER_ADMOB_COLLAPSIBLE
                    val enablePreloadCollapse = runCatching {
                        SDKBaseController.getInstance().getMOtherConfig()["enable_preload_collapse"] as? Boolean ?: false
                    }.getOrDefault(false)
                    if (enablePreloadCollapse) {
                        if (getAdMobLoader().getLoadedCollapsibleAds().any { it.isLoaded && it.loadedAd != null }) {
                            getAdMobLoader().showCachedAds(
                                activity = activity,
                                viewBanner = viewBanner,
                                adsType = adsType,
                                screenName = screenName,
                                listener = wrapperEventListener,
                                adsDetail = adsDetail,
                                callBackFlag = wrapperListener
                            )
                        } else {
                            getAdMobLoader().loadCollapsibleBanner(
                                activity = activity,
                                adsDetail = adsDetail,
                                listener = MobBannerLoadCallbackHelper(wrapperEventListener),
                                wrapperListener = AdMobFailListener(listener)
                            )
                        }
                    } else {
                        getAdMobLoader().showInlineAd(
                            activity = activity,
                            adsType = adsType,
                            viewBanner = viewBanner,
                            screenName = screenName,
                            adsDetail = adsDetail,
                            wrapperListener = AdMobShowListener(listener),
                            listener = wrapperEventListener
                        )
                    }
                } else {
                    listener.adsName = AdsName.AD_MOB.value
                    listener.scriptName = AdsScriptName.BANNER_ADMOB_NORMAL
                    if (getAdMobLoader().getLoadedAds()
                            .any { it.isLoaded && it.loadedAd != null }
                    ) {
                        getAdMobLoader().showCustomAds(
                            activity = activity,
                            viewBanner = viewBanner,
                            adsType = adsType,
                            screenName = screenName,
                            isBannerCustomAndRefresh = isBannerCustomAndRefresh,
                            callBackFlag = wrapperListener
                        )
                    } else {
                        getAdMobLoader().loadAds(
                            activity = activity,
                            listener = SplashAdsCallback2(
                                listener = listener,
                                activity = activity,
                                adsLoader = this,
                                screenName = screenName,
                                viewBanner = viewBanner,
                                adsType = adsType,
                                totalFlag = wrapperListener
                            ),
                            adsType = adsType,
                            screenName = screenName,
                            outInterstitialEvent = wrapperEventListener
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
                        activity = activity,
                        viewBanner = viewBanner,
                        adsType = adsType,
                        screenName = screenName,
                        isBannerCustomAndRefresh = isBannerCustomAndRefresh,
                        callBackFlag = wrapperListener
                    )
                } else {
                    getYandexLoader().loadAds(
                        activity = activity,
                        listener = YandexLoadCallback(
                            listener = listener,
                            activity = activity,
                            adsLoader = this,
                            screenName = screenName,
                            viewBanner = viewBanner,
                            adsType = adsType,
                            totalFlag = wrapperListener
                        ),
                        adsType = adsType,
                        screenName = screenName,
                        outInterstitialEvent = wrapperEventListener
                    )
                }
            }

            AdsName.AD_MANAGER.value -> {
                listener.adsName = AdsName.AD_MANAGER.value
                listener.scriptName = AdsScriptName.BANNER_ADMANAGER_NORMAL
                val adView = AdManagerAdView(activity)
                var adSize: AdSize?
                try {

                    val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.display
                    } else {
                        activity.windowManager?.defaultDisplay
                    }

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
                    if (adWidthPixels == 0f) adWidthPixels = dm.widthPixels.toFloat()
                    val adWidth = (adWidthPixels / density).toInt()
                    adSize =
                        if (adWidthPixels == 0f || density == 0f) null else AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            activity,
                            adWidth
                        )
                } catch (e: Exception) {
                    adSize = null
                }

                if (adSize == null) {
                    val adSize1 = AdSize.BANNER
                    adView.setAdSize(adSize1)
                } else {
                    adView.setAdSize(adSize)
                }

                runCatching {
                    val adsHeight = adView.adSizes?.firstOrNull()?.height
                    adsHeight?.let {
                        adView.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            UtilsAds.dpToPx(it, activity)
                        )
                    }
                }
                adView.adUnitId = adsDetail.idAds
                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.setOnPaidEventListener(
                    OnPaidEventListener { adValue ->
                        trackAdManagerPaidEvent(activity, adsDetail, adView, adValue)
                    }
                )
                val onLoadedAction = AdManagerBannerShowAction(
                    listener = listener,
                    viewBanner = viewBanner,
                    adView = adView,
                    activity = activity,
                    screenName = screenName,
                )
                var showAdAction: (() -> Unit)? = onLoadedAction

                adView.adListener = BannerAdListener3(
                    listener = listener,
                    adValue = adView,
                    onShowAdAction = showAdAction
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
                if (!FeatureFlags.adLevelPlayBanner()) {
                    wrapperListener.onShown(false)
                    return
                }
                listener.adsName = AdsName.AD_MAX.value
                listener.scriptName = AdsScriptName.BANNER_MAX_NORMAL
                if (getMaxLoader().getLoadedAds()
                        .any { it.isLoaded && it.loadedAd != null }
                ) {
                    getMaxLoader().showCustomAds(
                        activity = activity,
                        viewBanner = viewBanner,
                        adsType = adsType,
                        screenName = screenName,
                        isBannerCustomAndRefresh = isBannerCustomAndRefresh,
                        callBackFlag = wrapperListener
                    )
                } else {
                    getMaxLoader().loadBanner(
                        activity = activity,
                        adsType = adsType,
                        listener = wrapperEventListener,
                        screenName = screenName,
                        loadCallback = MaxLoadCallback(
                            listener = listener,
                            activity = activity,
                            adsLoader = this,
                            screenName = screenName,
                            viewBanner = viewBanner,
                            adsType = adsType,
                            totalFlag = wrapperListener
                        )
                    )
                }
            }

            else -> {
                wrapperListener.onShown(false)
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
        IronSource.init(
            activity,
            adsDetail.idAds,
            IronSource.AD_UNIT.BANNER
        )
        try {
            IronSource.destroyBanner(SDKBaseController.getInstance().getMCurrentIronBanner())
        } catch (e: Exception) {
            SdkLogger.logError("loadBannerIron,cancel banner:${e.stackTraceToString()}")
        }
        val banner = IronSource.createBanner(activity, ISBannerSize.BANNER.apply {
            isAdaptive = true
        })
        try {
            viewBanner.removeAllViews()
            viewBanner.addView(banner)
        } catch (e: Throwable) {
            SdkLogger.logWarning("banner ${AdsName.AD_IRON.value} cant add ads")
        }

        val showAdAction = ShowIronBannerAction(callBackFlag, banner)
        var showAdActionWrapper: (() -> Unit)? = showAdAction

        val onFailedAction = CallbackInvokeLambda(callBackFlag)
        var onFailedActionWrapper: (() -> Unit)? = onFailedAction

        banner.levelPlayBannerListener = BannerAdListener(
            onShowAdActionVar = showAdActionWrapper,
            onFailedActionVar = onFailedActionWrapper,
            callbackFlag = bannerListener
        )
        try {
            val bannerValue = banner
            IronSource.loadBanner(bannerValue)
        } catch (e: Exception) {
            onFailedActionWrapper?.invoke()
            onFailedActionWrapper = null
        }
    }
}
