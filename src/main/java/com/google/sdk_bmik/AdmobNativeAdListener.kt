/*
 * Logs AdMob native ad failures and fires a one-shot retry; other events each pass false to one
 * setter on the optional flag controller. On a failed load it logs the floor's priority and the
 * error message, then runs the retry callback held in a shared reference.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class AdmobNativeAdListener(
    private val adsFloorDetail: AdsFloorDetail,
    private val retryCallback: Ref.ObjectRef<(() -> Unit)?>,
    private val adsListener: FlagController?,
    private val adsConfig: NativeAdmobManager
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdsLogger.log(msg = "BaseNativeAds NativeAdmob fetAdsParallel: onAdFailedToLoad=${adsFloorDetail.priority},loadAdError=${loadAdError.message}")
        // The callback is run and then cleared in the shared reference, so a later failure seen
        // through the same reference does not run it again.
        retryCallback.element?.invoke()
        retryCallback.element = null
    }

    override fun onAdClicked() {
        super.onAdClicked()
        adsListener?.let { it.setLoading(false) }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        adsListener?.let { it.setLoaded(false) }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdOpened() {
        super.onAdOpened()
        adsListener?.let { it.setFailed(false) }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        adsListener?.let { it.setShowing(false) }
    }
}
