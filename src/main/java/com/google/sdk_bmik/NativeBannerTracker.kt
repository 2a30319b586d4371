/*
 * When invoked, sends one SHOWED tracking event for a native banner on the given screen. The event
 * is tagged with the ad manager name, the custom native script name and whether the load came
 * through multi-type handling.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController

class NativeBannerTracker(private val activity: Activity, private val screenName: String, private val multiTypeHolder: AdManagerBannerLoader) : () -> Unit {
    override fun invoke() {
        // fromHandleMultiType is read at invoke time, not at construction, and is sent as the
        // string "true" or "false".
        SDKTrackingController.trackingAllAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED, screenName, ActionWithAds.SHOW_ADS, Pair("ads_name", AdsName.AD_MANAGER.value), Pair("script_name", AdsScriptName.NATIVE_CUSTOM_ADMANAGER_NORMAL.value), Pair("from_multi_type", if (multiTypeHolder.fromHandleMultiType) "true" else "false"))
    }
}
