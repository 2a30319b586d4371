/*
 * Builds and loads an AdMob banner for the AdsDetail passed to invoke, and a null detail does
 * nothing. Each paid event is converted from micros and reported both to SDKTrackingController and
 * to Adjust. Load and dismiss handling goes through an AdMobBannerListener, which receives the
 * loaded and dismiss actions wrapped in Ref holders.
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
import kotlin.Unit
import kotlin.jvm.internal.Ref

internal class BannerAdLoader2(
    private val activity: Activity,
    private val sizeProvider: AdMobBannerLoader,
    private val callback: AdsInteractionCallback?,
    private val adListenerFactory: FlagController,
) : Function1<AdsDetail?, Unit> {

    private fun loadBanner(detail: AdsDetail?) {
        // A null detail skips the load entirely, so no view or listener is created.
        if (detail == null) return

        val adView = AdView(activity).apply {
            setAdSize(sizeProvider.getBannerSize(activity))
            adUnitId = detail.idAds
        }
        adView.loadAd(AdRequest.Builder().build())
        adView.setOnPaidEventListener { adValue: AdValue ->
            val adjustRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is in millionths of the currency unit, so 2_500_000 micros becomes
            // revenue 2.5 in adValue's currency, and the same figure goes to both trackers.
            adjustRevenue.setRevenue(
                adValue.valueMicros.toDouble() / 1_000_000.0,
                adValue.currencyCode
            )
            // The mediation adapter name falls back to "unknown" when responseInfo or its class
            // name is null.
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MOB,
                "Admob",
                adValue.valueMicros.toDouble() / 1_000_000.0,
                adValue.currencyCode,
                detail.idAds,
                adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER,
                "Banner"
            )
            Adjust.trackAdRevenue(adjustRevenue)
        }

        val callbackHolder4 =
            Ref.ObjectRef<(() -> Unit)?>().apply {
                element = BannerLoadedCallback4(sizeProvider, detail, adView, callback)
            }
        val dismissHolder =
            Ref.ObjectRef<(() -> Unit)?>().apply {
                element = DismissCallback(callback)
            }
        adView.adListener =
            AdMobBannerListener(
                adListenerFactory,
                sizeProvider,
                dismissHolder,
                callbackHolder4
            )
    }

    override fun invoke(p1: AdsDetail?) {
        loadBanner(p1)
    }
}
