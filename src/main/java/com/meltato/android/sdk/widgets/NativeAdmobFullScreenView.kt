/*
 * Inflates a full-screen native ad layout into this FrameLayout and, when setupAdsView gets a
 * loaded NativeAd, binds that ad's assets into the NativeAdView's child views. Binding also
 * installs a paid-event listener that reports each impression's revenue to both Adjust and
 * SDKTrackingController. The bound ad's video controller is kept for getAdVideoController. The
 * styling setters look up the call-to-action and headline views by id, and any failure they hit is
 * swallowed by runCatching.
 */
package com.meltato.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.R
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdmobFullScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initViews(context)
    }

    private var mView: View? = null
    private var mVideoController: VideoController? = null
    private var mNativeAdView: NativeAdView? = null

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate adds the layout's contents to this view and returns this
        // FrameLayout itself, so mView is the container and later findViewById calls search the
        // inflated children.
        mView = inflater.inflate(R.layout.ad_mob_native_full_screen, this, true)
        mNativeAdView = mView?.findViewById(R.id.nativeFullScreenAdView)
    }

    /**
     * Registers each asset view on the NativeAdView, fills or hides it from the ad's data, then
     * calls setNativeAd and keeps the media content's video controller.
     */
    private fun defaultUnifiedNativeAdView(
        unifiedNativeAd: NativeAd,
        adId: String
    ) {
        // The ad SDK calls this listener per paid event, and valueMicros is in millionths of the
        // currency. For example, 2_500_000 micros becomes 2.5 in currencyCode, and the same amount
        // is sent to both trackers.
        unifiedNativeAd.setOnPaidEventListener {
            var adjustAdRevenue = AdjustAdRevenue("admob_sdk")

            adjustAdRevenue.setRevenue(it.valueMicros / 1_000_000.0, it.currencyCode)
            // When the ad's responseInfo or its adapter class name is null, the mediation adapter
            // is reported as "unknown".
            SDKTrackingController.trackingCustomPaidAd(
                context,
                AdsPlatformName.AD_MOB,
                "Admob",
                it.valueMicros.toDouble() / 1000000.0,
                it.currencyCode,
                adId,
                unifiedNativeAd.responseInfo?.mediationAdapterClassName
                    ?: "unknown",
                AdsPlatformFormatName.NATIVE,
                "Native"
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

        // The asset views are registered before setNativeAd runs below, so the ad SDK can
        // associate impressions and clicks with them.
        mNativeAdView?.mediaView = mView?.findViewById(R.id.nativeFullScreen_media)
        mNativeAdView?.headlineView = mView?.findViewById(R.id.nativeFullScreen_headline)
        mNativeAdView?.bodyView = mView?.findViewById(R.id.nativeFullScreen_body)
        mNativeAdView?.callToActionView =
            mView?.findViewById(R.id.nativeFullScreen_call_to_action)
        mNativeAdView?.iconView = mView?.findViewById(R.id.nativeFullScreen_app_icon)
        mNativeAdView?.priceView = mView?.findViewById(R.id.nativeFullScreen_price)
        mNativeAdView?.starRatingView = mView?.findViewById(R.id.nativeFullScreen_stars)
        mNativeAdView?.storeView = mView?.findViewById(R.id.nativeFullScreen_store)

        (mNativeAdView?.headlineView as? TextView)?.text = unifiedNativeAd.headline

        // Each optional asset follows the same rule: a null value sets the view to GONE so it
        // takes no layout space, otherwise the view gets the value and is shown.
        if (unifiedNativeAd.body == null) {
            mNativeAdView?.bodyView?.visibility = GONE
        } else {
            mNativeAdView?.bodyView?.visibility = VISIBLE
            (mNativeAdView?.bodyView as? TextView)?.text = unifiedNativeAd.body
        }
        if (unifiedNativeAd.callToAction == null) {
            mNativeAdView?.callToActionView?.visibility = GONE
        } else {
            mNativeAdView?.callToActionView?.visibility = VISIBLE
            (mNativeAdView?.callToActionView as? TextView)?.text =
                unifiedNativeAd.callToAction
        }
        if (unifiedNativeAd.icon == null) {
            mNativeAdView?.iconView?.visibility = GONE
        } else {
            (mNativeAdView?.iconView as? ImageView)?.setImageDrawable(
                unifiedNativeAd.icon?.drawable
            )
            mNativeAdView?.iconView?.visibility = VISIBLE
        }
        if (unifiedNativeAd.price == null) {
            mNativeAdView?.priceView?.visibility = GONE
        } else {
            mNativeAdView?.priceView?.visibility = VISIBLE
            (mNativeAdView?.priceView as? TextView)?.text = unifiedNativeAd.price
        }
        if (unifiedNativeAd.store == null) {
            mNativeAdView?.storeView?.visibility = GONE
        } else {
            mNativeAdView?.storeView?.visibility = GONE
            (mNativeAdView?.storeView as? TextView)?.text = unifiedNativeAd.store
        }
        // starRating is a Double that is converted to Float for the RatingBar. The 5f fallback
        // only applies if the value becomes null between the check and the read.
        if (unifiedNativeAd.starRating == null) {
            mNativeAdView?.starRatingView?.visibility = GONE
        } else {
            (mNativeAdView?.starRatingView as? RatingBar)?.rating =
                unifiedNativeAd.starRating?.toFloat() ?: 5f
            mNativeAdView?.starRatingView?.visibility = VISIBLE
        }
        if (unifiedNativeAd.advertiser == null) {
            mNativeAdView?.advertiserView?.visibility = GONE
        } else {
            (mNativeAdView?.advertiserView as? TextView)?.text = unifiedNativeAd.advertiser
            mNativeAdView?.advertiserView?.visibility = GONE
        }
        // This is called after the asset views are filled, so the ad is registered with views that
        // already show its content.
        mNativeAdView?.setNativeAd(unifiedNativeAd)
        // A view is marked as the click-confirming view only when a call-to-action view exists.
        if (mNativeAdView != null) {
            if (mNativeAdView?.callToActionView != null) {
                mNativeAdView?.setClickConfirmingView(mNativeAdView?.callToActionView)
            }
        }
        val mediaContent = unifiedNativeAd.mediaContent
        // This is null when the ad has no media content; otherwise it replaces the controller kept
        // from any previously bound ad.
        mVideoController = mediaContent?.videoController

    }

    /**
     * Returns null until an ad with media content has been bound through setupAdsView.
     */
    fun getAdVideoController(): VideoController? {
        return mVideoController
    }

    /**
     * backgroundDrawableRes must be a drawable resource id. If the lookup fails, the exception is
     * caught and the button keeps its current background.
     */
    fun setActionButtonBackground(backgroundDrawableRes: Int) {
        context?.run {
        runCatching {
            val btn: TextView? =
                mView?.findViewById(R.id.nativeFullScreen_call_to_action)
            btn?.background = ContextCompat.getDrawable(
                context,
                backgroundDrawableRes
            )
        }
        }
    }

    /**
     * colorText is a color resource id resolved through ContextCompat, not an ARGB value. A failed
     * lookup is caught and leaves the text color unchanged.
     */
    fun setActionButtonTextColor(colorText: Int) {
        context?.run {
        runCatching {
            val btn: TextView? =
                mView?.findViewById(R.id.nativeFullScreen_call_to_action)
            btn?.setTextColor(
                ContextCompat.getColor(
                    context,
                    colorText
                )
            )
        }
        }
    }

    /**
     * As with the button setter, colorText is a color resource id, and a failed lookup leaves the
     * headline color unchanged.
     */
    fun setTitleTextColor(colorText: Int) {
        context?.run {
        runCatching {
            val textTitle: TextView? =
                mView?.findViewById(R.id.nativeFullScreen_headline)
            textTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    colorText
                )
            )
        }
        }
    }

    /**
     * This is the entry point for showing an ad. It does nothing when no NativeAdView reference is
     * held.
     */
    fun setupAdsView(nativeAd: NativeAd, adUnitId: String) {
        if (mNativeAdView != null) {
            defaultUnifiedNativeAdView(nativeAd, adUnitId)
        }
    }
}
