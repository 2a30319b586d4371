/*
 * Lets the script tracker record each show outcome first, then reports a failure as onAdsLoadFail
 * and a success as onAdsLoaded. A null listener gets only the tracking.
 */
package com.google.sdk_bmik

import com.google.android.gms.ads.LoadAdError
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.AdsScriptName

/**
 * Tracks a backup Ad Manager native banner and tells the caller's listener how it ended.
 */
internal class BackupNativeBannerCallback(
    trackingScreen: String?,
    private val adsListener: CustomSDKAdsListenerAdapter?,
    actionAdsName: ActionAdsName,
    adsName: String,
    adsScript: AdsScriptName
) : ScriptAdsTracker(trackingScreen.orEmpty(), actionAdsName, adsName, adsScript) {

    override fun trackShowFail(loadAdError: LoadAdError?, mul: Boolean) {
        // A null tracking screen reaches the tracker as an empty string.
        super.trackShowFail(loadAdError, mul)
        adsListener?.onAdsLoadFail()
    }

    override fun trackShowed(value: Boolean) {
        super.trackShowed(value)
        adsListener?.onAdsLoaded()
    }
}
