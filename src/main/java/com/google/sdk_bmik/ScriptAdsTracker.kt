/*
 * A FlagController whose flag setters report ad events. Each call sends
 * SDKTrackingController.trackingAllAds the screen, the action, SHOW_ADS, adsName and the
 * scriptName value, with the status chosen by the method. setLoading reports CLICKED, setLoaded
 * CLOSE, setShowing IMPRESSION, and setFailed nothing, which matches the clicked, closed,
 * impression and opened events that BannerAdsMobListener forwards to each.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.LoadAdError

abstract class ScriptAdsTracker(
    private var trackingScreen: String,
    private var actionAdsName: ActionAdsName,
    var adsName: String,
    var scriptName: AdsScriptName
) : FlagController() {

    /**
     * The isShow argument is ignored here and in setLoaded.
     */
    override fun setLoading(isShow: Boolean) {
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            actionAdsName,
            StatusAdsResult.CLICKED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            scriptName.value
        )
    }

    override fun setLoaded(isShow: Boolean) {
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            actionAdsName,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            scriptName.value,
        )
    }

    /**
     * Unlike the other calls, this one names each extra as a key-value pair and adds
     * from_multi_type, sent as the string true or false taken from isShow.
     */
    override fun setShowing(isShow: Boolean) {
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            actionAdsName,
            StatusAdsResult.IMPRESSION,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            "ads_name" to adsName,
            "script_name" to scriptName.value,
            "from_multi_type" to if (isShow) "true" else "false",
        )
    }

    override fun setFailed(loaded: Boolean) {}

    /**
     * Both arguments go unused here; the method is open so subclasses can report them.
     */
    open fun trackShowFail(loadAdError: LoadAdError?, mul: Boolean) {
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            actionAdsName,
            StatusAdsResult.SHOW_FAIL,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            scriptName.value
        )
    }

    open fun trackShowed(value: Boolean) {
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            actionAdsName,
            StatusAdsResult.SHOWED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            scriptName.value
        )
    }
}
