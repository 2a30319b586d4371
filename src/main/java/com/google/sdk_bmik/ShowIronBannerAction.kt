/*
 * Callable action that reports success with false, then stores the banner as the controller
 * singleton's current IronSource banner.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseController
import com.ironsource.mediationsdk.IronSourceBannerLayout

class ShowIronBannerAction(
    private val ad: AdsInteractionCallback,
    private val banner: IronSourceBannerLayout,
) : () -> Unit {
    override fun invoke() {
        ad.onSucceeded(false)
        SDKBaseController.getInstance()
            .mCurrentIronBanner = banner
    }
}
