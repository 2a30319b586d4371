package com.evrelin.data.clean.model.native_ads

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.R
import com.evrelin.data.clean.listener.AdsEventListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsLayoutType
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds

class NativeFan {

    var mCurrentNativeAd: NativeAd? = null
    /**
     * This is the screen name attached to every tracking event from loadNativeFan. The exit flow
     * always logs "exit" instead. Set it before loading, because the listener reads it when each
     * event fires, not when the ad is requested.
     */
    var screen: String = ""

    fun initNativeFanForExit(activity: Activity, idAds: String, callback: AdsEventListener? = null) {
        // The flag is cleared before the old ad is destroyed and replaced. Between this call and
        // the new onAdLoaded, showNativeAdExit must not treat the fresh, unloaded instance as
        // ready.
        ConfigAds.instance.mAdFanViewExitAppLoaded = false
        // The previous exit ad is destroyed before the reference is overwritten. Only one exit ad
        // is ever held in ConfigAds.
        ConfigAds.instance.mFanNativeAdExit?.destroy()
        ConfigAds.instance.mFanNativeAdExit = NativeAd(activity, idAds)
        val listener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                LoggerAds.d("Native ad Fan finished downloading all assets.")
            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
                LoggerAds.d("Native ad Fan clicked!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value,
                    screen = "exit"
                )
            }

