/*
 * Adapts a load listener to a show listener: a failed load is reported as a failed show whatever
 * hasAds holds, and a successful load reports nothing.
 */
package com.evrelin.data.clean

import com.evrelin.data.clean.listener.LoadOpenAdsListener
import com.evrelin.data.clean.listener.ShowOpenAdsListener

class ConfigAdsLoadAndShowOpenAdsClosure internal constructor(private val callback: ShowOpenAdsListener) : LoadOpenAdsListener {
    override fun onAdsLoaded() {

    }

    override fun onAdsLoadFail(hasAds: Boolean) {
        callback.onAdsShowFail()
    }
}
