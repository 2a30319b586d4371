/*
 * Holds a product's listed price as display text, a micros count and a currency code.
 */
package com.meltato.android.sdk.billing.dto

/**
 * Price of a product as the store lists it: priceText is formatted for the user, priceLong is
 * in micros of currency, priceValue in whole units (4990000 micros is 4.99).
 */
class SdkProductDetails(
    val productId: String,
    val priceText: String?,
    val priceLong: Long,
    val currency: String?
) {
    /**
     * Recomputed on every read; dividing by the Double 1_000_000.0 keeps the fraction that
     * whole-number division would drop.
     */
    val priceValue: Double
        get() = priceLong / 1_000_000.0
}
