/*
 * Relays backup native ad results to optional callbacks: onAdBannerFailed runs callback,
 * onAdLoadSuccess runs callbackDone, and either is skipped when null; other events keep
 * AdsEventListener's behavior.
 */
package com.evrelin.data.clean

import android.view.ViewGroup
import com.evrelin.data.clean.listener.AdsEventListener

class ConfigAdsLoadBackupNativeAdsClosure3 internal constructor(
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
