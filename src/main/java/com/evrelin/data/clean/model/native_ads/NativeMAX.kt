/*
 * Shows AppLovin MAX MREC ads, full width and 250 dp high, inside a layout's native_ads container,
 * or instead places a stored exit-app ad view kept in ConfigAds. initAds builds the MAX view,
 * makes it the container's only child, forwards paid revenue to Adjust, maps the MAX listener
 * callbacks to tracking events and then starts the load. Every tracking event carries screen, read
 * when the callback fires, so it must be set before then. The optional AdsEventListener hears load
 * success or failure.
 */
package com.evrelin.data.clean.model.native_ads

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.R
import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds
import com.evrelin.data.clean.utils.UtilsAds

class NativeMAX {
    /**
     * Screen name sent with each tracking event; empty until a caller sets it.
     */
    var screen = ""

    /**
     * The stored view is used only when both the loaded flag and the view in ConfigAds are set;
     * neither is set in this class. Otherwise only callback runs and the container is left
     * untouched.
     */
    fun showNativeAdExit(parentView: ViewGroup, callback: (() -> Unit)?) {
        if (ConfigAds.getInstance().mAdViewExitAppLoaded
            && ConfigAds.getInstance().mAdMobViewExitApp != null
        ) {
            val shimmer = parentView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            shimmer?.stopShimmer()
            shimmer?.visibility = View.GONE

            val layoutNative = parentView.findViewById<FrameLayout>(R.id.native_ads)
            // The stored view is detached from any earlier parent and placed into this container
            // after clearing it, so an older ad view never stays beside it.
            layoutNative.removeAllViews()
            ConfigAds.getInstance().mAdMobViewExitApp?.let { (it.parent as? ViewGroup)?.removeView(it) }
            layoutNative.addView(ConfigAds.getInstance().mAdMobViewExitApp)
        } else {
            callback?.invoke()
        }
    }

    fun initAds(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        callback: AdsEventListener? = null
    ) {
        // Returns without telling the callback, unlike the blank id case below.
        if (!UtilsAds.checkHasLoadAds(activity)) {
            return
        }
        // A blank id, empty or only whitespace, fails at once with a null container and no view is
        // created.
        if (adsID.isBlank()) {
            LoggerAds.d("Native ${AdsName.AD_MAX.value} id native null")
            callback?.onAdBannerFailed(null)
            return
        }
        // dpToPx scales 250 dp by screen density, e.g. 750 px at density 3.0.
        val mrecAd = MaxAdView(adsID, MaxAdFormat.MREC, activity)
        // A fresh id is generated on each call, so repeated calls never give two MAX views the
        // same id.
        mrecAd.id = ViewCompat.generateViewId()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val heightPx = AppLovinSdkUtils.dpToPx(activity, 250)
        mrecAd.layoutParams = FrameLayout.LayoutParams(width, heightPx)

        val layoutNative = parentView.findViewById<FrameLayout>(R.id.native_ads)
        mrecAd.gravity = Gravity.CENTER
        // Clearing first leaves a single ad view in the container even when initAds runs again on
        // the same parent.
        layoutNative.removeAllViews()
        layoutNative.addView(mrecAd)

        // Each paid event becomes an Adjust revenue record with source applovin_max_sdk, counted
        // in USD, with the network, unit and placement taken from the MaxAd.
        mrecAd.setRevenueListener { ad ->
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(ad.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(ad.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

        mrecAd.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd?) {}

            // The MAX view is already in the container from before the load, so success only hides
            // the shimmer, tracks and notifies.
            override fun onAdLoaded(ad: MaxAd?) {
                val shimmer =
                    parentView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                shimmer?.stopShimmer()
                shimmer?.visibility = View.GONE

                LoggerAds.d("Native Ads mod onAdLoaded")
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED,
                    AdsName.AD_MAX.value, screen
                )
                callback?.onAdLoadSuccess(null)
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.SHOWED,
                    AdsName.AD_MAX.value, screen
                )
            }

            override fun onAdHidden(ad: MaxAd?) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.CLOSE,
                    AdsName.AD_MAX.value, screen
                )
            }

            override fun onAdClicked(ad: MaxAd?) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.CLICKED,
                    AdsName.AD_MAX.value, screen
                )
            }

            // Failure reports a null container, as the blank id case does, and the empty MAX view
            // stays in the container.
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MAX.value, screen
                )
                LoggerAds.d(
                    "Native Ads mod onAdFailedToLoad,${error?.message} \n$error"
                )
                callback?.onAdBannerFailed(null)
            }

            // Expand, collapse and display failure are ignored and send no tracking event.
            override fun onAdCollapsed(ad: MaxAd?) {}
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}
        })

        // Load the ad.
        mrecAd.loadAd()

    }
}
