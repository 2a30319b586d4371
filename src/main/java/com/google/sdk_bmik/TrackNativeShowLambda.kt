/*
 * A callback that records a native ad SHOWED event tagged with the ad manager name and the normal
 * script. It uses the helper's ads id as the source and its isEnabled flag as the from_multi_type
 * value.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController

internal class TrackNativeShowLambda(
    private val activity: Activity,
    private val trackingInfo: NativeAdHelper
) : () -> Unit {
    override fun invoke() {
        // Extra attributes are passed as key/value pairs, so the boolean flag is sent as the
        // string "true" or "false".
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.NATIVE,
            StatusAdsResult.SHOWED,
            trackingInfo.adsId,
            ActionWithAds.SHOW_ADS,
            Pair("ads_name", AdsName.AD_MANAGER.value),
            Pair("script_name", AdsScriptName.NATIVE_ADMANAGER_NORMAL.value),
            Pair("from_multi_type", trackingInfo.isEnabled.toString())
        )
    }
}
