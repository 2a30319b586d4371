/*
 * Forwards a billing error code and cause to the processor's listener; does nothing when no
 * listener is set.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingProcessor

fun notifyBillingError(
    processor: BillingProcessor,
    errorCode: Int,
    failure: Throwable
) {
    processor.billingListener?.onBillingError(errorCode, failure)
}
