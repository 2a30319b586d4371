/*
 * Maps backup native ad results to optional callbacks: onAdBannerFailed invokes callback,
 * onAdLoadSuccess invokes callbackDone, and a null callback is skipped; other events keep
 * AdsEventListener's behavior.
 */
package com.evrelin.data.clean

import android.view.ViewGroup
import com.evrelin.data.clean.listener.AdsEventListener

class ConfigAdsLoadBackupNativeAdsClosure2 internal constructor(
    private val callback: (() -> Unit)?,
    private val callbackDone: (() -> Unit)?
): AdsEventListener() {

    override fun onAdBannerFailed(viewGroup: ViewGroup) {
        callback?.invoke()
    }

    override fun onAdLoadSuccess(viewGroup: ViewGroup) {
        callbackDone?.invoke()
    }
}
