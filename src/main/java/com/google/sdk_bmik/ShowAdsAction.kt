package com.google.sdk_bmik

/**
 * Adapts callback.onShown to a no-argument function.
 */
internal class ShowAdsAction(private val callback: AdsInteractionCallback) :
    () -> Unit {
    override fun invoke() {
        callback.onShown()
    }
}
