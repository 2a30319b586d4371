package com.google.sdk_bmik

/**
 * Does nothing when the target is null.
 */
class CloseAdsAction2(
    private val target: AdsInteractionCallback?
) : () -> Unit {
    override fun invoke() {
        // Uses the callback's default argument
        target?.onFailed(false)
    }
}
