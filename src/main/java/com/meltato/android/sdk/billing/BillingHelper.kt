/*
 * Wraps a single BillingProcessor behind a lazily created process-wide instance and adds guard
 * checks, price formatting, purchase tracking and failed-purchase filtering around it. initBilling
 * must run first: until it does, every call that needs the processor either reports 401 to the
 * purchase listener, returns a default, or does nothing. Purchase and subscription entry points
 * check ownership before opening a flow. Price and detail lookups pass the caller's listener
 * inside wrapper callbacks to the processor's async detail queries. trackingIAP sends several
 * independent analytics events after a purchase.
 */
package com.meltato.android.sdk.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingResult
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import com.meltato.android.sdk.listener.SDKBillingDetailListener
import com.meltato.android.sdk.listener.SDKBillingListener
import com.meltato.android.sdk.listener.SDKBillingPurchaseListener
import com.meltato.android.sdk.listener.SDKBillingValueListener
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.AdsConstant
import com.google.sdk_bmik.AdjustPurchaseTracker
import com.google.sdk_bmik.BillingDetailTrackingListener
import com.google.sdk_bmik.BillingDetailCallback
import com.google.sdk_bmik.BillingInitListener
import com.google.sdk_bmik.BillingListenerWrapper
import com.google.sdk_bmik.BillingPurchaseCallback2
import com.google.sdk_bmik.IapCheckTask
import com.google.sdk_bmik.IapPurchaseCheckLambda
import com.google.sdk_bmik.ProductDetailsListener
import com.google.sdk_bmik.ProductPriceDetailListener
import com.google.sdk_bmik.ProductPriceDetailListener2
import com.google.sdk_bmik.PurchaseFilterBlock
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callers share one instance through getInstance; the handler list, the processor and the
 * coroutine scope are all held on it.
 */
