/*
 * Calls the supplied action after the ad is dismissed or fails to show, so the flow goes on either
 * way.
 */
package com.torteren.cleaner.screen

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

class OpenSettingAdsListener(private val openSettingNotify: () -> Unit) : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(errorCode: Int) {
        openSettingNotify.invoke()
    }

    override fun onAdsDismiss() {
        openSettingNotify.invoke()
    }
}
