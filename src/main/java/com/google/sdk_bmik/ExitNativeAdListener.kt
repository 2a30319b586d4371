/*
 * Reacts to AdMob events for an exit native ad. A load failure is logged and reported to the
 * optional callback as onFailed(false). Clicks, closes, impressions and openings each call a
 * different FlagController setter with false, and a successful load is only logged. A null
 * callback or listener turns those calls into no-ops.
 */
package com.google.sdk_bmik

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class ExitNativeAdListener(
    private val callback: AdsInteractionCallback?,
    private val helper: NativeAdmobManager,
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
        AdsLogger.log("loadExitNativeAds onAdFailedToLoad,${loadAdError.message} \n$loadAdError")
        callback?.onFailed(false)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener?.setShowing(false)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdsLogger.log("loadExitNativeAds onAdLoaded")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        listener?.setFailed(false)
    }
}
