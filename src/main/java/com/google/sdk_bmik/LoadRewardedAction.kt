/*
 * A no-argument action that reports success, with false, to the given callback.
 */
package com.google.sdk_bmik

internal class LoadRewardedAction(private val callback: AdsInteractionCallback) : () -> Unit {
    override fun invoke() {
        callback.onSucceeded(false)
    }
}
