/*
 * A suspending wrapper that only runs the controller's first-ads setup for the given activity.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController

suspend fun SDKBaseController.initFirstAdsCoroutine(activity: Activity) {
    this.initActionFirstAds(activity)
}
