package com.google.sdk_bmik

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto

abstract class BaseNativeAds {

    private var isLoading: Boolean = false
    private var loadedAds: ArrayList<BaseLoadedAdsDto> = arrayListOf()
    private val mainHandler: Handler? by lazy { Handler(Looper.getMainLooper()) }

    fun getHandler(): Handler? = mainHandler

    // Clears the loading state once the timeout has passed
    var timeoutRunnable: Runnable = Runnable {
        setLoading(false)
        updateTimeout(false)
    }

    /**
     * Default 60000 ms, so a loading state left on is cleared after one minute.
     */
    var timeoutMillis: Long = 60000L


    abstract fun loadAds(
        activity: Activity,
        adGroup: ViewGroup,
        screenName: String,
        callback: String?,
        showAds: Boolean,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        adsCallback: AdsCallback
    )

    /**
     * Returns the live list, not a copy; callers that mutate it change this object's state.
     */
    fun getLoadedAds(): ArrayList<BaseLoadedAdsDto> {
        return this@BaseNativeAds.loadedAds
    }

    fun setLoading(isLoading: Boolean) {
        AdsLogger.log("BaseNativeAds BaseNativeAds: set OnAdsLoading=$isLoading")
        if (isLoading) {
            // Removing before posting keeps one pending timeout, so repeated calls restart the
            // full timeoutMillis window instead of stacking runnables.
            getHandler()?.removeCallbacks(timeoutRunnable)
            getHandler()?.postDelayed(timeoutRunnable, timeoutMillis)
        } else {
            getHandler()?.removeCallbacks(timeoutRunnable)
        }
        // The flag is written after the handler work, so a timeout that fires later resets it to
        // false through timeoutRunnable.
        this@BaseNativeAds.isLoading = isLoading
    }

    /**
     * Same timer handling as setLoading but leaves isLoading untouched; timeoutRunnable calls it
     * with false only to cancel itself.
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

    fun addLoadedAd(ads: BaseLoadedAdsDto) {
        loadedAds.add(ads)
    }

    fun removeLoadedAd(ads: BaseLoadedAdsDto) {
        loadedAds.remove(ads)
    }

}
