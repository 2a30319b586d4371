package com.google.sdk_bmik

/**
 * Reports the shown ad through callback.onSucceeded, as a no-argument function.
 */
internal class ShowAdsAction(private val callback: AdsInteractionCallback) :
    () -> Unit {
    override fun invoke() {
        callback.onSucceeded(false)
    }
}
