/*
 * Turns a billing product lookup into two display strings for an optional SDKBillingValueListener:
 * the current price, and that price raised by percent. onSuccess casts the result and hands it to
 * notifyPrice; onError sends two empty strings.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.billing.BillingHelper;
import com.meltato.android.sdk.billing.dto.SdkProductDetails;
import com.meltato.android.sdk.listener.SDKBillingDetailListener;
import com.meltato.android.sdk.listener.SDKBillingValueListener;

public final class ProductPriceDetailListener implements SDKBillingDetailListener {
   public final int percent;
   public final SDKBillingValueListener valueListener;
   public final BillingHelper billingHelper;

   public ProductPriceDetailListener(int percent, SDKBillingValueListener valueListener, BillingHelper billingHelper) {
      this.percent = percent;
      this.valueListener = valueListener;
      this.billingHelper = billingHelper;
   }

   /**
    * A null details object counts as price 0, so both strings are built from 0.
    */
   public void notifyPrice(SdkProductDetails details) {
      double priceValue;
      if (details != null) {
         priceValue = details.getPriceValue();
      } else {
         priceValue = 0.0D;
      }

      // The ratio is computed in float and then widened. For example, percent 20 and price 10.0
      // give 0.2f*10.0+10.0, which is just over 12.0 because 0.2f is not exact in binary.
      double increasedValue = (double)((float)this.percent / 100.0F) * priceValue + priceValue;
      SDKBillingValueListener listener = this.valueListener;
      if (listener != null) {
         String priceText;
         if (details != null) {
            priceText = details.getPriceText();
         } else {
            priceText = null;
         }

         if (priceText == null) {
            String formattedValue = this.billingHelper.formatValue(priceValue);
            String currency;
            if (details != null) {
               currency = details.getCurrency();
            } else {
               currency = null;
            }

            if (currency == null) {
               currency = "";
            }

            // With no currency, this leaves a trailing space after the number.
            priceText = formattedValue + ' ' + currency;
         }

         listener.onResult(priceText, this.billingHelper.formatValue(increasedValue));
      }

   }

   @Override
   public void onError(String message) {
      SDKBillingValueListener listener = this.valueListener;
      if (listener != null) {
         listener.onResult("", "");
      }

   }

   @Override
   public void onSuccess(Object result) {
      // Any other result type throws ClassCastException here.
      this.notifyPrice((SdkProductDetails)result);
   }
}
