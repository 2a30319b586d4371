/*
 * Asks the SDKBaseController for open ads, passing an OpenAdsDetailsHandler built from the same
 * controller and tracking screen.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseController

class GetOpenAdsCoroutine(
    val controller: SDKBaseController,
    val trackingScreen: String
) {
    fun track() {
        controller.getOpenAds(
            OpenAdsDetailsHandler(
                controller,
                trackingScreen
            )
        )
    }
}
