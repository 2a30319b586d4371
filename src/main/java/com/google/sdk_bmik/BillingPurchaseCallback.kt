/*
 * Passes ownership results to BillingProcessor. A plain owned result records the purchase, while a
 * result with a code reports purchase success; both run on the processor's billing UI scope.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingProcessor
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.launch

class BillingPurchaseCallback(val owner: BillingProcessor, val productId: String, val purchaseInfo: PurchaseInfo) : PurchaseOwnedCallback {

    override fun onOwned() {
        owner.mBillingUiScope.launch {
            owner.productPurchased(productId, purchaseInfo)
        }
    }

    override fun onOwnedWithCode(code: Int) {
        owner.mBillingUiScope.launch {
            owner.purchaseSuccess(productId, purchaseInfo)
        }
    }
}
