/*
 * Every callback carries the product id, so one listener can serve several purchase flows.
 */
package com.meltato.android.sdk.listener

/**
 * Result of one purchase flow; code 401 means no billing or activity, 405 already owned.
 */
interface SDKBillingPurchaseListener {
    fun onBillingSuccess(productId: String)
    fun onBillingFail(productId: String, code: Int)
    fun onProductIsBilling(productId: String)
}
