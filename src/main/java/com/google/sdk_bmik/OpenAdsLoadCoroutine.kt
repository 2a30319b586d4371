/*
 * Shows the start-screen open ad. First it looks up the configured open-ad item for the START
 * screen on the IO dispatcher. If the repository is null or no item is found, it builds an AdMob
 * item from otherOpenAds.idAds. Then it updates the open-ads controller's id and asks it to show
 * an ad for the activity, wrapping the listener in CommonShowOpenAdsAdapter.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.ScreenAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenAdsLoadCoroutine(
    private val controller: SDKBaseController,
    private val activity: Activity,
    private val listener: CommonAdsListener
) {

    suspend operator fun invoke(): Unit {
        // Returns null when the controller has no repository, which leads to the fallback below.
        var itemDetails = controller.mRepository?.run {
            withContext(Dispatchers.IO) {
                OpenAdsItemFinder(
                    this@run,
                    ScreenAds.START.value
                ).find()
            }
        }
        // Fall back to the default AdMob open ad for the start screen.
        if (itemDetails == null) {
            itemDetails = OpenAdsItemDetails(
                true,
                AdsName.AD_MOB.value,
                controller.otherOpenAds.idAds,
                ScreenAds.START.value
            )
        }
        controller.getOpenAdsController()?.apply {
            // A blank id keeps whatever adsId the controller already holds. A null controller
            // means nothing is shown.
            if (itemDetails.idAds.isNotBlank()) adsId = itemDetails.idAds
        }?.showAdIfAvailable(
            activity,
            0L,
            "start",
            CommonShowOpenAdsAdapter(listener),
            null
        )
    }
}
