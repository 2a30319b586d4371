/*
 * Records open-ad load outcomes on AdsManager. Both the ready and the result paths set
 * mOpenAdReady to true. When the first ad type is the open ad, the splash listener is told through
 * onAdReady or onAdsShowFail, each with the NOT_VALID_ADS_TO_SHOW code.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.SDKErrorCode

internal class OpenAdLoadCallback(private val controller: AdsManager) : AdsStateCallback {
    override fun onReady() {
        controller.mOpenAdReady = true
        if (controller.firstAdsType == AdsType.OPEN_AD.value) {
            controller.onSplashAdsListener?.onAdReady(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
        }
        AdsLogger.log("CoreController_ getData open ads: onAdsLoaded")
    }

    override fun onResult(isLoadFailOrShowFailOrClose: Boolean) {
        if (controller.firstAdsType == AdsType.OPEN_AD.value) {
            controller.onSplashAdsListener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
        }
        controller.mOpenAdReady = true
        AdsLogger.log("CoreController_ getData open ads: onAdsLoadFail")
    }
}
