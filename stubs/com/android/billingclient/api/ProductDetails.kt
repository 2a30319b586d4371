// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails (not served by
// Maven Central): a listed product with its price, as a one-time offer for "inapp" products and
// as one subscription offer of one pricing phase for "subs" products.
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    formattedPrice: String,
    priceAmountMicros: Long,
    priceCurrencyCode: String
) {
    class OneTimePurchaseOfferDetails(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String
    )

    class PricingPhase(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String
    )

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? =
        if (productType == BillingClient.ProductType.INAPP) {
            OneTimePurchaseOfferDetails(formattedPrice, priceAmountMicros, priceCurrencyCode)
        } else null

    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? =
        if (productType == BillingClient.ProductType.SUBS) {
            // The one offer's token is the product id, with a single phase, where the real list
            // holds Play's offer tokens.
            listOf(
                SubscriptionOfferDetails(
                    productId,
                    PricingPhases(listOf(PricingPhase(formattedPrice, priceAmountMicros, priceCurrencyCode)))
                )
            )
        } else null
}
