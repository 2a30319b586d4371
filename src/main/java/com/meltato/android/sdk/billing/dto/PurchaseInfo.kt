package com.meltato.android.sdk.billing.dto

/**
 * One purchase the user owns: its data and the store's signature of it.
 */
class PurchaseInfo(
    val purchaseData: PurchaseData?,
    val signature: String?
)
