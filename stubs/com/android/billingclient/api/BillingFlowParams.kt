// Stand-in for Google Play Billing's com.android.billingclient.api.BillingFlowParams (not served
// by Maven Central): the products of a purchase flow and, when changing a subscription, the old
// purchase and how to replace it.
package com.android.billingclient.api

class BillingFlowParams private constructor(
    productDetailsParamsList: List<ProductDetailsParams>,
    subscriptionUpdateParams: SubscriptionUpdateParams?
) {

    class ProductDetailsParams private constructor(productDetails: ProductDetails?, offerToken: String) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken = ""

            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }

            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }

            /**
             * Builds with no product details set, where the real builder throws.
             */
            fun build() = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor(oldPurchaseToken: String, replacementMode: Int) {
        object ReplacementMode {
            const val CHARGE_FULL_PRICE = 5
        }

        class Builder internal constructor() {
            private var oldPurchaseToken = ""
            private var replacementMode = 0

            fun setOldPurchaseToken(purchaseToken: String) = apply { oldPurchaseToken = purchaseToken }

            fun setSubscriptionReplacementMode(mode: Int) = apply { replacementMode = mode }

            fun build() = SubscriptionUpdateParams(oldPurchaseToken, replacementMode)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()
        private var subscriptionUpdateParams: SubscriptionUpdateParams? = null

        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { productDetailsParamsList = list }

        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams) = apply { subscriptionUpdateParams = params }

        /**
         * Builds even with an empty product list, which the real builder rejects with
         * IllegalArgumentException; the values are kept nowhere.
         */
        fun build() = BillingFlowParams(productDetailsParamsList, subscriptionUpdateParams)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
