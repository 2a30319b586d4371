/*
 * Handles success and failure the same way as the NBannerAM listener, but the exit-ad candidate is
 * read from nativeAdManager. Each callback also writes an error-level log under the ConfigAds_
 * tag.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.native_ads.NBannerAM
import com.evrelin.data.clean.model.native_ads.NBannerAdsManager
import com.evrelin.data.clean.model.native_ads.NBannerFan

class ConfigAdsLoadNativeBannerAdsClosure1x3x2(
    private val ads: ConfigAds,
    private val context: Activity,
    private val group: ViewGroup,
    private val nativeBannerAdsMod: NBannerAM,
    private val nativeBannerFan: NBannerFan,
    private val screen: String,
    private val nativeAdsType: AdsLayoutType,
    private val onLoadSuccess: (() -> Unit)?,
    private val ctrLive: (() -> Unit)?,
    private val nativeAdManager: NBannerAdsManager
) : AdsEventListener() {
    override fun onAdLoadSuccess(group: ViewGroup) {
        Log.e("ConfigAds_", "onAdLoadSuccess: ")
        onLoadSuccess?.invoke()
        // Read as (current ad non-null && exit screen) || no exit ad yet; for example, on a
        // non-exit screen with an exit ad already set, nothing changes.
        if (nativeAdManager.mCurrentNativeAd != null && screen == ads.mExitScreenGetNativeAds || ads.mNativeAdsMobExit == null) {
            ads.mNativeAdsMobExit = nativeAdManager.mCurrentNativeAd
        }
    }

    override fun onAdBannerFailed(group: ViewGroup) {
        Log.e("ConfigAds_", "onAdBannerFailed: ")

        // The backup call receives nativeBannerAdsMod and nativeBannerFan; nativeAdManager is not
        // passed on.
        ads.loadBackupNativeBannerAds(context, this.group, nativeBannerAdsMod, nativeBannerFan, screen, nativeAdsType,
            { ctrLive?.invoke() }, onLoadSuccess)
    }
}
