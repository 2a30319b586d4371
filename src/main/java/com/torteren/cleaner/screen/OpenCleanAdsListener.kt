/*
 * Runs the supplied action whether the ad is dismissed or fails to show, so the next step happens
 * either way.
 */
package com.torteren.cleaner.screen

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

class OpenCleanAdsListener(private val openCleanNotify: () -> Unit) : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(errorCode: Int) {
        openCleanNotify.invoke()
    }

    override fun onAdsDismiss() {
        openCleanNotify.invoke()
    }
}
