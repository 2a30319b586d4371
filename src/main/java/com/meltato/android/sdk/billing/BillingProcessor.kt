/*
 * Owns one BillingClient, built the first time initialize runs and reused after that. Connection
 * results go to BillingConnectionListener, and retries run on the main-thread scope through
 * BillingReconnectTask. What the user owns lives in two maps keyed by product id, refreshed by
 * loadOwnedPurchasesFromGoogleAsync after each purchase and acknowledgement. A purchase flow first
 * stores its listener and product, queries the product details and launches the store flow. The
 * result comes back through purchasesUpdatedListener, which acknowledges new purchases, reloads
 * the owned maps and reports success or failure. Callbacks meant for the app are launched in
 * mBillingUiScope.
 */
package com.meltato.android.sdk.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.meltato.android.sdk.billing.dto.PurchaseData
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import com.meltato.android.sdk.billing.dto.PurchaseState
import com.meltato.android.sdk.billing.dto.SdkProductDetails
import com.meltato.android.sdk.listener.SDKBillingPurchaseListener
import com.google.sdk_bmik.BillingConnectionListener
import com.google.sdk_bmik.BillingPurchaseCallback
import com.google.sdk_bmik.BillingPurchaseCallback3
import com.google.sdk_bmik.BillingReconnectTask
import com.google.sdk_bmik.DataCallback
import com.google.sdk_bmik.PurchaseFailureNotifier
import com.google.sdk_bmik.PurchaseOwnedCallback
import com.google.sdk_bmik.PurchaseProcessorCallback
import com.google.sdk_bmik.PurchaseSuccessLambda
import com.google.sdk_bmik.SkuDetailsForwarder
import com.google.sdk_bmik.launchBillingFlow
import com.google.sdk_bmik.notifyBillingError
import com.google.sdk_bmik.productPurchasedCoroutine
import java.util.Date
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Talks to Google Play Billing: connects (and reconnects), keeps the purchases and subscriptions
 * the user owns, runs purchase flows and product queries. billingListener gets the app-wide
 * events; sdkBillingListener holds the listener of each purchase flow until its result.
 */
