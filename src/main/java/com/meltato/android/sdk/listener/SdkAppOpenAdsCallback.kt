/*
 * Covers loading, a completed or failed show, and dismissal.
 */
package com.meltato.android.sdk.listener

/**
 * App-wide events of the resume open ad.
 */
interface SdkAppOpenAdsCallback {
    fun onAdLoading()
    fun onShowAdComplete()
    fun onShowAdFail()
    fun onAdDismiss()
}
