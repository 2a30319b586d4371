/*
 * Restores purchase history on Dispatchers.Default, then marks the history task as executed. If
 * the restore reports it processed anything, the processor records that and notifies the listener.
 * onBillingInitialized is called afterwards whether or not anything was restored.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RestoreHistoryCoroutine(
    private val billingProcessor: BillingProcessor
) {

    suspend operator fun invoke() {
        val processed = withContext(Dispatchers.Default) {
            PurchaseHistoryRestoreJob(billingProcessor).restorePurchaseHistory()
        }

        billingProcessor.isHistoryTaskExecuted = true

        if (processed) {
            billingProcessor.setPurchaseHistoryRestored()
            billingProcessor.billingListener?.onPurchaseHistoryRestored()
        }

        billingProcessor.billingListener?.onBillingInitialized()
    }
}
