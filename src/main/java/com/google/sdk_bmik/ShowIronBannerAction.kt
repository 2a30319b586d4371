package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseController
import com.ironsource.mediationsdk.IronSourceBannerLayout
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function that reports the show first, then records this banner as the controller's
 * current one.
 */
class ShowIronBannerAction(
    private val ad: LoadCallback,
    private val banner: IronSourceBannerLayout,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        ad.onAdsShow()
        SDKBaseController.getInstance()
            .setMCurrentIronBanner(banner)
    }
}