class BillingProcessor(
    context: Context,
    licenseKey: String,
    @JvmField var billingListener: SDKBillingHandler?
) {
    /**
     * Result of consumePurchaseAsync for this callback type. Both methods get the product id, and
     * a failure also gets the store's response code.
     */
    interface BillingConsumeCallback {
        fun onSuccess(skuSubscription: String)
        fun onFailure(code: Int, skuSubscription: String)
    }

    companion object {
        /**
         * True when the device has a store app that serves in-app billing.
         */
        @JvmStatic
        fun isIabServiceAvailable(context: Context): Boolean {
            // The intent names the Play Store package's billing service; an empty query result
            // means no such service can be bound.
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending")
            return context.packageManager.queryIntentServices(intent, 0).isNotEmpty()
        }
    }

    /**
     * The application context keeps a long-lived client from holding an activity; the given
     * context is used only if that is null.
     */
    private val context: Context = context.applicationContext ?: context
    /**
     * A SupervisorJob keeps one failing launched task from cancelling the others in the scope.
     */
    private val mBillingJob: CompletableJob = SupervisorJob()
    val mBillingUiScope = CoroutineScope(Dispatchers.Main + mBillingJob)

    var billingService: BillingClient? = null
        private set
    /**
     * Keyed by product id; a second flow for the same product replaces the first listener.
     */
    val sdkBillingListener = HashMap<String, SDKBillingPurchaseListener>()

    /**
     * Delay before the next connection retry; BillingReconnectTask doubles it after each try.
     */
    var reconnectMilliseconds = 2000L
    var isHistoryTaskExecuted = false
    var isPurchaseHistoryRestored = false
        private set

    /**
     * Maps product id to purchase info for one-time products in PURCHASED state. The map is
     * cleared and refilled on each successful query, and entries are removed on consume.
     */
    private val ownedPurchases = HashMap<String, PurchaseInfo>()
    /**
     * The same for subscriptions. getSubscriptionPurchaseInfo reads it and nothing here removes
     * single entries.
     */
    private val ownedSubscriptions = HashMap<String, PurchaseInfo>()

    /**
     * The product of the running purchase flow; a failed flow reports only the result code.
     */
    private var purchasingProductId: String? = null

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        val productId = purchasingProductId
        // OK hands each purchase to handlePurchase. ITEM_ALREADY_OWNED reloads ownership and
        // reports success. Any other code fails the running product, then reports the code as a
        // billing error.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> productId?.let {
                handleItemAlreadyOwned(it, sdkBillingListener[it])
            }

            else -> {
                // A null purchasingProductId skips the per-product failure, but the app-wide error
                // is still reported.
                productId?.let { PurchaseFailureNotifier(this, it).notifyFailure() }
                reportBillingError(
                    mapResponseCode(billingResult.responseCode),
                    Exception(billingResult.debugMessage)
                )
            }
        }
    }

    fun initialize() {
        // An existing client is reused, so a second call only restarts the connection. The
        // listener and pending-purchase support are set only when the client is first built.
        val client = billingService ?: BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
            .also { billingService = it }
        client.startConnection(BillingConnectionListener(this))
    }

    /**
     * True once a client exists, even when it is not connected; isConnected checks isReady as
     * well.
     */
    fun isInitialized(): Boolean = billingService != null

    fun isConnected(): Boolean = billingService?.isReady == true

    fun retryBillingClientConnection() {
        mBillingUiScope.launch {
            // Each call launches its own reconnect task on the main scope.
            BillingReconnectTask(this@BillingProcessor).reconnect()
        }
    }

    fun release() {
        // Ends the connection but keeps the client and the scope, so isInitialized stays true
        // afterwards.
        billingService?.endConnection()
    }

    fun isFeatureSupported(feature: String): BillingResult? = billingService?.isFeatureSupported(feature)

    /**
     * Errors are reported with the store's response code.
     */
    fun mapResponseCode(responseCode: Int): Int = responseCode

    fun reportBillingError(errorCode: Int, error: Throwable?) {
        mBillingUiScope.launch {
            // A null error is replaced by an Exception naming the code, so notifyBillingError
            // never gets null.
            notifyBillingError(this@BillingProcessor, errorCode, error ?: Exception("billing error $errorCode"))
        }
    }

    fun setPurchaseHistoryRestored() {
        isPurchaseHistoryRestored = true
    }

    /**
     * Reads only the cached map; loadOwnedPurchasesFromGoogleAsync must run first for current
     * data.
     */
    fun isPurchased(productId: String): Boolean = ownedPurchases.containsKey(productId)

    fun isSubscribed(productId: String): Boolean = ownedSubscriptions.containsKey(productId)

    /**
     * Null when the product is not an owned subscription in the cache.
     */
    fun getSubscriptionPurchaseInfo(productId: String): PurchaseInfo? = ownedSubscriptions[productId]

    /**
     * Reloads the owned purchases, then subscriptions, from the store; the listener hears onOwned
     * when both lists were read, else the failing response code.
     */
    fun loadOwnedPurchasesFromGoogleAsync(listener: PurchaseOwnedCallback?) {
        // The subscription query starts inside the in-app callback, so the two run one after the
        // other.
        queryOwned(BillingClient.ProductType.INAPP, ownedPurchases) { inAppCode ->
            queryOwned(BillingClient.ProductType.SUBS, ownedSubscriptions) { subsCode ->
                when {
                    // An in-app error wins over a subscription error. For example, in-app OK with
                    // subs SERVICE_UNAVAILABLE gives onOwnedWithCode(SERVICE_UNAVAILABLE).
                    inAppCode != BillingClient.BillingResponseCode.OK -> listener?.onOwnedWithCode(inAppCode)
                    subsCode != BillingClient.BillingResponseCode.OK -> listener?.onOwnedWithCode(subsCode)
                    else -> listener?.onOwned()
                }
            }
        }
    }

    private fun queryOwned(type: String, owned: HashMap<String, PurchaseInfo>, done: (Int) -> Unit) {
        val client = billingService
        // Without a ready client the map is left as it is, and done hears SERVICE_DISCONNECTED at
        // once on the caller's thread.
        if (client == null || !client.isReady) {
            done(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
            return
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // The map is replaced only on OK, so a failed query keeps the previous ownership.
                owned.clear()
                // Pending purchases are left out. A purchase holding several products adds one
                // entry per product, all sharing the same order and token.
                purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
                    purchase.products.forEach { owned[it] = purchase.toPurchaseInfo(it) }
                }
            }
            done(result.responseCode)
        }
    }

    fun purchase(activity: Activity, productId: String, listener: SDKBillingPurchaseListener?) {
        // For a new purchase the owned product id is the product itself.
        startPurchaseFlow(activity, productId, productId, BillingClient.ProductType.INAPP, listener)
    }

    fun subscribe(activity: Activity, productId: String, listener: SDKBillingPurchaseListener?) {
        startPurchaseFlow(activity, productId, productId, BillingClient.ProductType.SUBS, listener)
    }

    /**
     * Buys productId in place of the subscription oldProductId.
     */
    fun updateSubscription(
        activity: Activity,
        oldProductId: String,
        productId: String,
        listener: SDKBillingPurchaseListener?
    ) {
        // The old id goes to launchBillingFlow as ownedProductId, while the listener and
        // purchasingProductId are keyed by the new id.
        startPurchaseFlow(activity, productId, oldProductId, BillingClient.ProductType.SUBS, listener)
    }

    private fun startPurchaseFlow(
        activity: Activity,
        productId: String,
        ownedProductId: String,
        type: String,
        listener: SDKBillingPurchaseListener?
    ) {
        // The listener is stored before the query so purchasesUpdatedListener can find it by
        // product id. A null listener leaves any earlier one in place.
        listener?.let { sdkBillingListener[productId] = it }
        // Only the product of the latest flow is kept here.
        purchasingProductId = productId
        queryProductDetails(productId, type) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && details.isNotEmpty()) {
                // Launching happens only when the answer is OK and the details list is not empty,
                // so an unknown product id goes to the failure branch. The flow runs on the main
                // scope because it opens store UI over the activity.
                mBillingUiScope.launch {
                    launchBillingFlow(details, this@BillingProcessor, ownedProductId, activity, listener)
                }
            } else {
                PurchaseFailureNotifier(this, productId).notifyFailure()
            }
        }
    }

    /**
     * A flow the store refused as already owned: the owned lists are reloaded and the listener
     * told that the purchase succeeded.
     */
    fun handleItemAlreadyOwned(productId: String, listener: SDKBillingPurchaseListener?) {
        // The listener is taken out of the map and handed straight to BillingPurchaseCallback3, so
        // a later result for this product finds none stored.
        sdkBillingListener.remove(productId)
        loadOwnedPurchasesFromGoogleAsync(BillingPurchaseCallback3(listener, productId))
    }

    private fun handlePurchase(purchase: Purchase) {
        // Purchases in any state other than PURCHASED are ignored here.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Only the first product of a multi-product purchase is used.
        val productId = purchase.products.firstOrNull() ?: return
        // An already acknowledged purchase skips acknowledgement and goes straight to the reload
        // and success handling through BillingPurchaseCallback.
        if (purchase.isAcknowledged) {
            loadOwnedPurchasesFromGoogleAsync(BillingPurchaseCallback(this, productId, purchase.toPurchaseInfo(productId)))
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The store refunds purchases that stay unacknowledged, so acknowledgement comes before
        // any success is reported.
        billingService?.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // After acknowledgement the owned maps are reloaded before the callback gets the
                // token and the product's listener.
                loadOwnedPurchasesFromGoogleAsync(
                    PurchaseProcessorCallback(this, purchase.purchaseToken, sdkBillingListener[productId])
                )
            } else {
                // A failed acknowledgement reports failure for the product without reloading
                // ownership.
                PurchaseFailureNotifier(this, productId).notifyFailure()
            }
        }
    }

    /**
     * Called once the owned lists hold an acknowledged purchase: the purchase with this token is
     * reported as bought.
     */
    fun handleOwnedPurchaseTransaction(purchaseToken: String, listener: SDKBillingPurchaseListener?) {
        // Matches by purchase token, looking at in-app entries before subscriptions; the first
        // match gives the product id that is reported.
        val owned = (ownedPurchases.entries + ownedSubscriptions.entries)
            .firstOrNull { it.value.purchaseData?.purchaseToken == purchaseToken }
        if (owned == null) {
            // No owned entry with that token: the listener gets ITEM_NOT_OWNED for the product of
            // the latest flow, if there is one.
            purchasingProductId?.let { listener?.onBillingFail(it, BillingClient.BillingResponseCode.ITEM_NOT_OWNED) }
            return
        }
        purchaseSuccess(owned.key, owned.value)
    }

    suspend fun productPurchased(productId: String, details: PurchaseInfo) {
        productPurchasedCoroutine(productId, details)
    }

    fun purchaseSuccess(productId: String, details: PurchaseInfo) {
        // Builds a PurchaseSuccessLambda and runs it at once.
        PurchaseSuccessLambda(this, productId, details)()
    }

    fun consumePurchaseAsync(productId: String, listener: PurchaseOwnedCallback) {
        // Both overloads share consume and differ only in how the result code reaches the
        // listener.
        consume(productId) { code ->
            if (code == BillingClient.BillingResponseCode.OK) listener.onOwned() else listener.onOwnedWithCode(code)
        }
    }

    fun consumePurchaseAsync(productId: String, listener: BillingConsumeCallback) {
        consume(productId) { code ->
            if (code == BillingClient.BillingResponseCode.OK) listener.onSuccess(productId) else listener.onFailure(code, productId)
        }
    }

    private fun consume(productId: String, done: (Int) -> Unit) {
        val client = billingService
        // Only one-time purchases are looked up for consumption; the subscription map is not read.
        val token = ownedPurchases[productId]?.purchaseData?.purchaseToken
        // With no client or no cached token, ITEM_NOT_OWNED is reported without asking the store,
        // so the owned map must be loaded first.
        if (client == null || token == null) {
            done(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
            return
        }
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { result, _ ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) ownedPurchases.remove(productId)
            // The cache entry was removed only on OK, so isPurchased turns false for a consumed
            // product and stays true after a failed consume.
            done(result.responseCode)
        }
    }

    fun getPurchaseListingDetailsAsync(productId: String, listener: DataCallback?) {
        // Results come back through SkuDetailsForwarder, which gets both the listener and this
        // processor.
        getProductDetailsAsync(productId, BillingClient.ProductType.INAPP, SkuDetailsForwarder(listener, this))
    }

    fun getSubscriptionListingDetailsAsync(productId: String, listener: DataCallback?) {
        getProductDetailsAsync(productId, BillingClient.ProductType.SUBS, SkuDetailsForwarder(listener, this))
    }

    private fun getProductDetailsAsync(productId: String, type: String, callback: DataCallback) {
        queryProductDetails(productId, type) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Each ProductDetails becomes SdkProductDetails; an OK answer with no match gives
                // an empty list.
                callback.onItems(details.map { it.toSdkProductDetails() })
            } else {
                // Errors reach the callback only as the debug message, not as the response code.
                callback.onMessage(result.debugMessage)
            }
        }
    }

    fun reportSkuDetailsResponseCaller(items: List<*>, listener: DataCallback) {
        // Posting to the main scope runs the listener on the main thread, whatever thread called
        // in.
        mBillingUiScope.launch { listener.onItems(items) }
    }

    fun reportSkuDetailsErrorCaller(message: String, listener: DataCallback?) {
        mBillingUiScope.launch { listener?.onMessage(message) }
    }

    private fun queryProductDetails(
        productId: String,
        type: String,
        done: (BillingResult, MutableList<ProductDetails>) -> Unit
    ) {
        val client = billingService
        // The disconnected case builds its own BillingResult, so every caller handles a single
        // result shape.
        if (client == null || !client.isReady) {
            done(
                BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                    .setDebugMessage("billing is not connected")
                    .build(),
                mutableListOf()
            )
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(type)
            .build()
        // Each query asks about exactly one product of the given type.
        client.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        ) { result, details -> done(result, details) }
    }

    /**
     * Maps a store purchase to the SDK's PurchaseInfo. The state is always PurchasedSuccessfully,
     * one field is left null, and purchaseTime in epoch milliseconds becomes a Date.
     */
    private fun Purchase.toPurchaseInfo(productId: String) = PurchaseInfo(
        PurchaseData(
            orderId,
            packageName,
            productId,
            Date(purchaseTime),
            PurchaseState.PurchasedSuccessfully,
            null,
            purchaseToken,
            isAutoRenewing
        ),
        signature
    )

    private fun ProductDetails.toSdkProductDetails(): SdkProductDetails {
        // One-time products report their single offer's price, amount in micros and currency.
        oneTimePurchaseOfferDetails?.let {
            return SdkProductDetails(productId, it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
        }
        // Subscriptions take the first pricing phase of the first offer. With none, price and
        // currency are null and the amount is 0. A trial-then-monthly offer reports the trial
        // phase's price.
        val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        return SdkProductDetails(productId, phase?.formattedPrice, phase?.priceAmountMicros ?: 0L, phase?.priceCurrencyCode)
    }
}
