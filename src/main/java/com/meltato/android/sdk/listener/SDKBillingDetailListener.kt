/*
 * result is typed Any?, so callers cast it; errors arrive as plain text.
 */
package com.meltato.android.sdk.listener

/**
 * Result of a product details query: the product's SdkProductDetails, or null when the store
 * does not list it.
 */
interface SDKBillingDetailListener {
    fun onSuccess(result: Any?)
    fun onError(error: String)
}
