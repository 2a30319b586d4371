package com.google.sdk_bmik

internal class ResetAdsLambda(
    private val adsController: AdsInteractionCallback
) : () -> Unit {
    /**
     * Invoked as a plain no-argument callback.
     */
    override fun invoke() {
        // Relies on the default value of the flag parameter
        AdsCallbackHelper.reset(adsController)
    }
}
