/*
 * Reports a completed purchase to the processor's general listener first, then to the one-shot
 * listener registered for this product id. That listener is removed after it fires, so it runs
 * only once.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingProcessor
import com.meltato.android.sdk.billing.dto.PurchaseInfo

class PurchaseSuccessLambda(
    private val billingProcessor: BillingProcessor,
    private val productId: String,
    private val purchaseInfo: PurchaseInfo
) {

    operator fun invoke() {
        billingProcessor.billingListener?.onProductPurchased(productId, purchaseInfo)
        try {
            val listener = billingProcessor.sdkBillingListener[productId]
            listener?.onBillingSuccess(productId)
            billingProcessor.sdkBillingListener.remove(productId)
        } catch (_: Throwable) {
        }
    }
}
