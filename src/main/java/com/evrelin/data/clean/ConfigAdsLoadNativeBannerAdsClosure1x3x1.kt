/*
 * Acts as the listener for a native banner load done through nativeBannerAdsMod. On success it
 * runs onLoadSuccess and may keep the loaded ad in ads as the exit-screen ad. On failure it hands
 * the same loaders to ads.loadBackupNativeBannerAds.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.view.ViewGroup

import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.native_ads.NBannerAM
import com.evrelin.data.clean.model.native_ads.NBannerFan

class ConfigAdsLoadNativeBannerAdsClosure1x3x1(
    private val ads: ConfigAds,
    private val context: Activity,
    private val group: ViewGroup,
    private val nativeBannerAdsMod: NBannerAM,
    private val nativeBannerFan: NBannerFan,
    private val screen: String,
    private val nativeAdsType: AdsLayoutType,
    private val onLoadSuccess: (() -> Unit)?,
    private val ctrLive: (() -> Unit)?,
) : AdsEventListener() {
    override fun onAdLoadSuccess(group: ViewGroup) {
        onLoadSuccess?.invoke()
        // && binds tighter than ||, so the ad is stored when it is non-null and this is the exit
        // screen, or whenever no exit ad is held yet; in that second case even a null
        // mCurrentNativeAd is assigned.
        if (nativeBannerAdsMod.mCurrentNativeAd != null && screen == ads.mExitScreenGetNativeAds || ads.mNativeAdsMobExit == null) {
            ads.mNativeAdsMobExit = nativeBannerAdsMod.mCurrentNativeAd
        }
    }

    override fun onAdBannerFailed(group: ViewGroup) {
        // Uses the group given at construction (this.group), not the callback's parameter, and
        // wraps ctrLive so a null one does nothing.
        ads.loadBackupNativeBannerAds(context, this.group, nativeBannerAdsMod, nativeBannerFan, screen, nativeAdsType,
            { ctrLive?.invoke() }, onLoadSuccess)
    }
}
