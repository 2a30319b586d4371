/*
 * Callable action that reports failure with false to the optional callback, and does nothing when
 * that callback is null.
 */
package com.google.sdk_bmik


class CloseAdsAction(
    private val ad: AdsInteractionCallback?
) : () -> Unit {
    override fun invoke() {
        ad?.onFailed(false)
    }
}
