/*
 * Purchase outcomes. PurchaseData parcels these by name, so renaming a constant breaks reading.
 */
package com.meltato.android.sdk.billing.dto

enum class PurchaseState {
    PurchasedSuccessfully,
    Canceled,
    Refunded,
    SubscriptionExpired
}