            override fun onAdLoaded(ad: Ad) { // Native ad is loaded and ready to be displayed
                LoggerAds.d("Native ad  Fan is loaded and ready to be displayed!")
                (ConfigAds.instance.mAdFanViewExitAppLoaded) = true

                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOADED,
                    AdsName.AD_FAN.value ,
                    screen = "exit"
                )
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
                ConfigAds.instance.mFanNativeAdExit = null
                LoggerAds.e("Native ad Fan failed to load: " + adError.errorMessage)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.value ,
                    screen = "exit"
                )
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
                LoggerAds.d("Native ad Fan impression logged!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.value,
                    screen = "exit"
                )
            }
        }
        // Request an ad
        ConfigAds.instance.mFanNativeAdExit?.loadAd(
                ConfigAds.instance.mFanNativeAdExit?.buildLoadAdConfig()?.withAdListener(listener)?.build())
    }


    fun showNativeAdExit(
        view: View?, activity: Activity,
        callback: (() -> Unit)?,
    ) {
        // The exit ad is shown only when an instance exists and its loaded flag is set. onError
        // nulls the instance, so a failed load always falls through to the callback here.
        if (ConfigAds.instance.mFanNativeAdExit != null && (ConfigAds.instance.mAdFanViewExitAppLoaded)) {
            // A null view renders nothing and does not invoke the callback either, so the caller
            // gets no signal in that case.
            view?.let { inflateAdFragment(ConfigAds.instance.mFanNativeAdExit, activity, it, AdsLayoutType.EXIT_LAYOUT) }
        } else {
            callback?.invoke()
        }

    }

    /**
     * The request is held only in a local, so nothing here can destroy or reuse it later. Each
     * call creates and loads a separate ad.
     */
    fun loadNativeFan(activity: Activity, dialog: Dialog?, idAds: String, callback: AdsEventListener? = null,) {
        // Instantiate a NativeAd object.
        val nativeAd = NativeAd(activity, idAds)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                LoggerAds.e("Native ad Fan finished downloading all assets.")
            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
                LoggerAds.d("Native ad Fan clicked!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value,
                    screen = screen
                )
            }

            override fun onAdLoaded(ad: Ad) { // Native ad is loaded and ready to be displayed
                LoggerAds.d("Native ad Fan is loaded and ready to be displayed!")
                // Ignore callbacks for any ad other than the one requested here
                if (nativeAd != ad) {
                    return
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd, activity, dialog)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOADED,
                    AdsName.AD_FAN.value,
                    screen = screen
                )
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
                LoggerAds.e("Native ad Fan failed to load: " + adError.errorMessage+"\n "+adError)
                // The failure callback gets the activity's R.id.native_ads frame, even when the ad
                // was meant for a dialog. This is null if the activity layout has no such view.
                val appbar = activity.findViewById<FrameLayout>(R.id.native_ads)
                callback?.onAdBannerFailed(appbar)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.value ,
                    screen = screen
                )
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
                LoggerAds.d("Native ad Fan impression logged!")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.value ,
                    screen = screen
                )
            }
        }

        // Request an ad
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()?.withAdListener(nativeAdListener)?.build()
        )
    }



    fun loadNativeFanFragment(view: View, activity: Activity, idAds: String, callback: AdsEventListener? = null, layoutType: AdsLayoutType) {
        // Starting a fragment load also resets the shared exit state. Any exit ad loaded earlier
        // is destroyed, and it must be reloaded before showNativeAdExit can display it again.
        ConfigAds.instance.mAdFanViewExitAppLoaded = false
        ConfigAds.instance.mFanNativeAdExit?.destroy()
        val nativeAd = NativeAd(activity, idAds)
        // The listener receives this instance, the request and the target view. Inflation and
        // tracking for this load therefore happen in that listener rather than inline.
        val nativeAdListener: NativeAdListener = NativeFanLoadNativeFanFragmentNativeAdListenerClosure(activity, this, nativeAd, view, layoutType, callback)

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
            ?.withAdListener(nativeAdListener)
            ?.build())
    }

    internal fun inflateAdFragment(nativeAd: NativeAd?, activity: Activity, view: View, layoutType: AdsLayoutType) {
        // Unregister last ad
        nativeAd?.unregisterView()
        val shimmerFrame = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        // The shimmer placeholder is optional. When present, it is stopped and hidden so it does
        // not run behind the rendered ad.
        shimmerFrame?.let {
            shimmerFrame.stopShimmer()
            shimmerFrame.visibility = View.GONE
        }
        val nativeAdLayout = view.findViewById<NativeAdLayout>(R.id.native_ad_container)
        val inflater = LayoutInflater.from(activity)
        // Add the Ad view into the ad container.
        val adView = when (layoutType) {
            // Inflating with attachToRoot false keeps the container's layout params. The view is
            // then added explicitly below.
            AdsLayoutType.NORMAL_LAYOUT -> inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false) as ViewGroup
            AdsLayoutType.ROUND_ALL_LAYOUT -> inflater.inflate(R.layout.native_ad_layout_round, nativeAdLayout, false) as ViewGroup
            else -> inflater.inflate(R.layout.native_ad_layout_exit, nativeAdLayout, false) as ViewGroup
        }
        // When the view has no native_ad_container, the inflated view is never attached, but the
        // ad is still registered below.
        nativeAdLayout?.addView(adView)

        // Add the AdOptionsView
        val adChoicesContainer = view.findViewById<ViewGroup>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
        // Old choice views are cleared first, so repeated inflations into the same view leave
        // exactly one AdOptionsView.
        adChoicesContainer?.removeAllViews()
        adChoicesContainer?.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle?.text = nativeAd?.advertiserName
        nativeAdBody?.text = nativeAd?.adBodyText
        nativeAdSocialContext?.text = nativeAd?.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction?.visibility = if (nativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction?.text = nativeAd?.adCallToAction
        sponsoredLabel?.text = nativeAd?.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        // Only the title and the call-to-action button are registered as clickable. The media and
        // icon views are passed to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        /*
              Registering a NativeAd object lets the SDK know that the activity is using an
              ad object. This activates all tracking related to the object, including
              impressions. It also lets the SDK automatically handle click events in the view.
        */nativeAd?.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
    }

    internal fun inflateAd(nativeAd: NativeAd?, activity: Activity, dialog: Dialog?) {
        // With a dialog, the container views are looked up in the dialog. Otherwise they come from
        // the activity. The two branches are otherwise identical.
        if (dialog != null) {
            // Unregister last ad
            nativeAd?.unregisterView()
            val nativeAdLayout = dialog.findViewById<NativeAdLayout>(R.id.native_ad_container)
            val inflater = LayoutInflater.from(activity)
            // Add the Ad view into the ad container.
            val adView = inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false) as ViewGroup
            // Unlike the fragment path, this path requires native_ad_container,
            // ad_choices_container and every field view to exist. A missing one throws a
            // NullPointerException on the first member access.
            nativeAdLayout.addView(adView)

            // Add the AdOptionsView
            val adChoicesContainer = dialog.findViewById<ViewGroup>(R.id.ad_choices_container)
            // The options view is tied to the same NativeAdLayout that hosts the ad view.
            val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
            val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
            val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
            val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdTitle.text = nativeAd?.advertiserName
            nativeAdBody.text = nativeAd?.adBodyText
            nativeAdSocialContext.text = nativeAd?.adSocialContext
            // A null ad counts as having no call to action, which leaves the button invisible.
            nativeAdCallToAction.visibility = if (nativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd?.adCallToAction
            sponsoredLabel.text = nativeAd?.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            /*
                  Registering a NativeAd object lets the SDK know that the activity is using an
                  ad object. This activates all tracking related to the object, including
                  impressions. It also lets the SDK automatically handle click events in the view.
            */nativeAd?.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
        } else {
            // Unregister last ad
            nativeAd?.unregisterView()
            val nativeAdLayout = activity.findViewById<NativeAdLayout>(R.id.native_ad_container)
            val inflater = LayoutInflater.from(activity)
            // Add the Ad view into the ad container.
            val adView = inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false) as ViewGroup
            // The activity's content must hold native_ad_container and ad_choices_container. The
            // null result of a missing view is dereferenced directly here.
            nativeAdLayout.addView(adView)

            // Add the AdOptionsView
            val adChoicesContainer = activity.findViewById<ViewGroup>(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
            val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
            val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
            val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdTitle.text = nativeAd?.advertiserName
            nativeAdBody.text = nativeAd?.adBodyText
            nativeAdSocialContext.text = nativeAd?.adSocialContext
            nativeAdCallToAction.visibility = if (nativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd?.adCallToAction
            sponsoredLabel.text = nativeAd?.sponsoredTranslation

            // Create a list of clickable views
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            /*
                  Registering a NativeAd object lets the SDK know that the activity is using an
                  ad object. This activates all tracking related to the object, including
                  impressions. It also lets the SDK automatically handle click events in the view.
            */
            nativeAd?.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
        }
    }


}
