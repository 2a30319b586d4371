/*
 * Sends native ad display requests to one of three lazily created network controllers (AdMob, MAX,
 * Yandex), chosen by the network name in AdsDetail. Each show method first makes the shimmer
 * placeholder for the requested layout visible. It then builds a listener item tagged with action,
 * network and script names, and wraps that item in the callback adapters the controller expects.
 * If the controller already holds a loaded ad, it is shown directly. Otherwise a load is requested
 * with a callback that receives this manager and all display arguments. The controllers are
 * created on first access through the lazy fields at the end of the class, and the same object is
 * then reused.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.meltato.android.sdk.R
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.utils.UtilsAds

internal class NativeAdsManager {

    /**
     * The first call runs DefaultFactoryLambda to build the MAX controller, and later calls return
     * that same object.
     */
    fun getMaxController(): NativeMaxAdsManager {
        return maxLazy.value
    }

    fun showNativeAd(
        activity: Activity,
        viewContain: ViewGroup,
        screenName: String,
        adsDetail: AdsDetail,
        actionScreen: String,
        callback: CustomSDKAdsListenerAdapter,
        layoutType: AdsLayoutType,
        isLazyInit: Boolean
    ) {
        // The placeholder is shown before the network is chosen, so it appears even for branches
        // that load nothing, and it is handed to adsItem below.
        val shimmerContainer = viewContain.findViewById<View>(R.id.nativeAdShimmer_container)
        shimmerContainer?.visibility = View.VISIBLE
        // Exactly one of the four shimmer variants is left visible. For example, CUSTOM_BOTTOM
        // shows nativeAdsCustomBottom and hides the other three, and any layout type not listed
        // falls back to the standard nativeAds shimmer.
        when (layoutType) {
            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.VISIBLE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsCustomBottom)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMedium)?.visibility = View.GONE
            }

            AdsLayoutType.CUSTOM_BOTTOM -> {
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsCustomBottom)?.visibility = View.VISIBLE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMedium)?.visibility = View.GONE
            }

            AdsLayoutType.CUSTOM_MEDIUM -> {
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsCustomBottom)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMedium)?.visibility = View.VISIBLE
            }

            else -> {
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.VISIBLE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsCustomBottom)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMedium)?.visibility = View.GONE
            }
        }

        // The item starts with AdMob network and script names. The MAX and Yandex branches
        // overwrite both, so a request for any other network keeps the AdMob tags.
        val adsItem = BannerAdsLoadCallback(
            actionScreen,
            callback,
            shimmerContainer,
            viewContain,
            ActionAdsName.NATIVE,
            AdsName.AD_MOB.value,
            AdsScriptName.NATIVE_ADMOB_NORMAL
        )
        // Both wrappers share one adsItem: the inline forwarder goes to the load-detail request,
        // and the delegate goes to the display call, so load and show events reach the same
        // listener item.
        val nativeInlineCallback = BannerAdsListenerForwarder(adsItem)
        val nativeMaxCallback = NativeCallbackDelegate(adsItem)
        when (adsDetail.adsName) {
            AdsName.AD_MOB.value -> {
                adsItem.adsName = AdsName.AD_MOB.value
                adsItem.scriptName = AdsScriptName.NATIVE_ADMOB_NORMAL
                // hasLoadedAds(false) picks the cached path. Otherwise loadNativeAdsDetail is
                // called with a NativeAdsLoadCallback that carries this manager and every display
                // argument, so display can continue after the load.
                if (getAdmobController().hasLoadedAds(false)) {
                    getAdmobController().loadAds(
                        activity,
                        viewContain,
                        screenName,
                        actionScreen,
                        isLazyInit,
                        layoutType,
                        nativeMaxCallback
                    )
                } else {
                    val callbackLoad = NativeAdsLoadCallback(
                        callback,
                        this,
                        activity,
                        viewContain,
                        screenName,
                        actionScreen,
                        layoutType,
                        nativeMaxCallback
                    )
                    getAdmobController().loadNativeAdsDetail(
                        activity,
                        screenName,
                        nativeInlineCallback,
                        callbackLoad
                    )
                }
            }

            // No callback is invoked in this branch, so the caller gets neither success nor
            // failure from it.
            AdsName.AD_MANAGER.value, AdsName.AD_IRON.value -> {
                // These networks are not loaded here
            }

            AdsName.AD_MAX.value -> {
                // Only the MAX branch checks this flag, and on refusal it reports failure before
                // the MAX controller is touched or created.
                if (!FeatureFlags.isAdsAllowed()) {
                    callback.onAdsLoadFail()
                    return
                }
                adsItem.adsName = AdsName.AD_MAX.value
                adsItem.scriptName = AdsScriptName.NATIVE_MAX_NORMAL
                // A cached entry counts only if it is marked loaded and still holds a non-null ad,
                // and the first such entry decides the path.
                val hasAds = getMaxController().loadedAds.find { it.isLoaded && it.loadedAd != null }
                if (hasAds != null) {
                    getMaxController().loadAds(
                        activity,
                        viewContain,
                        screenName,
                        actionScreen,
                        isLazyInit,
                        layoutType,
                        nativeMaxCallback
                    )
                } else {
                    // When no MAX ad is cached, a new native ad is requested, and
                    // FullScreenAdsLoadCallback receives the display arguments so the result can
                    // be shown after the load.
                    val callbackRequest = FullScreenAdsLoadCallback(
                        callback,
                        this,
                        activity,
                        viewContain,
                        screenName,
                        actionScreen,
                        layoutType,
                        nativeMaxCallback
                    )
                    getMaxController().requestNativeAd(activity, screenName, nativeInlineCallback, actionScreen, callbackRequest)
                }
            }

            AdsName.YANDEX.value -> {
                adsItem.adsName = AdsName.YANDEX.value
                // Yandex native requests are tagged with the banner Yandex script name, not a
                // native one.
                adsItem.scriptName = AdsScriptName.BANNER_YANDEX_NORMAL
                val hasAds = getYandexController().loadedAds.find { it.isLoaded && it.loadedAd != null }
                if (hasAds != null) {
                    getYandexController().loadAds(
                        activity,
                        viewContain,
                        screenName,
                        actionScreen,
                        isLazyInit,
                        layoutType,
                        nativeMaxCallback
                    )
                } else {
                    // Unlike the other fallbacks, this callback receives adsItem rather than the
                    // caller's callback.
                    val callbackRequest = RewardedAdsCallback(
                        adsItem,
                        this,
                        activity,
                        viewContain,
                        screenName,
                        actionScreen,
                        nativeMaxCallback
                    )
                    // No Yandex native ad is loaded by the SDK: only cached ones are shown.
                    callbackRequest.onFailed(false)
                }
            }

            else -> callback.onAdsLoadFail()
        }
    }

    /**
     * Follows the same pattern as showNativeAd, but only AdMob is served. There is one fixed
     * shimmer container, and the display callback is an AdsResultCallback.
     */
    fun showNativeBannerAd(
        activity: Activity,
        viewContain: ViewGroup,
        screenName: String,
        adsDetail: AdsDetail,
        actionScreen: String,
        callback: CustomSDKAdsListenerAdapter,
        layoutType: AdsLayoutType,
        isLazyInit: Boolean
    ) {
        val shimmerContainer = viewContain.findViewById<View>(R.id.customNativeContainerShimmer)
        shimmerContainer?.visibility = View.VISIBLE
        
        val adsItem = BannerAdsLoadCallback(
            actionScreen,
            callback,
            shimmerContainer,
            viewContain,
            ActionAdsName.NATIVE_BANNER,
            AdsName.AD_MOB.value,
            AdsScriptName.NATIVE_CUSTOM_ADMOB_NORMAL
        )
        val nativeInlineCallback = BannerAdsListenerForwarder(adsItem)
        val baseCallback = AdsResultCallback(adsItem)
        when (adsDetail.adsName) {
            AdsName.AD_MOB.value -> {
                adsItem.adsName = AdsName.AD_MOB.value
                adsItem.scriptName = AdsScriptName.NATIVE_CUSTOM_ADMOB_NORMAL
                // A cached AdMob ad is shown through showNativeBannerAds. Otherwise
                // loadCustomNativeAdsDetail runs with an AdsLoadResultHandler that can display the
                // ad once it loads.
                if (getAdmobController().hasLoadedAds(false)) {
                    getAdmobController().showNativeBannerAds(
                        activity,
                        viewContain,
                        screenName,
                        actionScreen,
                        isLazyInit,
                        layoutType,
                        baseCallback
                    )
                } else {
                    val callbackLoad = AdsLoadResultHandler(
                        callback,
                        this,
                        activity,
                        viewContain,
                        screenName,
                        actionScreen,
                        layoutType,
                        baseCallback
                    )
                    getAdmobController().loadCustomNativeAdsDetail(
                        activity,
                        screenName,
                        nativeInlineCallback,
                        callbackLoad
                    )
                }
            }

            // MAX is grouped with the networks that are not loaded here, unlike showNativeAd, and
            // none of these branches calls back.
            AdsName.AD_MANAGER.value, AdsName.AD_IRON.value, AdsName.AD_MAX.value -> {
                // These networks are not loaded here
            }

            else -> callback.onAdsLoadFail()
        }

    }

    fun getAdmobController(): NativeAdmobManager {
        return admobLazy.value
    }

    /**
     * Looks only at loadedAdPairs. hasAnyCachedAd instead checks fallbackAdPair and loadedAds, so
     * the two can disagree.
     */
    fun hasAdmobCache(): Boolean = getAdmobController().loadedAdPairs.isNotEmpty()

    /**
     * Returns at once while an AdMob fallback ad is held, so no second preload is started then.
     * Otherwise it asks the SDK singleton for the AdMob native detail for this screen, and
     * NativeAdLoaderLambda gets the AdMob controller plus both wrappers to carry out the load.
     */
    fun preloadNativeAd(activity: Activity, screenName: String, actionScreen: String, callback: CustomSDKAdsListenerAdapter?) {
        if (getAdmobController().fallbackAdPair != null) {
            return
        }
        val adsItem = AdsListenerLoader(
            actionScreen,
            callback,
            ActionAdsName.NATIVE,
            AdsName.AD_MOB.value,
            AdsScriptName.NATIVE_ADMOB_NORMAL
        )
        val baseCallback = FlagControllerAdapter(adsItem)
        // The caller's callback, which may be null, is wrapped separately from the flag adapter
        // built on adsItem.
        val baseCallbackWrapper = NativeFullScreenAdsCallback(callback)
        SDKBaseController.getInstance().getNativeAdsDetailDto(
            screen = screenName,
            adsName = AdsName.AD_MOB,
            callback = NativeAdLoaderLambda(
                activity,
                baseCallbackWrapper,
                getAdmobController(),
                baseCallback
            )
        )
    }

    /**
     * True if either a fallback ad pair or any loaded ad is held by the AdMob controller.
     */
    fun hasAnyCachedAd(): Boolean {
        val mgr = getAdmobController()
        return mgr.fallbackAdPair != null || mgr.loadedAds.isNotEmpty()
    }

    fun loadFullNativeAd(
        activity: Activity,
        adsID: String,
        actionScreen: String,
        callback: AdsInteractionCallback?
    ) {
        // When checkHasLoadAds fails, it returns without calling callback, so the caller gets no
        // result.
        if (!UtilsAds.checkHasLoadAds(activity)) {
            return
        }
        // Tags the full-screen load as an AdMob native request with the full-screen native script
        // name.
        val crossPlatformCallback = ActionAdsItem(
            actionScreen,
            ActionAdsName.NATIVE,
            AdsName.AD_MOB.value,
            AdsScriptName.NATIVE_FULL_ADMOB_NORMAL
        )
        getAdmobController().loadFullScreenNativeAd(
            activity,
            adsID,
            callback,
            crossPlatformCallback
        )
    }

    /**
     * Built on first call by the lazy initializer, which calls YandexNativeAds().
     */
    fun getYandexController(): YandexNativeAds {
        return yandexLazy.value
    }

    /**
     * Always uses AdMob and does no cache check: it shows the native-ads child of the custom
     * banner, hides the other two children, and then picks the shimmer variant in the same way as
     * showNativeAd.
     */
    fun showCustomBannerAd(
        activity: Activity,
        viewContain: ViewGroup,
        screenName: String,
        layoutType: AdsLayoutType,
        callback: CustomSDKAdsListenerAdapter?
    ) {
        viewContain.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)?.visibility = View.GONE
        viewContain.findViewById<ViewGroup>(R.id.customBanner_banner)?.visibility = View.GONE
        viewContain.findViewById<ViewGroup>(R.id.customBanner_nativeAds)?.visibility = View.VISIBLE
        val shimmerContainer = viewContain.findViewById<View>(R.id.nativeAdShimmer_container)
        shimmerContainer?.visibility = View.VISIBLE
        when (layoutType) {
            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.VISIBLE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsCustomBottom)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMedium)?.visibility = View.GONE
            }

            AdsLayoutType.CUSTOM_BOTTOM -> {
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsCustomBottom)?.visibility = View.VISIBLE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMedium)?.visibility = View.GONE
            }

            AdsLayoutType.CUSTOM_MEDIUM -> {
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsCustomBottom)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMedium)?.visibility = View.VISIBLE
            }

            else -> {
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.VISIBLE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsCustomBottom)?.visibility = View.GONE
                viewContain.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMedium)?.visibility = View.GONE
            }
        }
        
        // This listener item receives screenName where the other show methods pass actionScreen.
        val adsItem = BannerAdsLoadListener(
            screenName,
            callback,
            shimmerContainer,
            viewContain,
            ActionAdsName.NATIVE,
            AdsName.AD_MOB.value,
            AdsScriptName.NATIVE_ADMOB_NORMAL
        )
        val nativeCallback = NativeCallbackDelegate(adsItem)
        // The chosen layoutType goes to the controller along with the delegate, which forwards
        // events to the BannerAdsLoadListener.
        getAdmobController().showCustomNativeAds(
            activity,
            viewContain,
            layoutType,
            nativeCallback
        )
    }

    companion object {
        @JvmField
        var instance: NativeAdsManager? = null
    }

    @JvmField
    val maxLazy = lazy(DefaultFactoryLambda())

    /**
     * NativeAdsHelperFactory is passed as the initializer object itself, so it must be a () ->
     * NativeAdmobManager function.
     */
    @JvmField
    val admobLazy = lazy(NativeAdsHelperFactory)

    @JvmField
    val yandexLazy = lazy { YandexNativeAds() }
}
