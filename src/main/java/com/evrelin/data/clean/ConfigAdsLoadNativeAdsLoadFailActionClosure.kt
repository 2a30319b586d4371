/*
 * Acts as the failure action for a native-ad slot: it hides the container, hides its shimmer
 * placeholder on Main, then calls ctrLive.
 */
package com.evrelin.data.clean

import android.view.View
import android.view.ViewGroup

import com.facebook.shimmer.ShimmerFrameLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ConfigAdsLoadNativeAdsLoadFailActionClosure(
    private val group: ViewGroup?,
    private val ctrLive: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // The container is hidden on the calling thread, but the shimmer lookup is posted to Main,
        // so ctrLive may run before the shimmer is hidden.
        group?.visibility = View.GONE
        GlobalScope.launch(Dispatchers.Main) {
            group?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.visibility =
                View.GONE
        }
        ctrLive?.invoke()
    }
}
