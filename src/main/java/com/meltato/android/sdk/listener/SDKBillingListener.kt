/*
 * Neither method carries data; callers learn only owned or not owned.
 */
package com.meltato.android.sdk.listener

/**
 * Result of an owned-purchase check: success when the user owns a product, fail otherwise.
 */
interface SDKBillingListener {
    fun onBillingSuccess()
    fun onBillingFail()
}
