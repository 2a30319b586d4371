/*
 * Passes SKU details results to BillingProcessor; item lists go only when items and listener are
 * non-null, while messages always go.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingProcessor

internal class SkuDetailsForwarder(
    private val listener: DataCallback?,
    private val billingProcessor: BillingProcessor
) : DataCallback {

    override fun onItems(items: List<*>?) {
        if (items != null) {
            listener?.let { billingProcessor.reportSkuDetailsResponseCaller(items, it) }
        }
    }

    override fun onMessage(message: String) {
        billingProcessor.reportSkuDetailsErrorCaller(message, listener)
    }

}
