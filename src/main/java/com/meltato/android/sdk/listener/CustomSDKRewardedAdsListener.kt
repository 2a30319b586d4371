/*
 * Events of a rewarded ad: reward earned, show failed with a code, dismissed.
 */
package com.meltato.android.sdk.listener

interface CustomSDKRewardedAdsListener {
    fun onAdsRewarded()
    fun onAdsShowFail(errorCode: Int)
    fun onAdsDismiss()
}
