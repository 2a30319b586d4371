/*
 * Forwards AdMob native ad events to a NativeAdmobManager and an optional FlagController. Both
 * load success and load failure clear the owner's loading state. Click, close, impression and open
 * each call a different FlagController setter, always passing false.
 */
package com.google.sdk_bmik

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    private val owner: NativeAdmobManager,
    private val loadListener: AdsInteractionCallback?,
    private val adEventListener: FlagController?
): AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        adEventListener?.setLoading(false)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        adEventListener?.setLoaded(false)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdsLogger.log("Native Ads mod onAdFailedToLoad," + loadAdError.message + " \n" + loadAdError)
        // A load failure reports onFailed(false) to the load listener, then resets the owner's load
        // state.
        loadListener?.onFailed(false)
        owner.setLoading(false)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        adEventListener?.setShowing(false)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdsLogger.log("Native Ads mod onAdLoaded")
        // Unlike failure, success does not notify loadListener; only the owner's loading state is
        // cleared.
        owner.setLoading(false)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        adEventListener?.setFailed(false)
    }
}
