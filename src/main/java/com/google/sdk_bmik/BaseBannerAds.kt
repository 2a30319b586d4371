/*
 * Holds base state for banner ad loaders: a list of loaded ads, a second list exposed as
 * collapsible ads, and a loading flag guarded by a timeout. Setting either loading state to true
 * re-arms one shared runnable on a lazily created handler, and after 60 seconds that runnable
 * clears both states. Any false call cancels it. getBannerSize computes an anchored adaptive size
 * from the screen width in dp.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.util.DisplayMetrics
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.google.android.gms.ads.AdSize

abstract class BaseBannerAds {

    var mOnAdsLoading = false

    @JvmField
    var loadedAds: ArrayList<BaseLoadedAdsDto<Any>> = ArrayList()
    private var otherAds: ArrayList<BaseLoadedAdsDto<Any>> = ArrayList()

    private val handlerLazy = lazy(MainThreadHandlerProvider)
    /**
     * Inside the lambda, this is the enclosing BaseBannerAds, so the timeout resets this instance.
     */
    private var timeoutRunnable = Runnable { resetLoading(this) }
    private var timeoutMillis: Long = 60000L

    fun getHandler(): Handler? {
        return handlerLazy.value
    }

    /**
     * Only arms or cancels the timeout and stores no flag. Because the runnable is shared with
     * setAdsLoading, a false here also cancels a pending timeout for mOnAdsLoading.
     */
    fun setOtherAdsLoading(loading: Boolean) {
        AdsLogger.log("BaseBannerAds BaseBannerAds: set OtherAdsLoading=${loading}")
        if (loading) {
            // Removing first means repeated true calls restart the 60 s window instead of queuing
            // several runnables.
            getHandler()?.removeCallbacks(timeoutRunnable)
            getHandler()?.postDelayed(timeoutRunnable, timeoutMillis)
        } else {
            getHandler()?.removeCallbacks(timeoutRunnable)
        }
    }

    fun setAdsLoading(loading: Boolean) {
        AdsLogger.log("BaseBannerAds BaseBannerAds: set OnAdsLoading=${loading}")
        if (loading) {
            getHandler()?.removeCallbacks(timeoutRunnable)
            getHandler()?.postDelayed(timeoutRunnable, timeoutMillis)
        } else {
            getHandler()?.removeCallbacks(timeoutRunnable)
        }
        mOnAdsLoading = loading
    }

    companion object {
        private fun resetLoading(baseBannerAds: BaseBannerAds) {
            baseBannerAds.setAdsLoading(false)
            baseBannerAds.setOtherAdsLoading(false)
        }
    }

    fun getBannerSize(activity: Activity): AdSize {
        try {
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager?.defaultDisplay
            }
            var displayMetrics = DisplayMetrics()
            // On R and above the system resource metrics are read, and the display's own metrics
            // are used only when those report zero density.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                displayMetrics = Resources.getSystem().displayMetrics
                // Guard fallback if system metrics are not properly initialized
                if (displayMetrics.density == 0f && display != null) {
                    @Suppress("DEPRECATION")
                    display.getMetrics(displayMetrics)
                }
            } else {
                @Suppress("DEPRECATION")
                display?.getMetrics(displayMetrics)
            }
            val density = displayMetrics.density
            val adWidthPixels = displayMetrics.widthPixels.toFloat()
            // Guard against zero values from platform sources
            if (adWidthPixels == 0f || density == 0f) {
                return AdSize.BANNER
            }
            // Dividing pixels by density gives the width in dp, truncated: 1080 px at density 2.75
            // gives 392.
            var adWidth = (adWidthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        } catch (e: Exception) {
            return AdSize.BANNER
        }
    }

    /**
     * Both getters return the live lists, so changes made by callers alter this object's state.
     * addAd and removeAd touch only loadedAds.
     */
    fun getLoadedAds(): ArrayList<BaseLoadedAdsDto<Any>> = loadedAds

    fun getLoadedCollapsibleAds(): ArrayList<BaseLoadedAdsDto<Any>> = otherAds

    fun addAd(ad: BaseLoadedAdsDto<Any>) {
        loadedAds.add(ad)
    }

    fun removeAd(ad: BaseLoadedAdsDto<Any>) {
        loadedAds.remove(ad)
    }
}
