/*
 * Finds the in-app open ad details from the repository on the IO dispatcher, or builds default
 * AdMob details from otherOpenAds when that chain yields null, for example when there is no
 * repository. It then asks the open ads controller to show an ad, wrapping the listener. If
 * getOpenAdsController returns null, no ad is shown and the listener is never called.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.ShowOpenAdsListener
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.ScreenAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowOpenAdsCoroutine(
    private val controller: SDKBaseController,
    private val activity: Activity,
    private val timeout: Long,
    private val placement: String,
    private val listener: ShowOpenAdsListener,
) {

    suspend operator fun invoke() {
        // Falls back to the default AdMob open ad when no stored details are available
        val assistant = controller.mRepository?.let {
            withContext(Dispatchers.IO) {
                OpenAdsItemFinder(it, ScreenAds.IN_APP.value).find()
            }
        } ?: OpenAdsItemDetails(
            true, AdsName.AD_MOB.value,
            controller.otherOpenAds.idAds, ScreenAds.IN_APP.value
        )
        controller.getOpenAdsController()?.apply {
            // A blank idAds keeps the controller's current adsId, so the fallback with an empty
            // default id does not overwrite it.
            if (assistant.idAds.isNotBlank()) adsId = assistant.idAds
        }?.showAdIfAvailable(
            activity,
            timeout,
            placement,
            ShowOpenAdsWrapper(listener),
            null
        )
    }
}
