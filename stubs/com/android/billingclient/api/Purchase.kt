// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (not served by Maven
// Central): one purchase with the members the app reads. The billing stand-in never hands one
// out, since the user owns nothing here.
package com.android.billingclient.api

/**
 * Built straight from its fields; the real one is built from the purchase JSON and its signature.
 */
class Purchase(
    val products: List<String>,
    val orderId: String?,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val signature: String
) {
    object PurchaseState {
        const val PURCHASED = 1
    }
}
