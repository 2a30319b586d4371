/*
 * Reports a failed load to the callback, passing false, when invoked.
 */
package com.google.sdk_bmik

internal class LoadRetryAction(
    private val callback: AdsInteractionCallback
) : () -> Unit {

    override fun invoke() {
        callback.onFailed(false)
    }
}
