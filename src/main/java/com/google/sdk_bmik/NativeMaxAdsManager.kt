/*
 * Shows cached AppLovin MaxAdView banners inside a caller's container and keeps the inherited
 * loadedAds cache filled. loadAds picks the best loaded view that is not attached anywhere, moves
 * it into the container and reports the show through ShowAdsAction. It then trims the cache to the
 * ads worth keeping, and failures are reported through CloseAdCallback. When the cache ends up
 * empty or nothing can be shown, requestNativeAd asks SDKBaseController for ad details and hands
 * it a MaxMrecLoadLambda bound to this manager.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.applovin.mediation.ads.MaxAdView
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto

class NativeMaxAdsManager: BaseNativeAds() {
    fun requestNativeAd(
        activity: Activity,
        screen:String,
        flagController: FlagController?,
        trackingScreen: String,
        adsEventListener: AdsInteractionCallback?,
    ) {
        SDKBaseController.getInstance().getNativeAdsDetailDto(screen,AdsName.AD_MAX,MaxMrecLoadLambda(activity, trackingScreen, this, adsEventListener, flagController))

    }

    override fun loadAds(
        activity: Activity,
        container: ViewGroup?,
        screen: String,
        trackingScreen:String,
        showTopCloseButton: Boolean,
        layoutCustomNative: AdsLayoutType,
        mAdsListener: AdsInteractionCallback,
    ) {
        val requestNativeOnFail = CloseAdCallback(mAdsListener)

        val showAdsAction = ShowAdsAction(mAdsListener)

        // A null container reports failure but, unlike the empty-cache paths below, requests no
        // new ads.
        if (container == null) {
            requestNativeOnFail()
            return
        }

        if (loadedAds.isEmpty()) {
            requestNativeOnFail()
            requestNativeAd(activity,screen, null,"custom_banner_screen", null)
            return
        }

        loadedAds.removeAll(loadedAds.filter {
            !it.isLoaded
        })

        // If the comparator throws, runCatching swallows the error and the list keeps its current
        // order instead of aborting the show.
        runCatching {
            if (loadedAds.size>1){
                loadedAds.sortWith(BaseLoadedAdsDtoPriorityComparator())
            }
        }

        // A view with a non-null parent is already attached to a layout, and Android's addView
        // rejects it, so such entries are skipped.
        val nextAdShow = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd!=null && (it.loadedAd as MaxAdView?)?.parent == null
        }

        if (nextAdShow==null){
            requestNativeOnFail()
            requestNativeAd(activity, screen,null, "custom_banner_screen", null)
            return
        }
        AdsLogger.log("BaseNativeAds NativeMAX showAds,p=${nextAdShow.priority}")
        container.removeAllViews()
        (nextAdShow.loadedAd as MaxAdView?)?.startAutoRefresh()
        container.addView(nextAdShow.loadedAd as View)
        removeLoadedAd(nextAdShow)
        showAdsAction()
        val firstAdHigh = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd!=null && (it.loadedAd as MaxAdView?)?.parent == null
        }
        if (firstAdHigh!=null){
            // Rebuilds the cache. For example, if the remaining priorities are 3, 3, 1 and 0 in
            // list order, storeSame keeps both 3s and storeNotLoadedYet is the 0, while the 1 is
            // dropped. The 0 goes in through addLoadedAd before the 3s are appended.
            val storeSame = loadedAds.filter {
                it.isLoaded && it.loadedAd!=null && (it.loadedAd as MaxAdView?)?.parent == null &&
                        it.priority>=firstAdHigh.priority
            }
            val storeNotLoadedYet = loadedAds.firstOrNull {
                it.isLoaded && it.loadedAd!=null && (it.loadedAd as MaxAdView?)?.parent == null &&
                        it.priority<=0
            }
            loadedAds.clear()
            if (storeNotLoadedYet!=null){
                addLoadedAd(storeNotLoadedYet)
            }
            loadedAds += storeSame
            AdsLogger.log("BaseNativeAds NativeMAX showAds,store p=${firstAdHigh.priority},same=${storeSame.size}, current=${loadedAds.size}")
        }else{
            loadedAds.clear()
            AdsLogger.log("BaseNativeAds NativeMAX showAds,no ads to next show")
        }
        // An empty cache, whether after the else-branch clear or because no candidates were kept,
        // triggers a refill request with no listener or flag controller.
        if (loadedAds.isEmpty()){
            requestNativeAd(activity, screen,null, "custom_banner_screen", null)
        }
    }
}
