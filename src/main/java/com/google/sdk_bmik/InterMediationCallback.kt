/*
 * Receives mediation settings and, when they include interstitial settings, starts interstitial
 * mediation loading on the handler.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.SdkMediationDto

class InterMediationCallback(
    private val handler: InterstitialAdsManager,
    private val activity: Activity
) : (SdkMediationDto?) -> Unit {
    override fun invoke(dto: SdkMediationDto?) {
        // A null dto or null inter section is ignored without any call.
        dto?.inter?.let {
            handler.loadInterAdsMediation(activity, it)
        }
    }
}
