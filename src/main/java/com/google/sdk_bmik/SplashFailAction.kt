/*
 * Tells the splash listener, if one is set, that no valid ad can be shown by passing
 * NOT_VALID_ADS_TO_SHOW, then logs the failure.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.SDKErrorCode

internal class SplashFailAction(private val controller: AdsManager) : () -> Unit {
    override fun invoke() {
        controller.onSplashAdsListener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
        AdsLogger.log("CoreController_ getData loadInterstitialAds onAdFailed, other")
    }
}
