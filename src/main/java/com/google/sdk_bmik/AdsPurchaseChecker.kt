/*
 * Prepares the preference holder with a context, then asks the billing helper to check in-app
 * purchases without a callback.
 */
package com.google.sdk_bmik

import android.content.Context
import com.meltato.android.sdk.billing.BillingHelper

/**
 * Refreshes the stored purchases at start-up from what the billing service reports as owned.
 */
object AdsPurchaseChecker {
    fun init(context: Context) {
        PrefsHelper.getInstance(context)
        BillingHelper.getInstance().checkIAP(null)
    }
}
