/* Stand-in for the Adjust attribution SDK (an attribution service, not rebuilt): it takes the calls and sends nothing anywhere. */
package com.adjust.sdk;

public class AdjustPlayStoreSubscription {
    public AdjustPlayStoreSubscription(long price, String currency, String sku, String orderId, String signature, String purchaseToken) {
    }

    public void setPurchaseTime(long purchaseTime) {
    }
}
