/*
 * A suspend block run in a coroutine; the scope it receives is not used. Each product id is
 * checked once, even when both lists contain it, against the billing processor's owned
 * subscription records and the given user billing list. Entries already in productFailedList are
 * kept, and that same list object is returned.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope

/**
 * Finds the listed products whose owned order is in the user billing list with an end date not
 * yet passed; each found one is added to the failed-purchase list, which is returned.
 */
internal class PurchaseFilterBlock(
    private val ownedList: List<UserBillingDetail>,
    private val productFailedList: ArrayList<SdkIapPackageDto>,
    private val dateFormat: SimpleDateFormat,
    private val purchaseIdList: ArrayList<String>,
    private val subIdList: ArrayList<String>,
    private val helper: BillingHelper
) : suspend (CoroutineScope) -> ArrayList<SdkIapPackageDto> {

    override suspend fun invoke(scope: CoroutineScope): ArrayList<SdkIapPackageDto> {
        val now = System.currentTimeMillis()
        (purchaseIdList + subIdList).distinct().forEach { productId ->
            val orderId = helper.mBillingProcess?.getSubscriptionPurchaseInfo(productId)?.purchaseData?.orderId
                ?: return@forEach
            // Reached only when the billing processor is set and holds a subscription record with
            // an order id for the product; that order must also appear in ownedList.
            val owned = ownedList.firstOrNull { it.orderId == orderId } ?: return@forEach
            // An end date that cannot be parsed skips the product instead of throwing.
            val endDate = runCatching { dateFormat.parse(owned.endDate) }.getOrNull() ?: return@forEach
            // An end date exactly equal to now still counts.
            if (endDate.time >= now) {
                // The entry is tagged subscription when the id is in subIdList, otherwise inapp.
                productFailedList.add(
                    SdkIapPackageDto(productId, if (subIdList.contains(productId)) "subscription" else "inapp")
                )
            }
        }
        return productFailedList
    }
}
