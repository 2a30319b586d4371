package com.google.sdk_bmik

/** Executes [AdsInteractionCallback.onFail] with its default argument. */
class LoadAdsAction(val callback: AdsInteractionCallback) : () -> Unit {
    /**
     * Calls onFail with its default argument, so this can be passed wherever a no-argument
     * function is expected.
     */
    override fun invoke() {
        callback.onFailed(false)
    }
}
