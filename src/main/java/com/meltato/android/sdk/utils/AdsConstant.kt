/*
 * Holds fixed values as functions: Adjust tokens and environment, the billing license key, the
 * paid-impression event name, and product id lists for ad removal, one-time purchases and
 * subscriptions. Every call builds its value afresh, and no state is kept between calls.
 */
package com.meltato.android.sdk.utils

/**
 * The SDK's fixed settings. The Adjust tokens and the billing license key are not in this
 * project, so they are blank and every step that needs one is skipped (its callers check
 * isNotBlank). The product lists name the app's own products; each call returns a new list,
 * since callers add the remote-config ids to it.
 */
object AdsConstant {

    fun adjustToken(): String = ""

    /**
     * The only non-blank Adjust setting here; Adjust events go to the production environment.
     */
    fun adjustEnvironment(): String = "production"

    fun licenseKey(): String = ""

    fun customAdjustPurchaseNew(): String = ""

    fun customAdjustEventSubscribe(): String = ""

    fun customAdjustRevenueToken(): String = ""

    fun customAdjustAdClickToken(): String = ""

    fun customAdjustAdImpressionToken(): String = ""

    fun adjustThresholdToken(): String = ""

    /**
     * Name of the event sent for each paid ad impression.
     */
    fun paidAdImpressionEvent(): String = "paid_ad_impression_1"

    /**
     * Buying any of these stops the ads (PrefsHelper.isRemoveAdsPurchased).
     */
    fun listConfigRemoveAds(): ArrayList<String> =
        arrayListOf("android.test.purchased", "android.test.purchased1")

    /**
     * Same two ids as listConfigRemoveAds, built as a separate list.
     */
    fun listConfigPurchase(): ArrayList<String> =
        arrayListOf("android.test.purchased", "android.test.purchased1")

    /**
     * Holds only the first of those ids.
     */
    fun listConfigSub(): ArrayList<String> = arrayListOf("android.test.purchased")
}
