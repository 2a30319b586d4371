/*
 * Loads a native banner from com.facebook.ads for one placement and shows it in a container the
 * caller supplies. loadNativeFan creates the ad, attaches a listener and starts the load. The
 * listener logs clicks, loads, failures and impressions along with the screen name. When the ad
 * loads, the listener calls inflateAd, which puts the banner layout in the container, fills its
 * text and registers it for clicks. Each load call replaces the nativeBannerAd field, and that
 * field decides whether a loaded ad gets rendered.
 */
package com.evrelin.data.clean.model.native_ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.evrelin.data.clean.R
import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds

class NBannerFan {
    /**
     * Holds the ad from the latest loadNativeFan call; inflateAd reads it to fill the views.
     */
    var nativeBannerAd: NativeBannerAd? = null
    fun loadNativeFan(activity: Activity, relativeLayout: ViewGroup, idAds: String, screen: String,callback: AdsEventListener? = null) {
        nativeBannerAd = NativeBannerAd(activity, idAds)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                LoggerAds.d("Native_FB_onMediaDownloaded")
            }

            override fun onAdClicked(ad: Ad) {
                LoggerAds.d("Native_FB_onAdClicked")
                TrackingManager.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLICKED,AdsName.AD_FAN.value,screen)
            }

            // Rendering happens only if the loaded ad is still the one in the field. An ad from an
            // earlier call that loads late is skipped, but it is still logged as LOADED.
            override fun onAdLoaded(ad: Ad) {
                if (nativeBannerAd == ad) {
                    inflateAd(nativeBannerAd, activity, relativeLayout)
                }
                TrackingManager.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOADED,AdsName.AD_FAN.value,screen)
                LoggerAds.d("Native_FB_onAdLoaded")
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.e("clean_phone_tag","Native_FB_onError" + adError.errorMessage + " " + ad.placementId)
                TrackingManager.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOAD_FAIL,AdsName.AD_FAN.value,screen)
                // The callback is only told about failures; a successful load does not notify it.
                callback?.onAdBannerFailed(null)
            }

            override fun onLoggingImpression(ad: Ad) {
                LoggerAds.d("onLoggingImpression")
                TrackingManager.logEventAds(activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.IMPRESSION,AdsName.AD_FAN.value,screen)
            }
        }
        val loadAdConfig = nativeBannerAd!!.buildLoadAdConfig()
            ?.withAdListener(nativeAdListener)
            ?.build()
        nativeBannerAd!!.loadAd(loadAdConfig)
    }

    /**
     * AdOptionsView uses the parameter, while every other read uses the field. The two are the
     * same object because onAdLoaded calls this only after checking they are equal.
     */
    private fun inflateAd(nativeBannerAd: NativeBannerAd?, activity: Activity, adFrame: ViewGroup) {
        // Clears the click registration from any earlier banner before registering the new views.
        this.nativeBannerAd?.unregisterView()
        // Used as the inflation root and as the AdChoices anchor; it is not attached itself
        val nativeAdLayout = NativeAdLayout(activity)
        val adView =
            LayoutInflater.from(activity).inflate(R.layout.native_banner_fb, nativeAdLayout, false)
        // Any earlier banner is removed first, so adFrame holds only the banner just inflated.
        adFrame.removeAllViews()
        adFrame.addView(adView)
        // All lookups search adFrame, so these ids must exist in native_banner_fb or the non-null
        // locals throw.
        val adChoicesContainer = adFrame.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(activity, nativeBannerAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)
        val nativeAdTitle = adFrame.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdSocialContext = adFrame.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdSponsoredLabel = adFrame.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdIconView: MediaView = adFrame.findViewById(R.id.native_icon_view)
        val nativeAdCallToAction = adFrame.findViewById<Button>(R.id.native_ad_call_to_action)
        nativeAdCallToAction.text = this.nativeBannerAd?.adCallToAction
        nativeAdCallToAction.visibility =
            if (this.nativeBannerAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = this.nativeBannerAd?.advertiserName
        nativeAdSocialContext.text = this.nativeBannerAd?.adSocialContext
        nativeAdSponsoredLabel.text = this.nativeBannerAd?.sponsoredTranslation
        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed separately as the ad's icon.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        this.nativeBannerAd?.registerViewForInteraction(adFrame, nativeAdIconView, clickableViews)
    }

}
