/*
 * Invoking it reports success with false to the stored callback.
 */
package com.google.sdk_bmik

class RefreshAdsAction(private val target: AdsInteractionCallback) : () -> Unit {
    override fun invoke() {
        target.onSucceeded(false)
    }
}
