/*
 * Starts the billing processor's owned-purchase load unless its purchase history is already marked
 * as restored.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingProcessor

/**
 * Handles restoring purchase history when required.
 */
internal class PurchaseHistoryRestoreJob(private val billingProcessor: BillingProcessor) {

    /**
     * Returns true when it starts the load and false when history is already restored. The result
     * only says whether the load was started, not whether it succeeded.
     */
    suspend fun restorePurchaseHistory(): Boolean {
        if (!billingProcessor.isPurchaseHistoryRestored) {
            billingProcessor.loadOwnedPurchasesFromGoogleAsync(null)
            return true
        }
        return false
    }
}
