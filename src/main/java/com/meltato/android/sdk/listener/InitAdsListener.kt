/*
 * Reports success, or failure with an error text that may be null.
 */
package com.meltato.android.sdk.listener

interface InitAdsListener {
    fun onAdsShowSuccess()
    fun onAdsShowFail(err: String?)
}
