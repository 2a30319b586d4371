/*
 * AdMob AdListener for a full-screen native ad. A load failure is logged and passed to the
 * optional interaction callback as onFailed(false). Each click, impression, open or close passes
 * false to one setter of the optional FlagController. The helper manager is held but never used
 * here.
 */
package com.google.sdk_bmik

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class AdMobFullScreenListener(private val listener: AdsInteractionCallback?, private val helper:NativeAdmobManager, private val callback:FlagController?) :AdListener(){
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdsLogger.log("FullScreenNativeAdmob onAdFailedToLoad,"+loadAdError.message+" \n"+loadAdError)
        // Among the load and display events, only a load failure reaches the interaction callback.
        listener?.onFailed(false)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        callback?.setLoading(false)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        callback?.setShowing(false)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdsLogger.log("FullScreenNativeAdmob onAdLoaded")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        callback?.setFailed(false)
    }


    override fun onAdClosed() {
        super.onAdClosed()
        callback?.setLoaded(false)
    }
}
