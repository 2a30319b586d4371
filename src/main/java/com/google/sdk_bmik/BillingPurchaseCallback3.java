/*
 * Callback that reports a product as successfully bought when it is owned. Both ownership
 * callbacks send the stored productId to onBillingSuccess, and a null listener makes both do
 * nothing.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.listener.SDKBillingPurchaseListener;

public final class BillingPurchaseCallback3 implements PurchaseOwnedCallback {

    public final SDKBillingPurchaseListener listener;

    public final String productId;

    public BillingPurchaseCallback3(SDKBillingPurchaseListener sDKBillingPurchaseListener, String str) {
        this.listener = sDKBillingPurchaseListener;
        this.productId = str;
    }

    @Override
    public void onOwned() {
        SDKBillingPurchaseListener sDKBillingPurchaseListener = this.listener;
        if (sDKBillingPurchaseListener != null) {
            sDKBillingPurchaseListener.onBillingSuccess(this.productId);
        }
    }

    @Override
    public void onOwnedWithCode(int i) {
        SDKBillingPurchaseListener sDKBillingPurchaseListener = this.listener;
        if (sDKBillingPurchaseListener != null) {
            sDKBillingPurchaseListener.onBillingSuccess(this.productId);
        }
    }
}
