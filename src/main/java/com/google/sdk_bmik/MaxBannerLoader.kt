/*
 * Builds and loads an AppLovin MAX adaptive banner for a configured ad entry, or reports failure
 * when there is none. The view is sized and centered, and given a revenue listener that reports
 * paid events to Adjust and the SDK tracker. It is also wired to a MaxBannerAdListener that shares
 * the loaded-ads DTO, the pool and a Ref holding the post-load action.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.meltato.android.sdk.tracking.SDKTrackingController
import kotlin.jvm.internal.Ref

class MaxBannerLoader(
    private val loaderState: BannerAdsPool,
    private val activity: Activity,
    private val onClosed: AdsInteractionCallback?,
    private val listenerRef: FlagController?
) : Function1<AdsDetail?, Unit> {
    override fun invoke(detail: AdsDetail?) {
        if (detail != null) {
            // Marks the pool as loading before the request is built. The pool is also passed to
            // the listener.
            loaderState.setAdsLoading(true)
            val maxAdView = MaxAdView(detail.idAds, activity)
            var height = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight()
            // The adaptive height can come back as zero or less, so it falls back to a fixed
            // banner height: 90 dp on tablets and 50 dp otherwise.
            if (height <= 0) {
                height = if (AppLovinSdkUtils.isTablet(activity)) 90 else 50
            }

            // Converts dp to pixels by screen density, so 50 dp at density 2.0 gives 100 px. A
            // width of -1 is MATCH_PARENT, and gravity 17 is Gravity.CENTER.
            val heightPx = AppLovinSdkUtils.dpToPx(activity, height)
            val layoutParams = FrameLayout.LayoutParams(-1, heightPx)
            maxAdView.layoutParams = layoutParams
            maxAdView.gravity = 17
            maxAdView.setExtraParameter("adaptive_banner", "true")
            maxAdView.setRevenueListener { ad ->
                measureAdRevenue(
                    activity,
                    detail,
                    ad
                )
            }
            var loadedAds = BaseLoadedAdsDto<Any>(detail.idAds, false, maxAdView)
            // The listener receives the Ref, not the action itself, so both of them see the same
            // slot.
            val actionRef = Ref.ObjectRef<(() -> Unit)?>()
            val action = BannerLoadedAction(loadedAds, onClosed, loaderState, maxAdView)
            actionRef.element = action
            maxAdView.setListener(
                MaxBannerAdListener(
                    actionRef,
                    listenerRef,
                    maxAdView,
                    loadedAds,
                    onClosed,
                    loaderState
                )
            )
            maxAdView.loadAd()
        } else {
            // Without an ad entry no request is made, and the callback, if there is one, gets
            // onFailed(false).
            if (onClosed != null) {
                onClosed.onFailed(false)
            }

        }
    }

    // Reports the banner's paid revenue to Adjust and the SDK tracking controller
    private fun measureAdRevenue(activity: Activity, detail: AdsDetail, ad: MaxAd) {
        // Sends the revenue in USD to Adjust, along with the network, unit and placement. Only the
        // custom paid-ad event substitutes "unknown" for a null network name.
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adjustAdRevenue.setRevenue(ad.revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
        adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
        adjustAdRevenue.setAdRevenuePlacement(ad.placement)
        Adjust.trackAdRevenue(adjustAdRevenue)
        SDKTrackingController.measureAdRevenue(
            activity,
            "applovin",
            ad.adUnitId,
            ad.format.label,
            ad.networkName,
            ad.revenue
        )
        SDKTrackingController.trackingCustomPaidAd(
            activity,
            AdsPlatformName.AD_MAX,
            "Applovin",
            ad.revenue,
            "USD",
            detail.idAds,
            ad.networkName ?: "unknown",
            AdsPlatformFormatName.BANNER,
            "Banner"
        )
    }
}
