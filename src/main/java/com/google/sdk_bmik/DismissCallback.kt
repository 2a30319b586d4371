/*
 * A no-argument function that reports failure, with false, to the optional callback.
 */
package com.google.sdk_bmik

class DismissCallback(
    private val callback: AdsInteractionCallback?
) : () -> Unit {
    override fun invoke() {
        callback?.onFailed(false)
    }
}
