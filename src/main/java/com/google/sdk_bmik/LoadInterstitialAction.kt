/*
 * A no-argument action that reports failure to the callback, passing false.
 */
package com.google.sdk_bmik

internal class LoadInterstitialAction(private val callback: AdsInteractionCallback) : () -> Unit {
    override fun invoke() {
        callback.onFailed(false)
    }
}
