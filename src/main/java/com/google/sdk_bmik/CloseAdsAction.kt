package com.google.sdk_bmik

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function that forwards to onAdsClose, doing nothing when ad is null.
 */
class CloseAdsAction(
    private val ad: LoadCallback?
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        ad?.onAdsClose()
    }
}
