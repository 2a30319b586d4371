/*
 * Continues from ActMainSecurityWifi to an ActWifiSecurity screen once an ad ends, whether it
 * fails to show or is dismissed.
 */
package com.torteren.cleaner.screen.scanwifi

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

class ActMainSecurityWifiAdsListener constructor(
    private val activity: ActMainSecurityWifi
) : CommonAdsListenerAdapter() {
    /**
     * Reads nameWifiSign and pingNetWork when the callback fires, so values set after construction
     * are used.
     */
    override fun onAdsShowFail(errorCode: Int) {
        activity.pushScreenWithAnimate(
            ActWifiSecurity.newInstance(
                activity.nameWifiSign,
                activity.pingNetWork
            ), ActWifiSecurity::class.java.name
        )
    }

    override fun onAdsDismiss() {
        activity.pushScreenWithAnimate(
            ActWifiSecurity.newInstance(
                activity.nameWifiSign,
                activity.pingNetWork
            ), ActWifiSecurity::class.java.name
        )
    }
}
