/*
 * Starts an in-app open ad load through the controller's open ads controller, and does nothing if
 * that controller is null.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.ScreenAds

suspend fun loadInAppOpenAds(
    openAdsDetails: OpenAdsDetails?,
    controllerData: SDKBaseController,
    tagTrack: String
) {
    // With no details or no in-app entry, a default AdMob entry is built from the controller's
    // other open ads id and the start screen.
    val resultAds =
        openAdsDetails?.adsInApp ?: OpenAdsItemDetails(
            true,
            AdsName.AD_MOB.value,
            controllerData.otherOpenAds.idAds,
            ScreenAds.START.value
        )

    AdsLogger.logDebug("CoreController_ loadInAppOpenAds, id=${resultAds.idAds}")
    controllerData.getOpenAdsController()?.loadAds(
        resultAds.idAds,
        false,
        tagTrack,
        null,
        AdsScriptName.OPEN_ADMOB_INAPP_NORMAL,
        resultAds.adsName
    ) { }
}
