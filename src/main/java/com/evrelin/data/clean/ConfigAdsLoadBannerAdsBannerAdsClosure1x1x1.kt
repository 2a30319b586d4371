/*
 * Handles banner ad events for one container. A load clears and hides the loading placeholder
 * inside it, then calls the optional done callback. A failure hides the whole container, logs, and
 * calls the fail callback. Click, open and close events do nothing.
 */
package com.evrelin.data.clean

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evrelin.data.clean.listener.BannerEventListener
import com.evrelin.data.clean.utils.LoggerAds

class ConfigAdsLoadBannerAdsBannerAdsClosure1x1x1(
    private val viewGroup: ViewGroup,
    private val callbackDone: (() -> Unit)?,
    private val onFail: () -> Unit
) : BannerEventListener {
    override fun onAdBannerClicked(param: String, typeAds: String) {
    }

    override fun onAdBannerLoaded(param: String, typeAds: String) {
        // If the container has no view with this id, the clear and hide are skipped, but
        // callbackDone still runs.
        val loading = viewGroup.findViewById<FrameLayout>(R.id.bannerAds_loading)
        loading?.removeAllViews()
        loading?.visibility = View.GONE
        callbackDone?.invoke()
    }

    override fun onAdBannerFailed(param: String, typeAds: String) {
        viewGroup.visibility = View.GONE
        LoggerAds.e("ConfigAds_ onAdBannerFailed")
        onFail.invoke()
    }

    override fun onAdBannerOpened(param: String, typeAds: String) {
    }

    override fun onAdBannerClose(param: String, typeAds: String) {
    }

}
