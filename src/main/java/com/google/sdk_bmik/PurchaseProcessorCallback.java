/*
 * Binds a purchase token and a listener to a BillingProcessor, so either owned notification runs
 * handleOwnedPurchaseTransaction with that same pair.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.billing.BillingProcessor;
import com.meltato.android.sdk.listener.SDKBillingPurchaseListener;

public final class PurchaseProcessorCallback implements PurchaseOwnedCallback {
   public final BillingProcessor processor;
   public final String purchaseToken;
   public final SDKBillingPurchaseListener listener;

   public PurchaseProcessorCallback(BillingProcessor processor, String purchaseToken, SDKBillingPurchaseListener listener) {
      this.processor = processor;
      this.purchaseToken = purchaseToken;
      this.listener = listener;
   }

   @Override
   public void onOwned() {
      this.processor.handleOwnedPurchaseTransaction(this.purchaseToken, this.listener);
   }

   @Override
   public void onOwnedWithCode(int code) {
      // The code is ignored; this does exactly what onOwned does.
      this.processor.handleOwnedPurchaseTransaction(this.purchaseToken, this.listener);
   }
}
