/*
 * Bridges DataCallback to SDKBillingDetailListener: the first item, or null for an empty or null
 * list, goes to onSuccess; messages go to onError.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.dto.SdkProductDetails
import com.meltato.android.sdk.listener.SDKBillingDetailListener

class ProductDetailsListener(
    val listener: SDKBillingDetailListener?
) : DataCallback {
    override fun onItems(items: MutableList<Any?>?) {
        listener?.onSuccess(items?.firstOrNull() as SdkProductDetails?)
    }

    override fun onMessage(error: String) {
        listener?.onError(error)
    }
}
