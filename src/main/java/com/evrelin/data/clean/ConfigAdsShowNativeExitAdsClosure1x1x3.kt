/*
 * Shows the AdMob exit native ad in viewGroup only when ConfigAds already holds mAdMobViewExitApp.
 * Otherwise it calls callback at once, so the caller is not left waiting.
 */
package com.evrelin.data.clean

import android.view.ViewGroup

import com.evrelin.data.clean.model.native_ads.NativeAM

internal class ConfigAdsShowNativeExitAdsClosure1x1x3(
    private val ads: ConfigAds,
    private val viewGroup: ViewGroup,
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (ads.mAdMobViewExitApp != null) {
            NativeAM().showNativeAdExit(
                viewGroup,
                { callback?.invoke() }
            )
        } else {
            callback?.invoke()
        }
    }
}
