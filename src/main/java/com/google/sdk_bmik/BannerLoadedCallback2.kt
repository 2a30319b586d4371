/*
 * Ends a banner load for one screen container. The loader reports the outcome through
 * AdsInteractionCallback, and the boolean argument of both methods is ignored.
 */
package com.google.sdk_bmik

import android.view.View
import android.view.ViewGroup
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter

/**
 * The end of a banner load into a screen's container: the loading view goes away; a failed load
 * also hides the container and ends the caller's loading state.
 */
internal class BannerLoadedCallback2(
    private val loadingLayout: View?,
    private val container: ViewGroup,
    private val loadingLayoutListener: () -> Unit,
    private val listener: CustomSDKAdsListenerAdapter?
) : AdsInteractionCallback {

    override fun onFailed(value: Boolean) {
        loadingLayout?.visibility = View.GONE
        container.visibility = View.GONE
        // Runs after the loading view and the container are hidden and before the listener hears
        // the failure, so the caller's loading state ends with nothing left on screen.
        loadingLayoutListener()
        listener?.onAdsLoadFail()
    }

    /**
     * Success leaves the container visible and does not run loadingLayoutListener.
     */
    override fun onSucceeded(value: Boolean) {
        loadingLayout?.visibility = View.GONE
        listener?.onAdsLoaded()
    }
}
