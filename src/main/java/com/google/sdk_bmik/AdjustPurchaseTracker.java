/*
 * Billing-detail listener that reports a subscription purchase to Adjust tracking, using the price
 * and currency of the product details it receives. Errors are ignored.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.billing.dto.SdkProductDetails;
import com.meltato.android.sdk.listener.SDKBillingDetailListener;
import com.meltato.android.sdk.tracking.SDKTrackingController;
import com.meltato.android.sdk.utils.AdsConstant;

public final class AdjustPurchaseTracker implements SDKBillingDetailListener {
    @Override
    public void onSuccess(Object o) {
        SdkProductDetails sdkProductDetails = (SdkProductDetails) o;
        // A null result is still tracked, with price 0.0 and an empty currency.
        double priceValue = sdkProductDetails != null ? sdkProductDetails.getPriceValue() : 0.0d;
        String currency = sdkProductDetails != null ? sdkProductDetails.getCurrency() : null;
        // Null-safe currency: SDKTrackingController always gets a non-null string.
        if (currency == null) {
            currency = "";
        }
        // The event token comes from AdsConstant.INSTANCE.customAdjustEventSubscribe().
        SDKTrackingController.trackingAdjustPurchase(priceValue, currency, AdsConstant.INSTANCE.customAdjustEventSubscribe());
    }

    @Override
    public void onError(String reason) {
    }
}
