/*
 * Suspending callable that asks SDKBaseController for the activity's interstitial controller and
 * loads otherFullAds into it; nothing happens when no controller is returned.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController

class  ShowOtherFullAdsLambda(
    private val sdkController: SDKBaseController,
    private val activity: Activity
) {
    suspend operator fun invoke () {
        val interAdmobController = sdkController.getInterAdsController(activity)
        interAdmobController?.loadFullAdsWithId(activity, sdkController.otherFullAds)
    }

}
