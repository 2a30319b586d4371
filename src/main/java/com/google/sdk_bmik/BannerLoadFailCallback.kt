/*
 * Runs when a banner cannot load. It hides the container, then tells the listener the load failed.
 * Either one is skipped when null.
 */
package com.google.sdk_bmik

import android.view.View
import android.view.ViewGroup
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter

/**
 * A banner that cannot load: its container is hidden and the caller is told.
 */
internal class BannerLoadFailCallback(
    private val viewGroup: ViewGroup?,
    private val listener: CustomSDKAdsListenerAdapter?
) : () -> Unit {
    override fun invoke() {
        viewGroup?.visibility = View.GONE
        listener?.onAdsLoadFail()
    }
}
