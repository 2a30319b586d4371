/*
 * Ready and showed pass the ad's SDK type as an Int; failure passes only a code.
 */
package com.meltato.android.sdk.listener

/**
 * Events of one full-screen ad show: ready, showed, failed with an SDKErrorCode, dismissed.
 */
interface CommonAdsListener {
    fun onAdReady(adsSdkType: Int)
    fun onAdsShowed(adsSdkType: Int)
    fun onAdsShowFail(errorCode: Int)
    fun onAdsDismiss()
}
