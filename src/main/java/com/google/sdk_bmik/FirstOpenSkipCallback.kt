/*
 * Passes the four CommonAdsListener events on to the controller's onSplashAdsListener. The
 * property is read again on each event, so a listener set or cleared between events is honoured,
 * and with none set the event is dropped.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.listener.CommonAdsListener

/**
 * The first-open ad shown by the splash countdown: its events go on to the controller's splash
 * listener as long as one is set.
 */
internal class FirstOpenSkipCallback(private val controller: AdsManager) : CommonAdsListener {
    override fun onAdReady(adsSdkType: Int) {
        controller.onSplashAdsListener?.onAdReady(adsSdkType)
    }

    override fun onAdsShowed(adsSdkType: Int) {
        controller.onSplashAdsListener?.onAdsShowed(adsSdkType)
    }

    override fun onAdsShowFail(errorCode: Int) {
        controller.onSplashAdsListener?.onAdsShowFail(errorCode)
    }

    override fun onAdsDismiss() {
        controller.onSplashAdsListener?.onAdsDismiss()
    }
}
