/*
 * Starts a Google Play purchase for the first product in the list, using its first subscription
 * offer token when one exists. If the launch reports the item as already owned, the processor
 * handles it with the product id and listener.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.meltato.android.sdk.billing.BillingProcessor
import com.meltato.android.sdk.listener.SDKBillingPurchaseListener

class BillingPurchaseFlow(
    private val productDetails: List<ProductDetails>,
    private val processor: BillingProcessor,
    private val activity: Activity,
    private val listener: SDKBillingPurchaseListener
) {

    fun launchPurchase() {

        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one product.
        val productDetail = productDetails.first()

        val purchaseId = productDetail.productId

        // Without any subscription offer the token falls back to an empty string.
        val offerToken = productDetail.subscriptionOfferDetails?.getOrNull(0)?.offerToken ?: ""

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .setOfferToken(offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        val billingResult =
            processor.billingService?.launchBillingFlow(activity, billingFlowParams)
        // A null billing service gives a null result, which skips this branch.
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            processor.handleItemAlreadyOwned(purchaseId, listener)
        }
    }
}
