package com.google.sdk_bmik

/**
 * Reports the shown ad through callback.onClicked, as a no-argument function.
 */
internal class ShowAdsAction(private val callback: AdsInteractionCallback) :
    () -> Unit {
    override fun invoke() {
        callback.onClicked(false)
    }
}
