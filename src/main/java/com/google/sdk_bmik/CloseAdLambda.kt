package com.google.sdk_bmik

internal class CloseAdLambda(
    private val holder: AdsInteractionCallback
) : Function0<Unit> {
    /**
     * Reports the ad as closed through onFailed with no argument.
     */
    override fun invoke() {
        // Uses the callback's default argument
        holder.onFailed(false)
    }
}
