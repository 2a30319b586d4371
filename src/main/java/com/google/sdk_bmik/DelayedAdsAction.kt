package com.google.sdk_bmik

/**
 * Adapts a AdsInteractionCallback to a no-argument function that can be scheduled.
 */
class DelayedAdsAction(private val action: AdsInteractionCallback) : () -> Unit {
    override fun invoke() {
        // Relies on the callback's default argument
        action.onFailed(false)
    }
}
