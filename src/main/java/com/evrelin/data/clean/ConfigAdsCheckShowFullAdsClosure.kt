/*
 * Adapts an optional no-argument callback to ShowOpenAdsListener so it runs only when showing
 * fails. Shown and dismiss events are ignored.
 */
package com.evrelin.data.clean

import com.evrelin.data.clean.listener.ShowOpenAdsListener

class ConfigAdsCheckShowFullAdsClosure internal constructor(
    private val callbackFail: (() -> Unit)?
) : ShowOpenAdsListener {
    override fun onAdsShowed() {

    }

    override fun onAdsShowFail() {
        if (callbackFail != null) callbackFail.invoke()
    }

    override fun onAdsDismiss() {

    }
}
