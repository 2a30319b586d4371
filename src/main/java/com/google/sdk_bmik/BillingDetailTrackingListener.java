/*
 * Sends an Adjust Play Store subscription event once product details arrive. It combines the
 * product's price and currency with the order id, signature, token and purchase time taken from
 * the stored PurchaseInfo. Every missing piece falls back to an empty string or 0, so an event is
 * still sent when all of them are missing. Errors are ignored.
 */
package com.google.sdk_bmik;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.meltato.android.sdk.billing.dto.PurchaseData;
import com.meltato.android.sdk.billing.dto.PurchaseInfo;
import com.meltato.android.sdk.billing.dto.SdkProductDetails;
import com.meltato.android.sdk.listener.SDKBillingDetailListener;

import java.util.Date;

public final class BillingDetailTrackingListener implements SDKBillingDetailListener {
    public final String productId;
    public final PurchaseInfo purchaseInfo;

    public BillingDetailTrackingListener(String productId, PurchaseInfo purchaseInfo) {
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public void onError(String errorMessage) {
    }

    @Override
    public void onSuccess(Object obj) {
        SdkProductDetails details = (SdkProductDetails) obj;
        long purchaseTimeMillis = 0;
        // With null details, price becomes 0 and currency becomes an empty string, and the event
        // is still built.
        long price = details != null ? details.getPriceLong() : 0;
        String currency;
        if (details == null || (currency = details.getCurrency()) == null) {
            currency = "";
        }
        String productId = this.productId;
        PurchaseInfo purchaseInfo2 = this.purchaseInfo;
        PurchaseData purchaseData3;
        String orderId;
        // Any null link in purchaseInfo, then purchase data, then order id gives an empty order
        // id; the signature and token below follow the same rule.
        if (purchaseInfo2 == null || (purchaseData3 = purchaseInfo2.getPurchaseData()) == null
                || (orderId = purchaseData3.getOrderId()) == null) {
            orderId = "";
        }
        PurchaseInfo purchaseInfo3 = this.purchaseInfo;
        String signature;
        if (purchaseInfo3 == null || (signature = purchaseInfo3.getSignature()) == null) {
            signature = "";
        }
        PurchaseInfo purchaseInfo4 = this.purchaseInfo;
        PurchaseData purchaseData2;
        String purchaseToken;
        if (purchaseInfo4 == null || (purchaseData2 = purchaseInfo4.getPurchaseData()) == null
                || (purchaseToken = purchaseData2.getPurchaseToken()) == null) {
            purchaseToken = "";
        }
        // The Adjust constructor takes price, currency, product id, order id, signature and
        // purchase token in that order.
        AdjustPlayStoreSubscription adjustPlayStoreSubscription = new AdjustPlayStoreSubscription(price, currency, productId, orderId, signature, purchaseToken);
        PurchaseInfo purchaseInfo5 = this.purchaseInfo;
        if (purchaseInfo5 != null) {
            PurchaseData purchaseData = purchaseInfo5.getPurchaseData();
            if (purchaseData != null) {
                Date purchaseTime = purchaseData.getPurchaseTime();
                if (purchaseTime != null) {
                    // The purchase time is milliseconds since the epoch from Date.getTime, and it
                    // stays 0 when the purchase info, purchase data or date is missing.
                    purchaseTimeMillis = purchaseTime.getTime();
                }
            }
        }
        adjustPlayStoreSubscription.setPurchaseTime(purchaseTimeMillis);
        Adjust.trackPlayStoreSubscription(adjustPlayStoreSubscription);
    }
}
