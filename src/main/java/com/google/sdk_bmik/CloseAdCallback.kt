package com.google.sdk_bmik

class CloseAdCallback(
    private val callback: AdsInteractionCallback
) : Function0<Unit> {
    /**
     * Used as a plain close action and forwards straight to onFailed.
     */
    override fun invoke() {
        callback.onFailed(false)
    }
}
