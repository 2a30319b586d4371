/*
 * Collects the product ids the user currently owns. On a first run it waits for remote config. It
 * then merges built-in, remote and extra-config subscription ids, asks the billing processor which
 * are subscribed, and repeats this for in-app purchase ids. Owned ids are appended to the
 * caller-owned realAll with their type, and the two BooleanRefs report whether any were found. The
 * returned Result reflects only the purchase pass; a throw in the subscription pass is swallowed.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.meltato.android.sdk.utils.AdsConstant
import com.meltato.android.sdk.utils.UtilsAds
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun loadProducts(
    isFirstTime: Boolean,
    listSubs: ArrayList<String>,
    listPurchase: ArrayList<String>,
    checkSubcribe: Ref.BooleanRef,
    billingHelper: BillingHelper,
    realAll: ArrayList<SdkIapPackageDto>,
    checkPurchase: Ref.BooleanRef
): Result<Unit> {
    // At most five 2 s waits, so a first run can be held up to 10 s. Once the config is non-empty,
    // the remaining checks skip their delay.
    if (isFirstTime) {
        // Give the remote config up to five chances to arrive before reading it.
        if (SDKBaseController.getInstance().remoteConfigData.isEmpty()) {
            delay(2000)
        }
        if (SDKBaseController.getInstance().remoteConfigData.isEmpty()) {
            delay(2000)
        }
        if (SDKBaseController.getInstance().remoteConfigData.isEmpty()) {
            delay(2000)
        }
        if (SDKBaseController.getInstance().remoteConfigData.isEmpty()) {
            delay(2000)
        }
        if (SDKBaseController.getInstance().remoteConfigData.isEmpty()) {
            delay(2000)
        }
    }
    listSubs.addAll(AdsConstant.listConfigSub())
    runCatching {
        val listConfig =
            UtilsAds.parseSubObject("sdk_other_product_id_sub")
        listSubs.addAll(listConfig)
        // Nested runCatching, so missing or bad other_sub_id JSON drops only these extra ids and
        // not the whole subscription pass.
        runCatching {
            val otherSubsJson =
                SDKBaseController.getInstance().mOtherConfig["other_sub_id"]?.toString().orEmpty()
            val listOtherSubs =
                Gson().fromJson<List<String>?>(otherSubsJson, List::class.java as Type).orEmpty()
            listSubs.addAll(listOtherSubs)
        }
        val realSubs = ArrayList<String>()
        // distinct() queries each id once even if several sources list it. A null billing process
        // means no id counts as subscribed.
        listSubs.distinct().forEach { p ->
            billingHelper.mBillingProcess?.isSubscribed(p)
                ?.let { res ->
                    if (res) {
                        realSubs.add(p)
                    }
                }
        }
        realSubs.forEach {
            realAll.add(
                SdkIapPackageDto(
                    it,
                    "subscription"
                )
            )
        }
        // Reached only if the pass did not throw; otherwise the flag keeps its previous value.
        checkSubcribe.element = realSubs.isNotEmpty()
    }
    listPurchase.addAll(AdsConstant.listConfigPurchase())
    // Unlike the subscription pass, this result is returned, so a throw here reaches the caller as
    // a failure.
    return runCatching {
        val listConfig =
            UtilsAds.parseSubObject("sdk_other_product_id_in_app")
        listPurchase.addAll(listConfig)
        runCatching {
            val otherPurJson =
                SDKBaseController.getInstance().mOtherConfig["other_pur_id"]?.toString().orEmpty()
            val listOtherPur =
                Gson().fromJson<List<String>?>(otherPurJson, List::class.java as Type).orEmpty()
            listPurchase.addAll(listOtherPur)
        }
        val realPors = ArrayList<String>()
        listPurchase.distinct().forEach { p ->
            billingHelper.mBillingProcess?.isPurchased(p)
                ?.let { res ->
                    if (res) {
                        realPors.add(p)
                    }
                }
        }
        realPors.forEach {
            realAll.add(
                SdkIapPackageDto(
                    it,
                    "inapp"
                )
            )
        }
        checkPurchase.element = realPors.isNotEmpty()
    }
}
