/*
 * Loads AppLovin MAX app-open ads and shows one from the loadedItems pool inherited from
 * BaseOpenAds. loadAd passes a fixed chain of gates: context present, UtilsAds.checkHasLoadAds, no
 * eligible ad already pooled, and a non-blank id. Only then does it create a MaxAppOpenAd, attach
 * a MaxOpenAdListener (which receives this manager, the start time and the caller's callback) plus
 * revenue reporting, and start the request. Both loadAd and showAd ask showAdsImpl whether the
 * pool holds a showable ad. showAd then takes the first item after sorting, removes it and shows
 * it.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.ads.MaxAppOpenAd
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.ShowOpenAdsListener
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import java.lang.ref.WeakReference

class AppOpenMaxManager(mContext: WeakReference<Context>) : BaseOpenAds(mContext) {
    val mContext: WeakReference<Context> = mContext

    fun loadAd(
        adsId: String,
        isPreload: Boolean = false,
        trackingScreen: String,
        adsFrom: String,
        noRequest: Boolean = false
    ) {
        val request = if (noRequest) null else adsCallback
        val context = mContext.get()
        if (context != null) {
            // A blank adsId leaves this.adsId unchanged and the network label as unknown. The
            // blank case is rejected further down unless an eligible ad is already pooled.
            var adsNetwork = "unknown"
            if (!adsId.isBlank()) {
                this.adsId = adsId
                adsNetwork = AdsName.AD_MAX.value
            }
            val applovinAppOpenAd: MaxAppOpenAd?
            val startTime = System.currentTimeMillis()
            // This gate runs first, so when it fails the caller gets onResult(false) even if a
            // ready ad is pooled.
            if (!UtilsAds.checkHasLoadAds(context)) {
                AdsLogger.log("AppOpenMax IsPurchase")
                request?.onResult(false)
                return
            }
            // An eligible pooled ad makes a new request unnecessary. A normal call is told true,
            // while a preload returns without any callback.
            if (showAdsImpl()) {
                if (!isPreload)
                    request?.onResult(true)
                return
            }
            if (adsId.isBlank()) {
                request?.onResult(false)
                return
            }
            loading = true
            AdsLogger.log("AppOpenMax Will load ad")

            SDKTrackingController.trackingAllAds(
                mContext.get(),
                ActionAdsName.OPEN,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                adsNetwork,
                startTime,
                AdsScriptName.OPEN_MAX_NORMAL.value
            )


            // The context is read again from the weak reference. If it was cleared after the check
            // above, the ad is null and every call below is skipped.
            applovinAppOpenAd = mContext.get()?.let { MaxAppOpenAd(adsId, it) }
            applovinAppOpenAd?.setListener(
                MaxOpenAdListener(
                    this,
                    startTime,
                    applovinAppOpenAd,
                    adsFrom,
                    request,
                    trackingScreen,
                    adsNetwork
                )
            )

            // Runs for each paid event of this ad and reports the same revenue, in USD, to Adjust
            // and to two SDKTrackingController calls. The paid-ad event uses the adsId argument
            // captured here and reports unknown when the network name is null.
            applovinAppOpenAd?.setRevenueListener {

                val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
                adjustAdRevenue.setRevenue(it.revenue, "USD")
                adjustAdRevenue.setAdRevenueNetwork(it.networkName)
                adjustAdRevenue.setAdRevenueUnit(it.adUnitId)
                adjustAdRevenue.setAdRevenuePlacement(it.placement)
                Adjust.trackAdRevenue(adjustAdRevenue)

                SDKTrackingController.measureAdRevenue(
                    mContext.get(),
                    "applovin",
                    it.adUnitId,
                    it.format.label,
                    it.networkName,
                    it.revenue
                )

                SDKTrackingController.trackingCustomPaidAd(
                    mContext.get(),
                    AdsPlatformName.AD_MAX,
                    "Applovin",
                    it.revenue,
                    "USD",
                    adsId,
                    it.networkName ?: "unknown",
                    AdsPlatformFormatName.OPEN_AD,
                    "Open_Ad"
                )
            }
            applovinAppOpenAd?.loadAd()
        } else {
            request?.onResult(false)
            AdsLogger.log("AppOpenMax context null")
        }

    }

    /**
     * Returns true at the first pooled item whose ad is ready and for which isWithinHours(24,
     * loadedTime) is true. Every non-null loadedAd must be a MaxAppOpenAd, or the cast throws. In
     * fast mode while preloading, items with priority 0 or below are passed over: one ready
     * priority-0 ad gives false, while a priority-1 ad gives true.
     */
    override fun showAdsImpl(fastMode: Boolean): Boolean {
        for (i in loadedItems) {
            if (i.loadedAd == null) continue
            val applovinAppOpenAd = i.loadedAd as MaxAppOpenAd?
            if (applovinAppOpenAd?.isReady == true) {
                val isExpire = isWithinHours(
                    24,
                    i.loadedTime
                )
                if (isExpire) {
                    if (fastMode && preloading && i.priority <= 0)
                        continue
                    return true
                }
            }
        }
        return false
    }

    fun showAd(
        activity: Activity,
        adsTimeOut: Long,
        trackingScreen: String,
        listener: ShowOpenAdsListener?,
        showLoadingTime: (() -> Unit)?
    ) {
        this.listener = listener
        val adsNetwork = AdsName.AD_MAX.value

        if (activity.isDestroyed || activity.isFinishing) {
            AdsLogger.log("AppOpenMax activity destroy")
            listener?.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            return
        }
        // Enforces a cooldown since the last open ad was shown. With the last show at 10,000 ms,
        // now at 12,000 and adsTimeOut 3,000, the gap of 2,000 is below the limit and
        // SHOW_ADS_FAST is reported. This method does not update that timestamp.
        if(System.currentTimeMillis() - SDKBaseController.getInstance().mLastTimeShowOpenAds
            < adsTimeOut
        ) {
            AdsLogger.log("AppOpenMax show ads so fast")
            listener?.onAdsShowFail(SDKErrorCode.SHOW_ADS_FAST.code)
            return
        }
        if (!showAdsImpl()) {
            AdsLogger.log("AppOpenMax ads not Available")
            listener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
            return
        }
        // The comparator decides which item lands first, and that first item is the one shown.
        if (loadedItems.size > 1) {
            loadedItems.sortWith(OpenAdsLoadedReverseComparator2())
        }
        val loadedItem = loadedItems.firstOrNull()
        if (loadedItem == null || loadedItem.loadedAd as MaxAppOpenAd? == null) {
            AdsLogger.log("AppOpenMax ads not Available")
            listener?.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
            return
        }
        showLoadingTime?.invoke()
        AdsLogger.log("AppOpenMax Will show priority=${loadedItem.priority}")
        // Removing the item before showAd keeps it from being picked again. Any exception from
        // remove is swallowed and the ad is still shown.
        try {
            loadedItems.remove(loadedItem)
        } catch (e: Throwable) {
            //Do nothing
        }
        (loadedItem.loadedAd as MaxAppOpenAd?)?.showAd()
        return
    }
}
