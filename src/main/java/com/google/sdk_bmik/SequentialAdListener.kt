/*
 * Forwards AdListener events for one floor-priority request. Load success and load failure each
 * run a callback held in a shared reference and then clear it, so each callback fires at most once
 * even if the event repeats. Click, close, impression and open events each set a flag on the
 * optional FlagController to false.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class SequentialAdListener(
    private val loadedCallbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val floorDetail: AdsFloorDetail,
    private val failedCallbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val listener: FlagController?
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        listener?.setLoading(false)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        listener?.setLoaded(false)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdsLogger.log("BaseBannerAds BannerAdsMob fetAdsParallel: onAdFailedToLoad=${floorDetail.priority}," + "loadAdError=${loadAdError.message}")
        // Running the callback and then nulling the reference stops a second failure from
        // re-running it; other holders of the same Ref also see it cleared.
        failedCallbackRef.element?.invoke()
        failedCallbackRef.element = null
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener?.setShowing(false)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Cleared after use, just like the failure callback, so a later load event on the same Ref
        // does nothing.
        loadedCallbackRef.element?.invoke()
        loadedCallbackRef.element = null
    }

    override fun onAdOpened() {
        super.onAdOpened()
        listener?.setFailed(false)
    }
}
