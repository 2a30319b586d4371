/*
 * Reconciles the user's in-app purchases after a billing query. Products are loaded on a
 * background dispatcher and failed purchases are merged in. Newly seen purchases are cached in
 * preferences as JSON, and a Firebase user-type property is set. The listener is then told whether
 * billing succeeded or failed. withContext makes loadProducts finish before anything reads the
 * shared lists and flags. When nothing is found and neither flag is set, the cache is cleared and
 * the user is marked normal.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.listener.SDKBillingListener
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.meltato.android.sdk.utils.AdsConstant
import com.meltato.android.sdk.utils.UtilsAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IapPurchaseCheckLambda(
    private val billingHelper: BillingHelper,
    private val billingListener: SDKBillingListener?,
    private val restore: Boolean
) {

    suspend fun run() {
        val isItemUnavailable = Ref.BooleanRef()
        val isDelay = Ref.BooleanRef()

        val purchases = arrayListOf<SdkIapPackageDto>()
        val pendingPurchases = arrayListOf<String>()
        val purchaseList = arrayListOf<String>()

        // loadProducts fills the three lists and the two flags; everything below reads them
        // only after it returns.
        withContext(Dispatchers.Default) {
            loadProducts(
                isFirstTime = restore,
                listSubs = purchaseList,
                listPurchase = pendingPurchases,
                checkSubcribe = isDelay,
                billingHelper = billingHelper,
                realAll = purchases,
                checkPurchase = isItemUnavailable
            )
        }

        // Failed purchases are added after loading, so they count toward both the cache update and
        // the final success or failure decision.
        purchases.addAll(billingHelper.checkFailedPurchase(purchaseList, pendingPurchases))
        // This is empty exactly when purchases is empty, and only the final decision reads it.
        val distinctPurchases = purchases.distinct()

        IapManager.run {
            if (purchases.isNotEmpty()) {
                try {
                    val prefs = PrefsHelper.getInstance()
                    val gson = Gson()
                    // A cached value that parses to null or throws falls back to an empty list, so
                    // one bad entry does not stop the merge.
                    val cachedList = try {
                        gson.fromJson<MutableList<SdkIapPackageDto>>(
                            prefs.getString("sdk_iap_package", ""),
                            object : TypeToken<MutableList<SdkIapPackageDto>>() {}.type
                        ) ?: mutableListOf<SdkIapPackageDto>()
                    } catch (_: Throwable) {
                        mutableListOf<SdkIapPackageDto>()
                    }
                    // New purchases first, followed by the previously cached ones
                    val newItems = ArrayList<SdkIapPackageDto>()
                    try {
                        purchases.forEach { purchase ->
                            if (!cachedList.contains(purchase)) {
                                newItems.add(purchase)
                            }
                        }
                        // Preferences and the in-memory iapCache are rewritten only when something
                        // new appeared: for example, purchases [A, B] with cache [B] stores [A,
                        // B].
                        if (newItems.isNotEmpty()) {
                            newItems.addAll(cachedList)
                            prefs.putString("sdk_iap_package", gson.toJson(newItems))
                            iapCache = System.currentTimeMillis() to newItems
                        }
                    } catch (_: Throwable) {
                    }
                    // The user-type property is refreshed only when this run found new purchases.
                    if (newItems.isNotEmpty()) {
                        try {
                            // The type comes from the previously cached list. Any cached product
                            // id among the remove-ads ids gives remove_ads, any other non-empty
                            // cache gives premium, and an empty cache gives normal.
                            val removeAdsScenario = cachedList.firstOrNull { purchase ->
                                val removeAdsIds = AdsConstant.listConfigRemoveAds()
                                removeAdsIds.addAll(UtilsAds.parseSubObject("sdk_other_product_id_will_remove_ads"))
                                removeAdsIds.contains(purchase.productId)
                            }
                            val propertyValue = when {
                                removeAdsScenario != null -> "remove_ads"
                                cachedList.isNotEmpty() -> "premium"
                                else -> "normal"
                            }
                            SDKBaseApplication.Companion.context()?.let {
                                FirebaseAnalytics.getInstance(it).setUserProperty(
                                    "user_property_type", propertyValue
                                )
                            }
                        } catch (_: Throwable) {
                        }
                    }
                } catch (_: Throwable) {
                }
            }

            // Failure is reported only when the load set neither flag and no purchase was found.
            // Any set flag or any purchase leads to onBillingSuccess instead.
            if (!isDelay.element && !isItemUnavailable.element && distinctPurchases.isEmpty()) {
                // The in-memory cache is reset to a zero timestamp and an empty list, to match the
                // preferences entry removed below.
                iapCache = 0L to ArrayList()
                try {
                    PrefsHelper.getInstance().run { getPreferences()?.edit()?.remove("sdk_iap_package")?.apply() }
                } catch (_: Throwable) {
                }
                try {
                    SDKBaseApplication.Companion.context()?.let {
                        FirebaseAnalytics.getInstance(it).setUserProperty("user_property_type", "normal")
                    }
                } catch (_: Throwable) {
                }
                billingListener?.onBillingFail()
            } else {
                billingListener?.onBillingSuccess()
            }
        }
    }
}
