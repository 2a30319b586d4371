/*
 * Adapts a generic items-or-message callback to a billing-detail listener.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.dto.SdkProductDetails
import com.meltato.android.sdk.listener.SDKBillingDetailListener

internal class BillingDetailCallback(
    val listener: SDKBillingDetailListener?,
) : DataCallback {

    override fun onItems(it: MutableList<Any?>?) {
        // An empty or null list yields a null product, and a first item that is not
        // SdkProductDetails throws ClassCastException.
        listener?.onSuccess(it?.firstOrNull() as SdkProductDetails?)
    }

    override fun onMessage(error: String) {
        listener?.onError(error)
    }
}
