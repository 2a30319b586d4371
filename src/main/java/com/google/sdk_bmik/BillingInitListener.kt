/*
 * Sends each billing processor event to every listener the helper holds. It loops over a copy made
 * by toList, so a listener that adds or removes listeners while it is called does not disturb the
 * loop.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.billing.SDKBillingHandler
import com.meltato.android.sdk.billing.dto.PurchaseInfo

/**
 * The billing processor's events for the helper: each goes to the helper's listeners; once billing
 * is ready the owned purchases are checked for the first-status listener.
 */
class BillingInitListener(private val helper: BillingHelper) : SDKBillingHandler {

    override fun onProductPurchased(productId: String, details: PurchaseInfo) {
        helper.mListener.toList().forEach { it.onProductPurchased(productId, details) }
    }

    override fun onPurchaseHistoryRestored() {
        helper.mListener.toList().forEach { it.onPurchaseHistoryRestored() }
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        helper.mListener.toList().forEach { it.onBillingError(errorCode, error) }
    }

    override fun onBillingInitialized() {
        helper.mListener.toList().forEach { it.onBillingInitialized() }
        // Runs only after every listener has heard about initialization, so the owned-purchase
        // check for the first-status listener starts once the connection is ready.
        helper.checkIAP(helper.mFirstIapStatusListener)
    }
}
