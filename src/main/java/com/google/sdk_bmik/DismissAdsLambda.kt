/*
 * Wraps a callback as a no-argument function that reports a dismiss with false.
 */
package com.google.sdk_bmik

class DismissAdsLambda(private val callback: AdsInteractionCallback) : () -> Unit {
    override fun invoke() {
        AdsCallbackHelper.onDismiss(callback, false)
    }
}
