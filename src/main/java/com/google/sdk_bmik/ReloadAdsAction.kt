/*
 * Passes the given callback to AdsCallbackHelper.dispatch each time it is invoked.
 */
package com.google.sdk_bmik

class ReloadAdsAction(
    private val onFinished: AdsInteractionCallback,
) : () -> Unit {

    override fun invoke() {
        AdsCallbackHelper.dispatch(onFinished)
    }
}
