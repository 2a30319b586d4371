/*
 * A fallback function object. It closes the controller's dialog callback first, then runs
 * onShowFail, skipping either when null.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseController

/**
 * Runs when the loading dialog cannot be shown: the dialog callback hears it closed and the
 * caller's fail action runs, so the ad goes on without the dialog.
 */
internal class ShowDialogLoadingFallback(
    private val controller: SDKBaseController,
    private val onShowFail: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        controller.mSDKDialogLoadingCallback?.onClose()
        onShowFail?.invoke()
    }
}
