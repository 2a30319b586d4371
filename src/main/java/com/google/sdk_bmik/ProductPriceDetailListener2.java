/*
 * Answers a product detail request by giving an optional SDKBillingValueListener the product's
 * price text and a marked-up figure equal to the price plus percent of the price. Success routes
 * through notifyPrice; errors produce two empty strings, so the listener is still called.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.billing.BillingHelper;
import com.meltato.android.sdk.billing.dto.SdkProductDetails;
import com.meltato.android.sdk.listener.SDKBillingDetailListener;
import com.meltato.android.sdk.listener.SDKBillingValueListener;

public final class ProductPriceDetailListener2 implements SDKBillingDetailListener {
    public final int percent;
    public final SDKBillingValueListener valueListener;
    public final BillingHelper billingHelper;

    public ProductPriceDetailListener2(int percent, SDKBillingValueListener valueListener, BillingHelper billingHelper) {
        this.percent = percent;
        this.valueListener = valueListener;
        this.billingHelper = billingHelper;
    }

    public void notifyPrice(SdkProductDetails sdkProductDetails) {
        // Stays 0 when no details arrive, which also makes the marked-up value 0.
        double priceValue = 0;
        if (sdkProductDetails != null) {
            priceValue = sdkProductDetails.getPriceValue();
        }
        // percent / 100 runs in float before widening to double. For example, percent 50 on price
        // 4.0 gives 0.5*4.0+4.0 = 6.0, and a negative percent lowers the price.
        double increasedValue = (double) ((float) this.percent / 100.0f) * priceValue + priceValue;
        SDKBillingValueListener listener = this.valueListener;
        if (listener != null) {
            String priceText = null;
            if (sdkProductDetails != null) {
                priceText = sdkProductDetails.getPriceText();
            }
            // Store-supplied price text is preferred. Only when it is absent is a text built from
            // the formatted value, a space, and the currency or an empty string.
            if (priceText == null) {
                String formattedValue = this.billingHelper.formatValue(priceValue);
                String currency;
                if (sdkProductDetails != null) {
                    currency = sdkProductDetails.getCurrency();
                } else {
                    currency = null;
                }
                if (currency == null) currency = "";
                priceText = formattedValue + ' ' + currency;
            }
            listener.onResult(priceText, this.billingHelper.formatValue(increasedValue));
        }

    }

    @Override
    public void onError(String str) {
        SDKBillingValueListener listener = this.valueListener;
        if (listener != null) {
            listener.onResult("", "");
        }
    }

    @Override
    public void onSuccess(Object obj) {
        notifyPrice((SdkProductDetails) obj);
    }

}
