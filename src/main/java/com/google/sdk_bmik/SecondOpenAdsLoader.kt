/*
 * Delegates loading the second-time first-open ads to the controller.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController

suspend fun SDKBaseController.secondOpenAds(activity: Activity) {
    loadSecondTimeFirstOpenAds(activity)
}
