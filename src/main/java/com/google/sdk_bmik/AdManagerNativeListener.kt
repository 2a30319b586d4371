/*
 * Hooks into the script tracker's show callbacks for one native banner slot. The base class
 * records each event first. A failure then clears the shared loader's loading flag and asks the
 * controller to load the backup native banner into the same container, with the same screen,
 * layout, multi-type flag and listener. A success only tells the listener that an ad loaded.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.LoadAdError
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsScriptName

/**
 * Tracks an Ad Manager native banner: a shown one is reported to the listener, a failed one
 * falls back to the backup native banner of the same container.
 */
internal class AdManagerNativeListener(
    private val trackingScreen: String,
    private val controller: SDKBaseController,
    private val activity: Activity,
    private val container: ViewGroup?,
    private val screen: String,
    private val layoutType: AdsLayoutType,
    private val fromMultiType: Boolean,
    private val adsListener: CustomSDKAdsListenerAdapter?,
    private val loader: AdManagerBannerLoader,
    actionAdsName: ActionAdsName,
    adsName: String,
    scriptName: AdsScriptName
) : ScriptAdsTracker(trackingScreen, actionAdsName, adsName, scriptName) {

    override fun trackShowFail(loadAdError: LoadAdError?, mul: Boolean) {
        super.trackShowFail(loadAdError, mul)
        // Reset before the backup request, so the loader already reads as idle when the backup
        // load starts.
        loader.isLoading = false
        controller.loadBackupNativeBannerAds(
            activity, container, screen, trackingScreen, layoutType, fromMultiType, adsListener
        )
    }

    override fun trackShowed(value: Boolean) {
        super.trackShowed(value)
        adsListener?.onAdsLoaded()
    }
}
