/*
 * Reports a dismissed ad to the listener as a failure, passing false.
 */
package com.google.sdk_bmik

internal class DismissAdsAction(private val listener: AdsInteractionCallback) : () -> Unit {
    override fun invoke() {
        listener.onFailed(false)
    }
}
