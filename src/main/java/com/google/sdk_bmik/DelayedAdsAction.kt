package com.google.sdk_bmik

/**
 * Adapts a LoadCallback to a no-argument function that can be scheduled.
 */
class DelayedAdsAction(private val action: LoadCallback) : () -> Unit {
    override fun invoke() {
        // Relies on the callback's default argument
        action.notifyCallback()
    }
}