class BillingHelper {
    companion object {
        private var instance: BillingHelper? = null


        const val TAG = "BillingHelper:"

        /**
         * Synchronized so that concurrent first calls cannot create two instances.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): BillingHelper {
            if (instance == null) {
                instance = BillingHelper()
            }
            return instance!!
        }
    }

    /**
     * Handlers are only added, removed or cleared here; duplicates are allowed because add does
     * not check for an existing entry.
     */
    @JvmField
    var mListener: ArrayList<SDKBillingHandler> = ArrayList<SDKBillingHandler>()
    /**
     * Null until initBilling runs, and replaced by a new processor whenever initBilling finds it
     * disconnected.
     */
    @JvmField
    var mBillingProcess: BillingProcessor? = null
    /**
     * A SupervisorJob keeps one failed checkIAP coroutine from cancelling the others launched in
     * the same scope.
     */
    private val mBillingJob: CompletableJob = SupervisorJob()
    private val mBillingUiScope = CoroutineScope(Dispatchers.Main + mBillingJob)
    @JvmField
    var mFirstIapStatusListener: SDKBillingListener? = null

    fun addHandlerListener(listener: SDKBillingHandler) {
        mListener.add(listener)
    }

    /**
     * A null listener is ignored; otherwise the first matching entry is removed.
     */
    fun removeHandlerListener(listener: SDKBillingHandler?) {
        listener?.apply {
            mListener.remove(listener)
        }
    }

    fun removeAllHandlerListener() {
        mListener.clear()
    }

    /**
     * Starts the owned-purchase reload directly on the processor; nothing happens when initBilling
     * has not yet run, and thrown errors are swallowed.
     */
    fun reCheckIAP(listener: SDKBillingListener?, hasDelay: Boolean = false) {
        try {
            mBillingProcess?.loadOwnedPurchasesFromGoogleAsync(
                IapCheckTask(this, listener, hasDelay)
            )

        } catch (_: Throwable) {
        }
    }

    /**
     * Unlike reCheckIAP, this launches the check on the main thread in the helper's scope instead
     * of calling the processor directly.
     */
    fun checkIAP(listener: SDKBillingListener?, hasDelay: Boolean = false) {
        mBillingUiScope.launch(Dispatchers.Main) {
            IapPurchaseCheckLambda(this@BillingHelper, listener, hasDelay).run()
        }
    }

    fun isIabServiceAvailable(context: Context?): Boolean {
        return if (context == null) {
            false
        } else BillingProcessor.isIabServiceAvailable(
            context
        )
    }


    fun setFirstIapStatusListeners(listener: SDKBillingListener?) {
        mFirstIapStatusListener = listener
    }

    /**
     * Returns early only for a connected processor; a disconnected one is replaced by a new
     * instance built with the configured license key, and initialization failures are swallowed.
     */
    fun initBilling(context: Context) {
        if (mBillingProcess != null && mBillingProcess!!.isConnected()) {
            return
        }
        mBillingProcess =
            BillingProcessor(context, AdsConstant.licenseKey(), BillingInitListener(this))

        try {
            if (!mBillingProcess!!.isInitialized()) {
                mBillingProcess?.initialize()
            }
        } catch (ex: Throwable) {

        }
    }

    /**
     * Reports true when no processor exists yet, so false comes only from a created but
     * uninitialized processor.
     */
    fun checkInitialized(): Boolean {
        return mBillingProcess?.isInitialized() ?: true
    }

    fun isConnected(): Boolean? {
        return mBillingProcess?.isConnected()

    }


    /**
     * Reports 401 when the processor or activity is missing and 405 when the product is already
     * owned; only otherwise does it open the purchase flow.
     */
    fun purchase(
        activity: Activity?,
        productId: String,
        listener: SDKBillingPurchaseListener? = null
    ) {
        if (mBillingProcess == null || activity == null) {
            listener?.onBillingFail(productId, 401)
            return
        }
        val isPurchased = mBillingProcess!!.isPurchased(productId)
        if (isPurchased) {
            listener?.onBillingFail(productId, 405)
        } else {
            mBillingProcess!!.purchase(activity, productId, listener)
        }
    }

    /**
     * With hasBuyMultipleTime, an owned product is consumed first and the callback receives the
     * activity and listener; an unowned one is bought through a listener wrapper. Without the flag
     * this behaves like the three-argument overload, except that an owned product gets no
     * callback.
     */
    fun purchase(
        activity: Activity?,
        productId: String,
        listener: SDKBillingPurchaseListener? = null,
        hasBuyMultipleTime: Boolean
    ) {
        if (mBillingProcess == null || activity == null) {
            listener?.onBillingFail(productId, 401)
            return
        }
        val isPurchased = mBillingProcess!!.isPurchased(productId)
        if (isPurchased) {
            if (hasBuyMultipleTime) {
                mBillingProcess?.consumePurchaseAsync(
                    productId, BillingPurchaseCallback2(
                        this, activity, productId, listener
                    )
                )
            }
        } else {
            if (hasBuyMultipleTime) {
                val wrapper = BillingListenerWrapper(listener, this)
                mBillingProcess!!.purchase(activity, productId, wrapper)
            } else {
                mBillingProcess!!.purchase(activity, productId, listener)
            }

        }
    }

    /**
     * Same guards as purchase, but ownership is tested with isSubscribed.
     */
    fun subscribe(
        activity: Activity?,
        productId: String,
        listener: SDKBillingPurchaseListener? = null
    ) {
        if (mBillingProcess == null || activity == null) {
            listener?.onBillingFail(productId, 401)
            return
        }
        val isPurchased = mBillingProcess!!.isSubscribed(productId)
        if (isPurchased) {
            listener?.onBillingFail(productId, 405)
        } else {
            mBillingProcess!!.subscribe(activity, productId, listener)
        }
    }

    /**
     * Ownership is checked on the new productId, not on oldProductId, before the processor
     * switches plans.
     */
    fun updateSubscription(
        activity: Activity?,
        oldProductId: String,
        productId: String,
        listener: SDKBillingPurchaseListener? = null
    ) {
        if (mBillingProcess == null || activity == null) {
            listener?.onBillingFail(productId, 401)
            return
        }
        val isPurchased = mBillingProcess!!.isSubscribed(productId)
        if (isPurchased) {
            listener?.onBillingFail(productId, 405)
        } else {
            mBillingProcess!!.updateSubscription(activity, oldProductId, productId, listener)
        }
    }

    /**
     * This two-argument overload lets callers pass the callback positionally without naming sale,
     * which then defaults to 0.
     */
    fun getPriceSubscribe(productId: String, callback: SDKBillingValueListener?) {
        getPriceSubscribe(productId, 0, callback)
    }

    fun getPriceSubscribe(productId: String, sale: Int = 0, callback: SDKBillingValueListener?) {
        val productDetailListener = ProductPriceDetailListener2(sale, callback, this)
        getSubscriptionDetail(productId, productDetailListener)
    }

    fun getPricePurchase(productId: String, callback: SDKBillingValueListener?) {
        getPricePurchase(productId, 0, callback)
    }

    fun getPricePurchase(productId: String, sale: Int = 0, callback: SDKBillingValueListener?) {
        val productDetailListener = ProductPriceDetailListener(sale, callback, this)
        getPurchaseDetail(productId, productDetailListener)
    }

    /**
     * Rounds to whole units with comma grouping and US symbols, using the DecimalFormat default
     * half-even mode: 1234567.89 gives "1,234,568" and 2.5 gives "2". If formatting throws, the
     * plain toString of the double is returned.
     */
    fun formatValue(value: Double): String {
        try {
            val formatterOriginal =
                DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))

            return formatterOriginal.format(value)
        } catch (_: Exception) {
        }
        return value.toString()
    }

    /**
     * Without a processor the call is skipped, so the callback is never invoked from here.
     */
    fun getPurchaseDetail(
        productId: String,
        callback: SDKBillingDetailListener?
    ) {
        mBillingProcess?.getPurchaseListingDetailsAsync(productId, BillingDetailCallback(callback))
    }

    fun getSubscriptionDetail(
        productId: String,
        callback: SDKBillingDetailListener?
    ) {
        mBillingProcess?.getSubscriptionListingDetailsAsync(
            productId,
            ProductDetailsListener(callback)
        )
    }

    fun release() {
        mBillingProcess?.release()
    }

    fun isProductPurchased(productId: String): Boolean {
        return mBillingProcess?.isPurchased(productId) ?: false
    }

    fun isProductSubscribed(productId: String): Boolean {
        return mBillingProcess?.isSubscribed(productId) ?: false
    }

    fun isFeatureSupported(summary: String): BillingResult? {
        return mBillingProcess?.isFeatureSupported(summary)
    }


    // Splits the token into chunks of 90 characters.
    private fun splitToken(token: String?): List<String> {
        // A null, empty or whitespace-only token yields an empty list; otherwise a 200-character
        // token becomes chunks of 90, 90 and 20.
        if (token.isNullOrBlank()) return mutableListOf()

        return runCatching { token.chunked(90) }.getOrNull() ?: mutableListOf()
    }

    /**
     * Each of the three tracking steps has its own try block, so a failure in one does not stop
     * the ones after it.
     */
    fun trackingIAP(productId: String, details: PurchaseInfo?, isSub: Boolean) {

        try {
            val list = mutableListOf<Pair<String, String>?>()
            var tk = details?.purchaseData?.purchaseToken ?: ""
            splitToken(tk).takeIf { t -> t.size > 1 }?.apply {
                forEachIndexed { index, s ->
                    try {
                        list.add(Pair("purchaseToken_${index}", s))
                    } catch (_: Throwable) {
                    }
                }
            } ?: try {
                list.add(Pair("purchaseToken", splitToken(tk).first()))
            } catch (_: Throwable) {
            }

            // Missing purchase data is sent as empty strings and a purchase time of "0"; the full
            // token goes in a single field.
            SDKTrackingController.customizeTracking(
                SDKBaseApplication.getInstance().context,
                TrackingEventName.PURCHASE_SDK_EVENT.value,
                *arrayOf(
                    Pair("product_id", productId),
                    Pair("orderId", details?.purchaseData?.orderId ?: ""),
                    Pair("purchase_time", (details?.purchaseData?.purchaseTime?.time ?: 0L).toString()),
                    Pair("product_type", if (isSub) "subscription" else "inapp"),
                    Pair("purchaseToken", details?.purchaseData?.purchaseToken ?: "")
                )
            )
        } catch (_: Throwable) {
        }
        // The Adjust purchase event is sent only when its configured key is non-blank, and the
        // token is passed as the 90-character chunks.
        try {
            if (AdsConstant.customAdjustPurchaseNew().isNotBlank()) SDKTrackingController.trackingAdjustPurchaseNew(
                AdsConstant.customAdjustPurchaseNew(),
                productId,
                details?.purchaseData?.orderId ?: "",
                (details?.purchaseData?.purchaseTime?.time ?: 0L).toString(),
                if (isSub) "subscription" else "inapp",
                splitToken(details?.purchaseData?.purchaseToken ?: "")
            )
        } catch (_: Throwable) {
        }
        // For subscriptions, the detail lookup runs only when the subscription event key is set;
        // in-app products always look up details, passing the purchase info along.
        try {
            if (isSub) {
                if (AdsConstant.customAdjustEventSubscribe().isNotBlank()) getSubscriptionDetail(
                    productId,
                    AdjustPurchaseTracker()
                )
            } else {
                getPurchaseDetail(productId, BillingDetailTrackingListener(productId, details))
            }
        } catch (_: Throwable) {
        }
    }


    // check purchase failed
    suspend fun checkFailedPurchase(
        subIdList: ArrayList<String>,
        purchaseIdList: ArrayList<String>
    ): ArrayList<SdkIapPackageDto> {
        // A new SimpleDateFormat is created on each call, so concurrent calls never share one
        // formatter.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

        val productFailedList = ArrayList<SdkIapPackageDto>()
        val allOwnedPurchase =
            SDKBaseController.getInstance().getListUserBilling()

        // With no owned purchases the result is an empty list and the filtering coroutine is never
        // started.
        if (allOwnedPurchase.isEmpty()) return arrayListOf()
        // The filtering block runs on the Default dispatcher, and its return value becomes the
        // method's result.
        return withContext(
            Dispatchers.Default,
            PurchaseFilterBlock(
                allOwnedPurchase,
                productFailedList,
                dateFormat,
                purchaseIdList,
                subIdList,
                this@BillingHelper
            )
        )
    }
}
