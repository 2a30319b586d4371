/*
 * Adapts the ads SDK's AdListener callbacks for one banner floor. Load success and failure run
 * caller-supplied callbacks kept in shared Ref holders. Closed, impression, clicked and opened
 * events are forwarded to an optional FlagController.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class BannerAdsMobListener(
    private val onLoaded: Ref.ObjectRef<(() -> Unit)?>,
    private val floorDetail: AdsFloorDetail,
    private val onFailed: Ref.ObjectRef<(() -> Unit)?>,
    private val listener: FlagController?
) : AdListener() {

    override fun onAdClosed() {
        super.onAdClosed()
        listener?.setLoaded(false)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdsLogger.log("BaseBannerAds BannerAdsMob fetAdsParallel: onAdFailedToLoad=${floorDetail.priority},loadAdError=${loadAdError.message}")
        // Invoking and then nulling the shared holder makes the failure callback run at most once
        // through it, until other code sets the holder again.
        onFailed.element?.invoke()
        onFailed.element = null
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener?.setShowing(false)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Follows the same run-once rule as the failure path.
        onLoaded.element?.invoke()
        onLoaded.element = null
    }

    override fun onAdClicked() {
        super.onAdClicked()
        listener?.setLoading(false)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        listener?.setFailed(false)
    }
}
