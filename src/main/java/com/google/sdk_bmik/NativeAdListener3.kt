/*
 * Passes Google Mobile Ads native events to the flag controller and load callback. Each call
 * passes the manager's fromHandleMultiType value, so one listener serves both handling modes. Load
 * failures are logged and reported to the load callback. A successful load is only logged, and
 * collapsed or expanded events are not overridden.
 */
package com.google.sdk_bmik

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class NativeAdListener3(
    private val loadCallback: AdsInteractionCallback?,
    private val adsHelper: NativeAdmobManager,
    private val adsCallback: FlagController?
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        adsCallback?.setLoading(adsHelper.fromHandleMultiType)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        adsCallback?.setLoaded(adsHelper.fromHandleMultiType)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdsLogger.log("Native Ads mod onAdFailedToLoad,${loadAdError.message} \n$loadAdError")
        loadCallback?.onFailed(adsHelper.fromHandleMultiType)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        adsCallback?.setShowing(adsHelper.fromHandleMultiType)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdsLogger.log("Native Ads mod onAdLoaded")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        // The opened event goes to setFailed, not to another flag.
        adsCallback?.setFailed(adsHelper.fromHandleMultiType)
    }
}
