/*
 * Shared state for app-open ads: the listener, load and show flags, the loaded-ad list and the ad
 * id, with subclasses supplying showAdsImpl. Setting showingWithTimer or adsShowing to true posts
 * a reset task on the lazily created main-thread handler to run one minute later, and setting it
 * to false cancels that task.
 */
package com.google.sdk_bmik

import android.content.Context
import android.os.Handler
import com.meltato.android.sdk.listener.ShowOpenAdsListener
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem
import java.lang.ref.WeakReference
import java.util.Date

abstract class BaseOpenAds(
    val contextRef: WeakReference<Context>
) {
    var listener: ShowOpenAdsListener? = null
    var isParallelStart: Boolean = false
    var adsCallback: AdsStateCallback? = null
    var preloading: Boolean = false
    var loading: Boolean = false
    var showingWithTimer: Boolean = false
        set(value) {
            AdsLogger.log("BaseOpenAds Open ads: set isAdsShowing=$value")
            // While set, the reset task is scheduled to run after one minute
            if (value) {
                // Removing the task before posting means that setting the flag to true again
                // restarts the one-minute window instead of queueing a second run.
                handler?.removeCallbacks(resetLoadingTask)
                handler?.postDelayed(resetLoadingTask, 60000L)
            } else {
                handler?.removeCallbacks(resetLoadingTask)
            }
            field = value
        }
    var adsShowing = false
        set(value) {
            AdsLogger.log("BaseOpenAds Open ads: set isAdsShowing=$value")
            // While set, the reset task is scheduled to run after one minute
            if (value) {
                handler?.removeCallbacks(resetShowingTask)
                handler?.postDelayed(resetShowingTask, 60000L)
            } else {
                handler?.removeCallbacks(resetShowingTask)
            }
            field = value
        }
    var adsId: String = ""

    val loadedItems: ArrayList<OpenAdsLoadedItem<Any>> = ArrayList()
    val handler: Handler? by lazy(MainThreadHandlerProvider)

    var resetLoadingTask: Runnable = ResetRunnable(this)
    var resetShowingTask: Runnable = SessionRefresher(this)

    /**
     * True when fewer than the given hours have passed since loadTime in epoch milliseconds; for
     * example, hours=4 gives a limit of 14,400,000 ms.
     */
    fun isWithinHours(hours: Long, loadTime: Long): Boolean {
        return Date().time - loadTime < hours * 3600000L
    }

    abstract fun showAdsImpl(showLoading: Boolean = false):Boolean

}
