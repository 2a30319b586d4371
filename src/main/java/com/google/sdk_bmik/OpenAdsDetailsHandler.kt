/*
 * Launches loadInAppOpenAds with the screen name on the main dispatcher in the controller's UI
 * config scope. invoke returns without waiting for it.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OpenAdsDetailsHandler(
    private val controller: SDKBaseController,
    private val screenName: String,
) : Function1<OpenAdsDetails, Unit> {
    override fun invoke(details: OpenAdsDetails) {
        controller.mConfigUiScope.launch(Dispatchers.Main) {
            loadInAppOpenAds(details, controller, screenName)
        }
    }
}
