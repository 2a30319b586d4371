/*
 * A suspending function object that starts the loading shimmer inside the container.
 */
package com.evrelin.data.clean

import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope

// Starts the loading shimmer of the native ad container.
class ConfigAdsLoadNativeAdsClosure1x1(
    private val viewGroup: ViewGroup?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and a null container or missing shimmer view makes this do
     * nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val shimmer = viewGroup?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        shimmer?.startShimmer()
    }
}
