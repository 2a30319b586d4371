// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient and its listener
// interfaces (not served by Maven Central). There is no Play Store here, so the user owns
// nothing: every product the app asks about is listed, at a price of 0 in the device's currency,
// the purchase list is empty, and a purchase flow ends as cancelled with no purchase. All answers
// come back on the main thread, as from the real client.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        /**
         * Builds even with no listener and without enablePendingPurchases, where the real builder
         * throws IllegalArgumentException.
         */
        fun build() = BillingClient(listener)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    var isReady: Boolean = false
        private set

    /**
     * Setup always succeeds on the next main-loop turn, and onBillingServiceDisconnected is never
     * called, unlike the real client, which calls it when the service is lost.
     */
    fun startConnection(listener: BillingClientStateListener) {
        mainHandler.post {
            isReady = true
            listener.onBillingSetupFinished(result(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
    }

    /**
     * The feature is ignored: every feature counts as supported while connected, where the real
     * client can answer FEATURE_NOT_SUPPORTED.
     */
    fun isFeatureSupported(feature: String): BillingResult =
        result(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        mainHandler.post {
            if (!isReady) {
                listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), mutableListOf())
                return@post
            }
            val currency = Currency.getInstance(Locale.getDefault()).currencyCode
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
            val list = params.productList.map {
                ProductDetails(it.productId, it.productType, format.format(0), 0L, currency)
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK), list.toMutableList())
        }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        mainHandler.post {
            val code = if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED
            listener.onQueryPurchasesResponse(result(code), mutableListOf())
        }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        mainHandler.post {
            purchasesUpdatedListener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        }
        return result(BillingResponseCode.OK)
    }

    /**
     * This and acknowledgePurchase always answer ITEM_NOT_OWNED, whatever the token, where the
     * real client answers OK for an owned purchase.
     */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        mainHandler.post {
            listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
        }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        mainHandler.post {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED))
        }
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
