/*
 * Wraps a purchase listener so a successful purchase is first consumed through the helper's
 * billing process before success is reported. Failures and in-progress notices pass straight
 * through, and a null listener silences them all.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.billing.BillingProcessor
import com.meltato.android.sdk.listener.SDKBillingPurchaseListener

class BillingListenerWrapper(
    private val listener: SDKBillingPurchaseListener?,
    private val helper: BillingHelper,
) : SDKBillingPurchaseListener {

    override fun onBillingFail(productId: String, code: Int) {
        listener?.onBillingFail(productId, code)
    }

    override fun onBillingSuccess(productId: String) {
        // If the helper has no billing process, the consume is skipped and the listener hears
        // nothing for this purchase.
        helper.mBillingProcess?.consumePurchaseAsync(
            productId,
            object : BillingProcessor.BillingConsumeCallback {
                override fun onSuccess(skuSubscription: String) {
                    // The reported id is the one the consume callback gives back, not the
                    // productId argument.
                    listener?.onBillingSuccess(skuSubscription)
                }

                override fun onFailure(code: Int, skuSubscription: String) {
                    listener?.onBillingSuccess(skuSubscription)
                }
            })
    }

    override fun onProductIsBilling(productId: String) {
        listener?.onProductIsBilling(productId)
    }
}
