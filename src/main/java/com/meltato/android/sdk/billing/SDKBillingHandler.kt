/*
 * Listener contract for billing events: a purchased product with its PurchaseInfo, restored
 * purchase history, an error code with an optional cause, and billing becoming ready.
 */
package com.meltato.android.sdk.billing

import com.meltato.android.sdk.billing.dto.PurchaseInfo

interface SDKBillingHandler {
    fun onProductPurchased(productId: String, details: PurchaseInfo)
    fun onPurchaseHistoryRestored()
    fun onBillingError(errorCode: Int, error: Throwable?)
    fun onBillingInitialized()
}
