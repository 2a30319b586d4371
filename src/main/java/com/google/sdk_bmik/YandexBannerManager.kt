/*
 * Manages pooled Yandex banners: showAds places the first showable banner from loadedAds into a
 * container and then prunes the pool. It falls back to LoadAdsAction when there is no container or
 * no showable banner. Otherwise it drops unloaded entries, sorts with
 * BaseLoadedAdsReverseComparator, shows the pick, calls removeAd on it and runs
 * LoadRewardedAction. The pool ends up holding only showable banners whose priority is at least
 * that of the next candidate.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.yandex.mobile.ads.banner.BannerAdView

class YandexBannerManager : BaseBannerAds() {

    companion object {
        @JvmField
        var instance: YandexBannerManager? = null
        val sharedStateHolder = SharedLock()

        fun getInstance(): YandexBannerManager = SharedInstanceProvider()
    }

    fun showAds(
        activity: Activity,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String,
        isClearChild: Boolean,
        mAdsListener: AdsInteractionCallback,
    ) {
        val loadAds: () -> Unit = LoadAdsAction(mAdsListener)
        val loadRewardedAction: () -> Unit = LoadRewardedAction(mAdsListener)
        // Without a container, nothing can be shown, so the listener-backed load action runs
        // instead.
        if (viewGroup == null) {
            loadAds.invoke()
            return
        }
        if (loadedAds.isEmpty()) {
            loadAds.invoke()
            return
        }
        val listAdsNotLoaded = ArrayList<BaseLoadedAdsDto<Any>>()
        for (e in loadedAds) {
            if (!e.isLoaded) {
                listAdsNotLoaded.add(e)
            }
        }
        // Only entries flagged isLoaded survive. The pick below still rechecks the flag, a
        // non-null ad and that the ad is detached.
        loadedAds.removeAll(listAdsNotLoaded.toSet())

        runCatching {
            // A comparator failure is swallowed, and the pool is then used in whatever order it is
            // in.
            if (loadedAds.size > 1) loadedAds.sortWith(BaseLoadedAdsReverseComparator())
        }

        // Every loadedAd is cast to BannerAdView. A null parent means the banner is not attached
        // to any view, so it can be added.
        val firstAds = loadedAds.firstOrNull { it.isLoaded && (it.loadedAd != null) && (it.loadedAd as BannerAdView).parent == null }
        if (firstAds == null) {
            loadAds.invoke()
            return
        }
        AdsLogger.log("BaseBannerAds BannerYandex showAds,p=${firstAds.priority}")
        // Clearing the container first leaves the shown banner as its only child.
        viewGroup.removeAllViews()
        viewGroup.addView((firstAds.loadedAd as View))
        removeAd(firstAds)
        loadRewardedAction.invoke()

        // Keep only the not yet shown ads that can be shown next
        val nextAds = loadedAds.firstOrNull { it.isLoaded && (it.loadedAd != null) && (it.loadedAd as BannerAdView).parent == null }
        if (nextAds != null) {
            // For example, if showable priorities are 5, 3 and 1 and nextAds has 3, then sameAds
            // holds the 5 and the 3, and the 1 is dropped.
            val sameAds = loadedAds.filter {
                it.isLoaded && (it.loadedAd != null) && it.priority >= nextAds.priority &&
                    (it.loadedAd as BannerAdView).parent == null
            }
            loadedAds.removeAll(sameAds.toSet())
            if (loadedAds.isNotEmpty()) {
                val maxPriority = loadedAds.maxOfOrNull { it.priority } ?: 0
                loadedAds.addAll(loadedAds.filter {
                    it.isLoaded && (it.loadedAd != null) && it.priority >= maxPriority &&
                        (it.loadedAd as BannerAdView).parent == null
                })
            }
            loadedAds.clear()
            loadedAds.addAll(sameAds)
            AdsLogger.log("BaseBannerAds BannerYandex showAds,store p=${firstAds.priority},same=${sameAds.size}, currentSize=${loadedAds.size}")
        } else {
            // Nothing is showable next, so the pool is emptied.
            loadedAds.clear()
            AdsLogger.log("BaseBannerAds BannerYandex showAds,no ads to next show")
        }
    }
}
