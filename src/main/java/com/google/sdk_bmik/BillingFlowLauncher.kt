/*
 * Starts a Google Play purchase flow for the first product in a list, switching to a subscription
 * replacement when the processor already holds a purchase token for productId. The first offer's
 * token is attached and the flow is launched through the processor's billing service. An
 * ITEM_ALREADY_OWNED response is passed to processor.handleItemAlreadyOwned.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.meltato.android.sdk.billing.BillingProcessor
import com.meltato.android.sdk.listener.SDKBillingPurchaseListener

suspend fun launchBillingFlow(
    productDetailsList: MutableList<ProductDetails>,
    processor: BillingProcessor,
    productId: String,
    activity: Activity,
    listener: SDKBillingPurchaseListener?,
) {
    // An empty list throws NoSuchElementException here; only the first product is ever bought.
    val productDetails = productDetailsList.first()
    val purchaseInfo = processor.getSubscriptionPurchaseInfo(productId)
    val skuID = productDetails.productId
    // With no subscription offers the token is an empty string.
    val offerId = productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken ?: ""
    val productDetailsParamsList = listOf(
        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
            .setOfferToken(offerId)
            .build()
    )
    val billingFlowParamsBuilder = BillingFlowParams.newBuilder()

    // The old token is looked up by the productId argument, which may differ from skuID, and the
    // replacement charges the full new price at once.
    if (purchaseInfo != null && purchaseInfo.purchaseData?.purchaseToken != null) {
        billingFlowParamsBuilder.setSubscriptionUpdateParams(
            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(purchaseInfo.purchaseData?.purchaseToken ?: "")
                .setSubscriptionReplacementMode(
                    BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                )
                .build()
        )
    }
    val billingParams = billingFlowParamsBuilder
        .setProductDetailsParamsList(productDetailsParamsList)
        .build()

    // With no billing service the code is null and nothing further happens; other response codes
    // are not handled here.
    val responseCode =
        processor.billingService?.launchBillingFlow(activity, billingParams)?.responseCode
    if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
        // the item is already owned
        processor.handleItemAlreadyOwned(skuID, listener)
    }
}
