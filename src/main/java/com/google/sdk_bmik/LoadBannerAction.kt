/*
 * A no-argument action that reports success to the callback, passing false.
 */
package com.google.sdk_bmik

internal class LoadBannerAction(private val callback: AdsInteractionCallback) : () -> Unit {
    override fun invoke() {
        callback.onSucceeded(false)
    }
}
