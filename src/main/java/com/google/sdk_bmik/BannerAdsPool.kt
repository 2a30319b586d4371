/*
 * Keeps a shared pool of loaded banner views and places one into a caller's container on request.
 * showBannerAds drops entries that are not loaded, sorts the rest and picks the first loaded view
 * that has no parent. It then attaches that view and reports the show through the listener, while
 * the no-ad paths report through the close callback instead. After a show, the pool is cut down to
 * the ready views ranked at or above the next candidate. Every path except a null container ends
 * by asking loadBannerAds for a fresh load.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsName

class BannerAdsPool : BaseBannerAds() {

    companion object {
        @JvmField
        var instance: BannerAdsPool? = null

        /**
         * Creates the pool on the first call and returns the stored one afterwards. The instance
         * field is public and writable, so this returns whatever it holds.
         */
        fun getInstance(): BannerAdsPool = instance ?: BannerAdsPool().also { instance = it }
    }

    fun loadBannerAds(activity: Activity, screen: String, fragmentLifecycle: FlagController?, trackingScreen: String, listener: AdsInteractionCallback?) {
        // Asks the controller for this screen's banner config under the MAX network. The
        // MaxBannerLoader it passes gets this pool as its loader state.
        SDKBaseController.getInstance().getBannerAdsDetailDto(
            screen,
            AdsName.AD_MAX,
            MaxBannerLoader(
                loaderState = this,
                activity = activity,
                onClosed = listener,
                listenerRef = fragmentLifecycle,
            )
        )
    }

    fun showBannerAds(
        activity: Activity,
        viewGr: ViewGroup?,
        screen: String,
        trackingScreen: String,
        applicationContext: Boolean,
        mAdsListener: AdsInteractionCallback
    ) {
        val runOnNoAdsCallback = CloseAdCallback(mAdsListener)
        val runOnAdsShowCallback = ShowAdsAction(mAdsListener)
        // Without a container nothing is shown or loaded, and only the close callback runs.
        if (viewGr == null) {
            runOnNoAdsCallback.invoke()
            return
        }
        // When the pool is empty, this reports no ad now and starts a load so that a later call
        // can find one.
        if (loadedAds.isEmpty()) {
            runOnNoAdsCallback.invoke()
            loadBannerAds(activity, screen, null, trackingScreen, null)
            return
        }
        val itemsRemove = loadedAds.filter {
            !it.isLoaded
        }
        loadedAds.removeAll(itemsRemove.toSet())
        try {
            if (loadedAds.size > 1) {
                loadedAds.sortWith(BaseLoadedAdsDtoComparator2())
            }
        } catch (e: Throwable) {
        }
        val ready = loadedAds.firstOrNull {
            it.isLoaded
                    && it.loadedAd != null
                    && (it.loadedAd as MaxAdView?)?.parent == null
        }
        if (ready == null) {
            runOnNoAdsCallback.invoke()
            loadBannerAds(activity, screen, null, trackingScreen, null)
            return
        }
        AdsLogger.log("BaseBannerAds BannerAdsMax showAds,p=${ready.priority}")
        // Clears the container first so that it holds only the new banner.
        viewGr.removeAllViews()
        viewGr.addView(ready.loadedAd as View)
        // The shown entry leaves the pool so that it is not offered again.
        removeAd(ready)
        runOnAdsShowCallback.invoke()
        val nextReady = loadedAds.firstOrNull {
            it.isLoaded
                    && it.loadedAd != null
                    && (it.loadedAd as MaxAdView?)?.parent == null
        }
        if (nextReady != null) {
            // Collects every detached, ready view ranked at or above the next candidate. For
            // example, if nextReady has priority 2, entries with priority 2 and 3 are kept and
            // priority 1 is not.
            val sameReady = ArrayList(loadedAds.filter {
                it.isLoaded
                        && it.loadedAd != null
                        && it.priority >= nextReady.priority
                        && (it.loadedAd as MaxAdView?)?.parent == null
            })
            loadedAds.removeAll(sameReady.toSet())
            if (loadedAds.isNotEmpty()) {
                val priorityCurrent = loadedAds.maxOfOrNull { it.priority } ?: 0
                val otherReady = loadedAds.filter {
                    it.isLoaded
                            && it.loadedAd != null
                            && it.priority >= priorityCurrent
                            && (it.loadedAd as MaxAdView?)?.parent == null
                }
                loadedAds.addAll(otherReady)
            }
            // The pool ends up holding exactly sameReady and nothing else.
            loadedAds.clear()
            loadedAds.addAll(sameReady)
            AdsLogger.log(
                "BaseBannerAds BannerAdsMax showAds,store p=${nextReady.priority},same=${sameReady.size}," +
                        " currentSize=${loadedAds.size}"
            )
        } else {
            loadedAds.clear()
            AdsLogger.log("BaseBannerAds BannerAdsMax showAds,no ads to next show")
        }
        // Each successful show is followed by a reload to refill the pool.
        loadBannerAds(activity, screen, null, trackingScreen, null)
    }
}
