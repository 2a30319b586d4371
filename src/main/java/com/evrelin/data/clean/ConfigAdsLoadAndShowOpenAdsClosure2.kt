/*
 * Forwards each of the three show events unchanged to the wrapped callback, so the caller receives
 * exactly the events the ad reports.
 */
package com.evrelin.data.clean

import com.evrelin.data.clean.listener.ShowOpenAdsListener

class ConfigAdsLoadAndShowOpenAdsClosure2 internal constructor(private val callback: ShowOpenAdsListener) : ShowOpenAdsListener {
    override fun onAdsShowed() {
        callback.onAdsShowed()
    }

    override fun onAdsDismiss() {
        callback.onAdsDismiss()
    }

    override fun onAdsShowFail() {
        callback.onAdsShowFail()
    }
}
