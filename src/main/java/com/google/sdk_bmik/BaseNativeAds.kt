/*
 * Holds shared state for native ad controllers: loaded ads, a loading flag and a main-thread
 * Handler that clears the flag after a timeout. setLoading(true) starts a timer of timeoutMillis,
 * 60,000 ms by default. If the timer fires before setLoading(false), timeoutRunnable sets the flag
 * back to false. Subclasses implement loadAds and may override showNativeBannerAds and
 * hasLoadedAds.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto

abstract class BaseNativeAds {

    private var isLoading: Boolean = false
    @JvmField
    var loadedAds: ArrayList<BaseLoadedAdsDto<Any>> = arrayListOf()
    /**
     * Created on first use on the main looper, so the timeout runnable runs on the main thread.
     */
    private val mainHandler: Handler? by lazy { Handler(Looper.getMainLooper()) }

    fun getHandler(): Handler? = mainHandler

    fun isLoading(): Boolean = isLoading

    // Clears the loading state once the timeout has passed
    var timeoutRunnable: Runnable = Runnable {
        // setLoading(false) already removes pending callbacks, and updateTimeout(false) repeats
        // that removal.
        setLoading(false)
        updateTimeout(false)
    }

    /**
     * Read when the timer is posted, so a change applies from the next start.
     */
    var timeoutMillis: Long = 60000L


    abstract fun loadAds(
        activity: Activity,
        adGroup: ViewGroup?,
        screenName: String,
        callback: String,
        showAds: Boolean,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        adsCallback: AdsInteractionCallback
    )

    /**
     * Only the AdMob controller keeps native banner ads; the others report that none is there.
     */
    open fun showNativeBannerAds(
        activity: Activity,
        mAdContainerView: ViewGroup?,
        screen: String,
        trackingScreen: String,
        isLoadAdsInter: Boolean,
        layoutType: AdsLayoutType,
        mAdsListener: AdsInteractionCallback,
    ) {
        mAdsListener.onFailed(false)
    }

    /**
     * True if any entry is both marked loaded and holds an ad; priorityAds is not read here.
     */
    open fun hasLoadedAds(priorityAds: Boolean): Boolean = loadedAds.any { it.isLoaded && it.loadedAd != null }

    fun getLoadedAds(): ArrayList<BaseLoadedAdsDto<Any>> {
        return this@BaseNativeAds.loadedAds
    }

    fun setLoading(isLoading: Boolean) {
        AdsLogger.log("BaseNativeAds BaseNativeAds: set OnAdsLoading=$isLoading")
        if (isLoading) {
            // Removing first keeps one pending timeout, so repeated calls push the deadline out
            // rather than stacking timers.
            getHandler()?.removeCallbacks(timeoutRunnable)
            getHandler()?.postDelayed(timeoutRunnable, timeoutMillis)
        } else {
            getHandler()?.removeCallbacks(timeoutRunnable)
        }
        this@BaseNativeAds.isLoading = isLoading
    }

    /**
     * Same timer handling as setLoading, but the loading flag is left unchanged.
     */
    fun updateTimeout(isLoading: Boolean) {
        AdsLogger.log("BaseNativeAds BaseNativeAds: set OnAdsLoading=$isLoading")
        if (isLoading) {
            getHandler()?.removeCallbacks(timeoutRunnable)
            getHandler()?.postDelayed(timeoutRunnable, timeoutMillis)
        } else {
            getHandler()?.removeCallbacks(timeoutRunnable)
        }
    }

    fun addLoadedAd(ads: BaseLoadedAdsDto<Any>) {
        loadedAds.add(ads)
    }

    fun removeLoadedAd(ads: BaseLoadedAdsDto<Any>) {
        loadedAds.remove(ads)
    }

}
