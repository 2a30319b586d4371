/*
 * Continues a purchase flow after an ownership check. onOwned starts the purchase for the stored
 * product through the billing helper's processor. onOwnedWithCode reports a billing failure with
 * the code it gets.
 */
package com.google.sdk_bmik;

import android.app.Activity;

import com.meltato.android.sdk.billing.BillingHelper;
import com.meltato.android.sdk.billing.BillingProcessor;
import com.meltato.android.sdk.listener.SDKBillingPurchaseListener;

public final class BillingPurchaseCallback2 implements PurchaseOwnedCallback {
    public final Activity activity;
    public final BillingHelper helper;
    public final SDKBillingPurchaseListener listener;
    public final String productId;

    public BillingPurchaseCallback2(BillingHelper billingHelper, Activity activity, String productId, SDKBillingPurchaseListener listener) {
        this.helper = billingHelper;
        this.activity = activity;
        this.productId = productId;
        this.listener = listener;
    }

    @Override
    public void onOwned() {
        BillingProcessor billingProcessor = this.helper.mBillingProcess;
        // If the helper has no billing processor yet, nothing is started and the listener is not
        // told.
        if (billingProcessor != null) {
            billingProcessor.purchase(this.activity, this.productId, this.listener);
        }
    }

    @Override
    public void onOwnedWithCode(int i) {
        SDKBillingPurchaseListener listener = this.listener;
        // A null listener means the failure code is dropped; otherwise the code is passed on
        // unchanged with the product id.
        if (listener != null) {
            listener.onBillingFail(this.productId, i);
        }
    }
}
