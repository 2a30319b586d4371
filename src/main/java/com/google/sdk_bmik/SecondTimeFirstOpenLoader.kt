/*
 * Suspending wrapper that asks the controller to load second-time first-open ads for this
 * activity.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController

class SecondTimeFirstOpenLoader(
    private val controller: SDKBaseController,
    private val activity: Activity
) {

    suspend fun load() {
        controller.loadSecondTimeFirstOpenAds(activity)
    }
}
