/*
 * Function object that, when invoked, reports onFailed(false) to the optional callback.
 */
package com.google.sdk_bmik

internal class AdCloseAction(
    private val callback: AdsInteractionCallback?
) : () -> Unit {
    override fun invoke() {
        callback?.onFailed(false)
    }
}
