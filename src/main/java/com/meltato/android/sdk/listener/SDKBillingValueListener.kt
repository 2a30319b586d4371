/*
 * Both prices arrive as already formatted text, not numbers.
 */
package com.meltato.android.sdk.listener

/**
 * The price text of a product and the same price raised by the sale percent.
 */
interface SDKBillingValueListener {
    fun onResult(price: String, salePrice: String)
}
