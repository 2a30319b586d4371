// Stand-in for the Adjust attribution SDK (an attribution service, not rebuilt): it takes the calls and sends nothing anywhere.
package com.adjust.sdk

import android.content.Context

object Adjust {
    @JvmStatic
    fun onCreate(config: AdjustConfig) {
    }

    @JvmStatic
    fun onResume() {
    }

    @JvmStatic
    fun onPause() {
    }

    @JvmStatic
    fun trackEvent(event: AdjustEvent?) {
    }

    @JvmStatic
    fun trackAdRevenue(adRevenue: AdjustAdRevenue?) {
    }

    @JvmStatic
    fun trackPlayStoreSubscription(subscription: AdjustPlayStoreSubscription?) {
    }

    @JvmStatic
    fun setPushToken(token: String?, context: Context?) {
    }
}
