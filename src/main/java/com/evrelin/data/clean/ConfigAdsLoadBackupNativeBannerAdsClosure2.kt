/*
 * Maps backup native banner ad results to optional callbacks: onAdBannerFailed invokes callback,
 * onAdLoadSuccess invokes callbackLoadSuccess, and a null callback is skipped; other events keep
 * AdsEventListener's behavior.
 */
package com.evrelin.data.clean

import android.view.ViewGroup
import com.evrelin.data.clean.listener.AdsEventListener

class ConfigAdsLoadBackupNativeBannerAdsClosure2 internal constructor(
    private val callback: (() -> Unit)?,
    private val callbackLoadSuccess: (() -> Unit)?
) : AdsEventListener() {

    override fun onAdBannerFailed(viewGroup: ViewGroup) {
        callback?.invoke()
    }

    override fun onAdLoadSuccess(viewGroup: ViewGroup) {
        callbackLoadSuccess?.invoke()
    }

}
