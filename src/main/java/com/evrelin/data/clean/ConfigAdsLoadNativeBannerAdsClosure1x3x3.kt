/*
 * Acts as the listener for the third native banner path: it only forwards success to onLoadSuccess
 * and sends failure to ads.loadBackupNativeBannerAds.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.view.ViewGroup

import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.native_ads.NBannerAM
import com.evrelin.data.clean.model.native_ads.NBannerFan

class ConfigAdsLoadNativeBannerAdsClosure1x3x3(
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
    /**
     * Unlike the two other banner listeners, this one stores no exit-screen ad.
     */
    override fun onAdLoadSuccess(group: ViewGroup) {
        onLoadSuccess?.invoke()
    }

    override fun onAdBannerFailed(group: ViewGroup) {
        // this.group is the slot given at construction; the group argument from the callback is
        // ignored.
        ads.loadBackupNativeBannerAds(context, this.group, nativeBannerAdsMod, nativeBannerFan, screen, nativeAdsType,
            { ctrLive?.invoke() }, onLoadSuccess)
    }
}
