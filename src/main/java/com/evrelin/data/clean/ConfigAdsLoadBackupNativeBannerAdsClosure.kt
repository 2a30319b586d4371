/*
 * Turns backup native banner ad events into optional callbacks: onAdBannerFailed runs callback and
 * onAdLoadSuccess runs callbackLoadSuccess, each skipped when null; other events keep
 * AdsEventListener's behavior.
 */
package com.evrelin.data.clean

import android.view.ViewGroup
import com.evrelin.data.clean.listener.AdsEventListener

class ConfigAdsLoadBackupNativeBannerAdsClosure internal constructor(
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
