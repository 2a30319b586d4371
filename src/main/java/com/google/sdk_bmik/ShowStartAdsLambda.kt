/*
 * Shows the first full-screen ad for the start screen, with the fixed tag "start", through the
 * base controller. All outcomes are reported to the given listener.
 */
package com.google.sdk_bmik

import android.app.Activity

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.model.dto.ScreenAds

internal class ShowStartAdsLambda(
    private val controller: SDKBaseController,
    private val activity: Activity,
    private val listener: CommonAdsListener
) {
    suspend fun run() {
        controller.showFullFirstAds(
            activity,
            ScreenAds.START.value,
            "start",
            listener
        )
    }
}
