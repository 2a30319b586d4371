/*
 * Forwards banner AdListener callbacks to the controller, each with false, logs loads, and
 * destroys the view after a load failure.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.jvm.internal.Ref

class BannerAdListener3(
    val controller: ActionAdsListener,
    val adView: AdManagerAdView,
    val loadCallback: Ref.ObjectRef<(() -> Unit)?>
) : AdListener() {

    override fun onAdClicked() {
        controller.setLoading(false)
    }

    override fun onAdClosed() {
        controller.setLoaded(false)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        controller.trackShowFail(null, false)
        adView.destroy()
    }

    override fun onAdImpression() {
        controller.setShowing(false)
    }

    override fun onAdLoaded() {
        AdsLogger.log("Banner: ${StatusAdsResult.LOADED}")
        // The callback is cleared after its first run, and the Ref is shared with whoever created
        // it, so later reloads of this banner do not invoke it again.
        loadCallback.element?.invoke()
        loadCallback.element = null
    }

    override fun onAdOpened() {
        controller.setFailed(false)
    }
}
