/*
 * Suspending wrapper that passes the activity to the controller's initActionFirstAds.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController

internal class InitFirstAdsCoroutine(
    private val controller: SDKBaseController,
    private val activity: Activity
) {

    suspend operator fun invoke() {
        controller.initActionFirstAds(activity)
    }
}
