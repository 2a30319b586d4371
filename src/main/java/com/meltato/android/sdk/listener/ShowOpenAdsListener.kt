/*
 * Same shape as CommonAdsListener's show events, without the ready event.
 */
package com.meltato.android.sdk.listener

interface ShowOpenAdsListener {
    fun onAdsShowed(adsSdkType: Int)
    fun onAdsShowFail(errorCode: Int)
    fun onAdsDismiss()
}
