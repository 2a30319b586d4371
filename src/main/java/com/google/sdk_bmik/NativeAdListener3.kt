package com.google.sdk_bmik

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class NativeAdListener3(
    private val loadCallback: LoadCallback?,
    private val adsHelper: AdsSettings,
    private val adsCallback: AdsDetailListener?
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        adsCallback?.onClicked(adsHelper.isPopupType())
    }

    override fun onAdClosed() {
        super.onAdClosed()
        adsCallback?.onClosed(adsHelper.isPopupType())
    }

    /**
     * A load failure reports through loadCallback, not adsCallback, so the caller can react to a
     * missing ad.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdsLogger.log("Native Ads mod onAdFailedToLoad,${loadAdError.message} \n$loadAdError")
        loadCallback?.onResult(adsHelper.isPopupType())
    }

    override fun onAdImpression() {
        super.onAdImpression()
        adsCallback?.onShown(adsHelper.isPopupType())
    }

    /**
     * A successful load is only logged; delivering the ad is left to code outside this listener.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        AdsLogger.log("Native Ads mod onAdLoaded")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        adsCallback?.onOpened(adsHelper.isPopupType())
    }
}
