/*
 * Maps AdMob native-ad events onto an optional FlagController and onto the NativeAdmobManager's
 * loading flag. Load failures are also reported to an optional callback.
 */
package com.google.sdk_bmik

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class NativeAdListener2(
    private val callback: AdsInteractionCallback?,
    private val helper: NativeAdmobManager,
    private val listener: FlagController?
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        // Every FlagController call here passes false: a click goes to setLoading, a close to
        // setLoaded, an impression to setShowing and an open to setFailed.
        listener?.setLoading(false)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        listener?.setLoaded(false)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        AdsLogger.log("Native Ads mod onAdFailedToLoad," + loadAdError.message + " \n" + loadAdError)
        // The callback runs while the manager still counts as loading; the flag is cleared only
        // afterward.
        callback?.onFailed(false)
        helper.setLoading(false)
    }

    override fun onAdImpression() {
        super.onAdImpression()

        listener?.setShowing(false)
    }

    /**
     * A load is logged and clears the manager's loading flag; success reaches the caller some
     * other way.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        AdsLogger.log("Native Ads mod onAdLoaded")
        helper.setLoading(false)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        listener?.setFailed(false)
    }
}
