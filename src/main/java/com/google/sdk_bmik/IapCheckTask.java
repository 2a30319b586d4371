/*
 * Ownership callback that runs a fresh in-app purchase check. Both onOwned and onOwnedWithCode
 * call BillingHelper.checkIAP with the listener and flag captured at construction, and the code is
 * ignored.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.billing.BillingHelper;
import com.meltato.android.sdk.listener.SDKBillingListener;

public final class IapCheckTask implements PurchaseOwnedCallback {

    public final BillingHelper billingHelper;

    public final SDKBillingListener listener;

    public final boolean checkFlag;

    public IapCheckTask(BillingHelper billingHelper, SDKBillingListener sDKBillingListener, boolean z) {
        this.billingHelper = billingHelper;
        this.listener = sDKBillingListener;
        this.checkFlag = z;
    }

    @Override
    public void onOwned() {
        this.billingHelper.checkIAP(this.listener, this.checkFlag);
    }

    @Override
    public void onOwnedWithCode(int i) {
        this.billingHelper.checkIAP(this.listener, this.checkFlag);
    }
}
