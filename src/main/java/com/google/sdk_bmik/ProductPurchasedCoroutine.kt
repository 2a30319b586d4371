/*
 * When details are present, it tells the general billing listener about the purchase, then
 * notifies the per-product success listener.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingProcessor
import com.meltato.android.sdk.billing.dto.PurchaseInfo

suspend fun BillingProcessor.productPurchasedCoroutine(productId: String, details: PurchaseInfo?) {
    details?.let { billingListener?.onProductPurchased(productId, it) }
    runCatching {
        sdkBillingListener[productId]?.onBillingSuccess(productId)
        // Removing the entry right after the call means each product's listener fires at most
        // once, and runCatching swallows any exception from the call.
        sdkBillingListener.remove(productId)
    }
}
