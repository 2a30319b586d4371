/*
 * Listens for native ad events on one container. Success runs the optional done callback. Failure
 * passes every held argument to ConfigAds.loadBackupNativeAds to try a backup load.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.view.ViewGroup
import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.native_ads.NativeAM
import com.evrelin.data.clean.model.native_ads.NativeAdsModManager
import com.evrelin.data.clean.model.native_ads.NativeFan

class ConfigAdsLoadNativeAdsClosure1x2x4(
    private val configAds: ConfigAds,
    private val activity: Activity,
    private val container: ViewGroup,
    private val layoutType: AdsLayoutType,
    private val nativeAdMod: NativeAM,
    private val nativeAdManager: NativeAdsModManager,
    private val nativeAdFan: NativeFan,
    private val callbackDone: (() -> Unit)?,
    private val loadFailAction: () -> Unit
) : AdsEventListener() {
    /**
     * The viewGroup parameter is ignored, and the backup load uses the container given at
     * construction. It is passed callbackDone, plus a lambda that runs loadFailAction, as its fail
     * action.
     */
    override fun onAdBannerFailed(viewGroup: ViewGroup?) {
        configAds.loadBackupNativeAds(
            activity, container, layoutType, nativeAdMod, nativeAdManager, nativeAdFan,
            action = {
                loadFailAction.invoke()
            }, callbackDone = callbackDone
        )
    }
    /**
     * The viewGroup parameter is ignored, and a null callbackDone makes success a no-op.
     */
    override fun onAdLoadSuccess(viewGroup: ViewGroup?) {
        callbackDone?.invoke()
    }
}
