/*
 * Takes the ad unit detail for a banner and, when it is present, builds an AdMob AdView, sizes it
 * with the controller, and starts loading it. It then attaches a revenue handler and a
 * BannerAdsListener. A null detail only clears the controller's mOnAdsLoading flag, so no view is
 * created. The paid-event handler reports each value to both Adjust and SDKTrackingController.
 * Load and click outcomes go through BannerAdsListener, which receives two callback holders: one
 * wrapping BannerLoadedCallback4 with the view and detail, and one wrapping CloseAdsAction with
 * the listener.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref

class DetailCallback(
    private val controller: AdMobBannerLoader,
    private val activity: Activity,
    private val listener: AdsInteractionCallback?,
    private val adListener: FlagController?
) : Function1<AdsDetail?, Unit> {

    override fun invoke(detail: AdsDetail?) {
        loadBanner(detail)
    }

    private fun loadBanner(detail: AdsDetail?) {
        if (detail != null) {
            // The flag is raised before the view exists, so the controller counts this banner as
            // loading for the whole build-and-load sequence.
            controller.mOnAdsLoading = true
            val adView = AdView(activity)
            adView.setAdSize(controller.getBannerSize(activity))
            adView.adUnitId = detail.idAds
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.setOnPaidEventListener { adValue: AdValue ->
                val impressionRevenue = AdjustAdRevenue("admob_sdk")
                // AdMob reports revenue in micro-units, so dividing by 1E6 gives currency units;
                // 1,500,000 micros becomes 1.5.
                impressionRevenue.setRevenue(
                    adValue.valueMicros / 1E6,
                    adValue.currencyCode,
                )
                // If responseInfo or its adapter class name is null, the adapter is reported as
                // "unknown".
                SDKTrackingController
                    .trackingCustomPaidAd(
                        activity, AdsPlatformName.AD_MOB,
                        "Admob",
                        adValue.valueMicros / 1E6,
                        adValue.currencyCode, detail.idAds,
                        adView.responseInfo?.mediationAdapterClassName
                            ?: "unknown",
                        AdsPlatformFormatName.BANNER,
                        "Banner"
                    )
                Adjust.trackAdRevenue(impressionRevenue)
            }
            // The callbacks are handed to BannerAdsListener inside mutable holders rather than as
            // plain function values.
            val callbackRef = Ref.ObjectRef<(() -> Unit)?>()
            callbackRef.element = BannerLoadedCallback4(controller, detail, adView, listener)
            val adClickRef = Ref.ObjectRef<(() -> Unit)?>()
            adClickRef.element = CloseAdsAction(listener)
            adView.adListener = BannerAdsListener(adListener, controller, adClickRef, callbackRef)
        } else {
            controller.mOnAdsLoading = false
        }
    }
}
