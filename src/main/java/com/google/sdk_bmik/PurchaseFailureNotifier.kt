/*
 * Reports a billing failure with code 101 to the listener registered for one purchase id, then
 * removes that registration; runCatching swallows any exception.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingProcessor

internal class PurchaseFailureNotifier(
    private val billingProcessor: BillingProcessor,
    private val purchaseId: String
) {
    fun notifyFailure() {
        runCatching {
            val listener = billingProcessor.sdkBillingListener[purchaseId]
            listener?.onBillingFail(purchaseId, 101)
            billingProcessor.sdkBillingListener.remove(purchaseId)
        }
    }
}
