/*
 * Loads native ads from Google Mobile Ads over several ad-unit floors and renders them into host
 * containers. The floor lists come from SDKBaseController and are sorted by ascending priority.
 * They are then either tried one after another or all requested at once, with results passed to
 * the callback objects built here. The show methods share the inherited loadedAds list: they drop
 * unloaded entries, sort the rest, inflate a layout for the requested AdsLayoutType, bind the best
 * entry, then cut the list down to the next priority tier. Binding also registers a paid-event
 * listener that reports revenue to both SDKTrackingController and Adjust, and showNativeBannerAds
 * and loadAds request a refill through loadCustomInAppAds.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.R
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref

/**
 * Relies on the inherited loadedAds list, loading flag and removeLoadedAd from BaseNativeAds;
 * every show method reads and rewrites that list in place.
 */
class NativeAdmobManager : BaseNativeAds() {

    /**
     * Last-resort ad, used only by showCustomNativeAds when no loaded entry qualifies; only its
     * NativeAd half is read in this class.
     */
    var fallbackAdPair: Pair<NativeAd, String>? = null

    /**
     * Every ad delivered to loadFullScreenNativeAd is appended here together with the ad unit id
     * it came from; nothing in this class removes entries.
     */
    val loadedAdPairs = mutableListOf<Pair<NativeAd, String>>()

    var fromHandleMultiType: Boolean = false

    /**
     * Asks SDKBaseController for the custom native floor configuration of screen; the work after
     * the lookup is left to NativeAdsLoadLambda, which is given the activity, this manager and
     * both callbacks.
     */
    fun loadCustomNativeAdsDetail(
        activity: Activity,
        screen: String,
        flagLoadAdsController: FlagController?,
        loadCallback: AdsInteractionCallback?
    ) {
        val baseSDK = SDKBaseController.getInstance()
        baseSDK.getCustomNativeAdsDetailDto(
            screen, AdsName.AD_MOB,
            NativeAdsLoadLambda(activity, loadCallback, this, flagLoadAdsController)
        )
    }

    /**
     * Tries the floors one at a time in ascending priority order, so floors with priorities 2, 0,
     * 1 are requested as 0, then 1, then 2. The loading flag is set before the first request. If
     * building the chain throws, the flag is reset and loadCallback gets onFailed(false) directly,
     * without going through LoadCallbackWrapper.
     */
    fun fetchAdsSequential(
        activity: Activity,
        trackingScreen: String,
        flagLoadAdsController: FlagController?,
        adList: MutableList<AdsFloorDetail>,
        idScreen: String,
        loadCallback: AdsInteractionCallback?
    ) {
        try {
            setLoading(true)
            AdsLogger.log("BaseNativeAds NativeAdmob fetAdsSequent: start load ads $trackingScreen")

            val sortedAdList = adList.sortedBy { it.priority }
            val iterator = sortedAdList.iterator()

            // The caller's callback is wrapped in LoadCallbackWrapper together with this manager,
            // and that wrapper is what every later step of the chain reports to.
            loadAdsSequence(
                iterator,
                activity,
                trackingScreen,
                idScreen,
                LoadCallbackWrapper(loadCallback, this),
                flagLoadAdsController
            )
        } catch (e: Exception) {
            setLoading(false)
            loadCallback?.onFailed(false)
            e.printStackTrace()
        }
    }

    /**
     * Starts the request for the next floor from iterator, or reports onFailed(false) once no
     * floor is left; with an empty floor list that failure is the only outcome.
     * NextFloorLoadCallback keeps the same iterator and arguments, so the floors not yet consumed
     * stay reachable from it.
     */
    fun loadAdsSequence(
        iterator: Iterator<AdsFloorDetail>,
        activity: Activity,
        trackingScreen: String,
        idScreen: String,
        loadCallback: AdsInteractionCallback?,
        flagLoadAdsController: FlagController?
    ) {
        if (iterator.hasNext()) {
            loadAdsNext(
                activity,
                iterator.next(),
                NextFloorLoadCallback(
                    this,
                    iterator,
                    activity,
                    trackingScreen,
                    idScreen,
                    loadCallback,
                    flagLoadAdsController
                ),
                flagLoadAdsController
            )
        } else if (loadCallback != null) {
            loadCallback.onFailed(false)
        }
    }

    /**
     * Requests a single floor. It builds NativeAdParallelLoader with a fresh counter and a total
     * of 1, whereas fetchAdsParallel gives it a shared counter and the full floor count.
     */
    private fun loadAdsNext(
        activity: Activity,
        itemAds: AdsFloorDetail,
        loadCallback: AdsInteractionCallback,
        flagLoadAdsController: FlagController?
    ) {
        val builder = AdLoader.Builder(activity, itemAds.idAds)
        var callbackLoaded: ((NativeAd) -> Unit)? = NativeAdParallelLoader(this, itemAds, Ref.IntRef(), 1, loadCallback)

        // The loaded callback is delivered only once.
        builder.forNativeAd { unifiedNativeAd: NativeAd ->
            callbackLoaded?.invoke(unifiedNativeAd)
            callbackLoaded = null
        }

        // Video starts muted for these floor loaders, while loadFullScreenNativeAd starts video
        // with sound.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        builder.withNativeAdOptions(adOptions)

        // LoadRetryAction wraps the chain callback and reaches AdmobNativeAdListener inside a
        // mutable Ref.ObjectRef, so the listener holds a slot it can read or clear rather than a
        // fixed lambda.
        val loadFailTask = LoadRetryAction(loadCallback)

        val adLoader = builder.withAdListener(
            AdmobNativeAdListener(itemAds, Ref.ObjectRef<(() -> Unit)?>().apply { element = loadFailTask }, flagLoadAdsController, this)
        ).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Requests every floor at once. All loaders share one Ref.IntRef counter and the total
     * itemSize, given both to NativeAdParallelLoader on delivery and to FloorAdsLoadTask through
     * the ad listener, so each floor's outcome is counted against the same batch. With an empty
     * list no request starts and loadCallback is not called here.
     */
    fun fetchAdsParallel(
        activity: Activity,
        trackingScreen: String,
        flagLoadAdsController: FlagController?,
        itemAdsFloor: List<AdsFloorDetail>,
        loadCallback: AdsInteractionCallback
    ) {
        try {
            val loadingCount = Ref.IntRef()

            setLoading(true)
            val itemSize = itemAdsFloor.size
            AdsLogger.log("BaseNativeAds NativeAdmob fetAdsParallel: start load ads $trackingScreen, itemAdSize=$itemSize")

            // Sorting only fixes the order in which requests start; responses can still arrive in
            // any order.
            val sortedAds = itemAdsFloor.sortedBy { it.priority }

            for (detail in sortedAds) {
                val tempLoadCallback = NativeAdParallelLoader(this, detail, loadingCount, itemSize, loadCallback)

                val builder = AdLoader.Builder(activity, detail.idAds)
                // Each floor has its own captured variable, so clearing it limits delivery per
                // floor, not across the batch.
                var invokeNextCallback: ((NativeAd) -> Unit)? = tempLoadCallback

                builder.forNativeAd { unifiedNativeAd: NativeAd ->
                    invokeNextCallback?.invoke(unifiedNativeAd)
                    invokeNextCallback = null
                }

                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()
                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
                builder.withNativeAdOptions(adOptions)

                val loadAdListener = FloorAdsLoadTask(loadingCount, itemSize, this, loadCallback, detail)

                val adLoader = builder.withAdListener(
                    AdmobNativeAdListener(detail, Ref.ObjectRef<(() -> Unit)?>().apply { element = loadAdListener }, flagLoadAdsController, this)
                ).build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        } catch (e: Exception) {
            // An exception stops the loop from starting further floors, but requests already
            // issued keep running.
            AdsLogger.log("BaseNativeAds NativeAdmob fetAdsParallel: Exception")
            setLoading(false)
            loadCallback.onFailed(false)
        }
    }

    /**
     * Refills the inherited ad list from the banner bid configuration. While a load is marked in
     * progress the call returns at once, so repeated show calls do not stack requests. The callers
     * here pass only the activity and the two screen names, which leaves the flag controller and
     * callback null.
     */
    private fun loadCustomInAppAds(
        activity: Activity,
        screenName: String,
        trackingScreen: String,
        flagLoadAdsController: FlagController? = null,
        loadCallback: AdsInteractionCallback? = null
    ) {
        val mOnAdsLoading = super.isLoading()
        if (mOnAdsLoading) {
            AdsLogger.log("BaseNativeAds NativeAdmob loadCustomInAppModeAds mOnAdsLoading=$mOnAdsLoading")
            return
        }

        val baseSDK = SDKBaseController.getInstance()
        // BannerBidCallback receives this manager, the activity, the screen names and the optional
        // controller and callback; the loading that follows the lookup is left to it.
        baseSDK.getBannerBidAds(
            BannerBidCallback(this, activity, screenName, flagLoadAdsController, trackingScreen, loadCallback)
        )
    }

    /**
     * Loads a native ad for one ad unit id. A blank id fails at once with onFailed(false).
     * Otherwise each delivered ad is recorded in loadedAdPairs with adsID and reported with
     * onSucceeded(false).
     */
    fun loadFullScreenNativeAd(activity: Activity, adsID: String, loadCallback: AdsInteractionCallback?, flagLoadAdsController: FlagController?) {
        if (adsID.isNotBlank()) {
            // Captured by the forNativeAd lambda, so it only ever holds ads from this loader,
            // never from earlier calls.
            var mNativeAd: NativeAd? = null
            val builder: AdLoader.Builder = AdLoader.Builder(activity, adsID)

            builder.forNativeAd { unifiedNativeAd ->
                // Destroy the previously loaded ad so it does not leak.
                mNativeAd?.destroy()
                AdsLogger.log("FullScreenNativeAdmob forNativeAd")
                mNativeAd = unifiedNativeAd
                loadedAdPairs.add(Pair(unifiedNativeAd, adsID))

                loadCallback?.onSucceeded(false)
            }
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()

            val adNativeOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adNativeOptions)
            val adLoader: AdLoader =
                builder.withAdListener(AdMobFullScreenListener(loadCallback, this, flagLoadAdsController))
                    .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            AdsLogger.log("FullScreenNativeAdmob id native null")
            loadCallback?.onFailed(false)
        }
    }

    /**
     * Shows the best loaded entry, or fallbackAdPair when none qualifies, inside mAdContainerView.
     * It sorts with AdsPriorityComparator, whereas the other two show methods use
     * BaseLoadedAdsPriorityComparator, and it requests no refill afterwards. Once a candidate
     * exists, onSucceeded(true) is sent even if the inflated root is not a NativeAdView and
     * nothing is attached.
     */
    fun showCustomNativeAds(
        activity: Activity,
        mAdContainerView: ViewGroup,
        layoutType: AdsLayoutType,
        mAdsListener: AdsInteractionCallback
    ) {
        val onNextAdAction = { mAdsListener.onFailed(false) }
        val onCompleteAction = { mAdsListener.onSucceeded(true) }

        // Fails early only when both sources are empty; a fallback on its own is enough to
        // continue.
        if (loadedAds.isNullOrEmpty() && fallbackAdPair == null) {
            onNextAdAction()
            return
        }
        // Entries whose isLoaded is false are dropped first, so the sort and the pick below only
        // see loaded ones.
        val loadedAdsToRemove = loadedAds.filter {
            !it.isLoaded
        }
        loadedAds.removeAll(loadedAdsToRemove.toSet())

        // A comparator exception is swallowed, leaving the list in its current order.
        runCatching {
            if (loadedAds.size > 1) loadedAds.sortWith(AdsPriorityComparator())
        }
        // After sorting, the first loaded entry with a non-null ad is the one shown.
        val itemTopAllow = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        if (itemTopAllow == null && fallbackAdPair == null) {
            onNextAdAction()
            return
        }
        var nativeAdView: NativeAdView? = null
        // Each layout is inflated without a parent, and the as? cast leaves nativeAdView null when
        // the root is not a NativeAdView.
        when (layoutType) {
            AdsLayoutType.NORMAL_LAYOUT -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob,
                        null,
                        false
                    ) as? NativeAdView
            }

            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob_mini,
                        null,
                        false
                    ) as? NativeAdView
            }

            AdsLayoutType.CUSTOM_BOTTOM -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob_custom_bottom,
                        null,
                        false
                    ) as? NativeAdView
            }

            AdsLayoutType.CUSTOM_MEDIUM -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob_medium,
                        null,
                        false
                    ) as? NativeAdView
            }

            else -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob_round,
                        null,
                        false
                    ) as? NativeAdView
            }
        }
        AdsLogger.log("BaseNativeAds NativeAdmob showAds,p=${itemTopAllow?.priority ?: 0}")
        nativeAdView?.let {
            // A list entry takes precedence over the fallback; the fallback ad is used as is and
            // stays set for later calls.
            val ads = (itemTopAllow?.loadedAd as NativeAd?) ?: fallbackAdPair?.first
            ads?.let { ads ->
                bindNativeAdView(ads, it, "")
            }
            // The ad goes into the native_ads FrameLayout when the container has one, otherwise
            // into the container itself, and any previous child is removed first.
            val ll_native_ads = mAdContainerView.findViewById<FrameLayout>(R.id.native_ads) ?: mAdContainerView
            ll_native_ads?.removeAllViews()
            ll_native_ads?.addView(nativeAdView)
        }
        // Only a real list entry is removed; showing the fallback leaves loadedAds as it is until
        // the pruning below.
        itemTopAllow?.let { removeLoadedAd(it) }
        onCompleteAction()
        // Keep only the ads sharing the next best priority for the following show.
        val priorityFirst = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        // The threshold is the priority of the first usable entry left in the sorted list; every
        // usable entry at or above it is kept and all others are discarded. For remaining
        // priorities 3, 3, 1 with a 3 first, both 3s stay and the 1 is dropped.
        if (priorityFirst != null) {
            val storeAds = loadedAds.filter {
                it.isLoaded && (it.loadedAd != null) && (it.priority >= priorityFirst.priority)
            }
            loadedAds.removeAll(storeAds.toSet())

            val maxItem = if (loadedAds.isNotEmpty()) {
                loadedAds.maxOf { it.priority }
            } else null
            if (maxItem != null) {
                val newList = loadedAds.filter {
                    it.isLoaded && (it.loadedAd != null) && (it.priority >= maxItem)
                }
                loadedAds.addAll(newList)
            }
            // The list ends up holding exactly the entries in storeAds.
            loadedAds.clear()
            loadedAds.addAll(storeAds)
            AdsLogger.log("BaseNativeAds NativeAdmob showAds,store p=${priorityFirst.priority},same=${storeAds.size}, currentSize=${loadedAds.size}")
        } else {
            // With no usable entry left, the list is emptied so the next show fails early.
            loadedAds.clear()
            AdsLogger.log("BaseNativeAds NativeAdmob showAds,no ads to next show")
        }
    }

    /**
     * Shows the best loaded entry in a banner-style layout. A null container fails with no refill.
     * An empty or unusable list fails and then requests a refill, and a successful show also ends
     * with a refill.
     */
    override fun showNativeBannerAds(
        activity: Activity,
        mAdContainerView: ViewGroup?,
        screen: String,
        trackingScreen: String,
        isLoadAdsInter: Boolean,
        layoutType: AdsLayoutType,
        mAdsListener: AdsInteractionCallback,
    ) {
        val onReloadAction = { mAdsListener.onFailed(false) }
        val onCompleteAction = { mAdsListener.onSucceeded(true) }

        val openId = mAdContainerView
        // return onReloadAction() returns the Unit result of the failure callback, ending the
        // method.
        openId ?: return onReloadAction()
        if (loadedAds.isNullOrEmpty()) {
            onReloadAction()
            loadCustomInAppAds(activity, "custom_banner_screen", "custom_banner_screen")
            return
        }
        val loadedAdsToRemove = loadedAds.filter {
            !it.isLoaded
        }
        loadedAds.removeAll(loadedAdsToRemove.toSet())
        runCatching {
            if (loadedAds.size > 1) loadedAds.sortWith(BaseLoadedAdsPriorityComparator())
        }
        val itemTopAllow = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        if (itemTopAllow == null) {
            onReloadAction()
            loadCustomInAppAds(activity, "custom_banner_screen", "custom_banner_screen")
            return
        }
        // Unlike in the other show methods, these casts are unconditional, so a layout whose root
        // is not a NativeAdView throws ClassCastException.
        val nativeAdView: NativeAdView = when (layoutType) {
            AdsLayoutType.ROUND_ALL_LAYOUT -> {
                LayoutInflater.from(activity).inflate(
                    R.layout.layout_native_banner_admob_round,
                    null,
                    false
                ) as NativeAdView
            }

            AdsLayoutType.GRID_LAYOUT -> {
                LayoutInflater.from(activity).inflate(
                    R.layout.layout_native_admob_grid,
                    null,
                    false
                ) as NativeAdView
            }

            else -> {
                LayoutInflater.from(activity).inflate(
                    R.layout.layout_native_banner_admob,
                    null,
                    false
                ) as NativeAdView
            }
        }
        AdsLogger.log("BaseNativeAds NativeAdmob showAds,p=${itemTopAllow.priority}")
        val ads = itemTopAllow.loadedAd as NativeAd?
        if (ads != null) {
            bindNativeBannerAdView(ads, nativeAdView, "")
        }
        // The container itself receives the ad; no native_ads child frame is looked up here.
        openId.removeAllViews()
        openId.addView(nativeAdView)
        removeLoadedAd(itemTopAllow)
        onCompleteAction()
        // Keep only the ads sharing the next best priority for the following show.
        val priorityFirst = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        if (priorityFirst != null) {
            val storeAds = loadedAds.filter {
                it.isLoaded && (it.loadedAd != null) && (it.priority >= priorityFirst.priority)
            }
            loadedAds.removeAll(storeAds.toSet())

            val maxItem = if (loadedAds.isNotEmpty()) {
                loadedAds.maxOf { it.priority }
            } else null
            if (maxItem != null) {
                val newList = loadedAds.filter {
                    it.isLoaded && (it.loadedAd != null) && (it.priority >= maxItem)
                }
                loadedAds.addAll(newList)
            }
            loadedAds.clear()
            loadedAds.addAll(storeAds)
            AdsLogger.log("BaseNativeAds NativeAdmob showAds,store p=${itemTopAllow.priority},same=${storeAds.size}, currentSize=${loadedAds.size}")
        } else {
            loadedAds.clear()
            AdsLogger.log("BaseNativeAds NativeAdmob showAds,no ads to next show")
        }
        // The refill runs after pruning and returns at once if a load is already in progress.
        loadCustomInAppAds(activity, "custom_banner_screen", "custom_banner_screen")
    }

    /**
     * Binds a NativeAd to the banner layout ids, covering the headline, body, call to action and
     * icon only, with no media view, click-confirming view or video callbacks. Optional assets
     * that are null are hidden with GONE, so the layout collapses around them.
     */
    private fun bindNativeBannerAdView(nativeAd: NativeAd, adView: NativeAdView, idFloorAds: String) {
        // Paid events are converted from micros to currency units, so 2,500,000 micros becomes
        // 2.5, and the same amount goes to SDKTrackingController and to Adjust. The mediation
        // adapter name falls back to unknown when response info is missing.
        nativeAd.setOnPaidEventListener { adValue ->
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(
                (adValue.valueMicros / 1000000.0),
                adValue.currencyCode
            )
            SDKTrackingController.trackingCustomPaidAd(
                adView.context,
                AdsPlatformName.AD_MOB, "Admob",
                (adValue.valueMicros / (1000000.0)),
                adValue.currencyCode,
                idFloorAds,
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE, "Native"
            )
            Adjust.trackAdRevenue(adRevenue)
        }

        // Asset views are registered on the NativeAdView before setNativeAd is called, which is
        // why setNativeAd comes last.
        adView.headlineView = adView.findViewById(R.id.admobNativeBanner_headline)
        adView.bodyView = adView.findViewById(R.id.admobNativeBanner_body)
        adView.callToActionView = adView.findViewById(R.id.admobNativeBanner_call_to_action)
        adView.iconView = adView.findViewById(R.id.admobNativeBanner_app_icon)

        (adView.headlineView as? TextView)?.text = nativeAd.headline

        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)
    }

    /**
     * Binds a NativeAd to the full native layout ids. On top of what bindNativeBannerAdView does,
     * it adds a media view, a click-confirming view on the call-to-action button and video
     * lifecycle callbacks; paid-event handling is the same in both.
     */
    private fun bindNativeAdView(nativeAd: NativeAd, adView: NativeAdView, idFloorAds: String) {
        nativeAd.setOnPaidEventListener { adValue ->
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(
                (adValue.valueMicros / 1000000.0),
                adValue.currencyCode
            )
            SDKTrackingController.trackingCustomPaidAd(
                adView.context,
                AdsPlatformName.AD_MOB, "Admob",
                (adValue.valueMicros / (1000000.0)),
                adValue.currencyCode,
                idFloorAds,
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE, "Native"
            )
            Adjust.trackAdRevenue(adRevenue)
        }

        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.admobNative_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.admobNative_headline)
        adView.bodyView = adView.findViewById(R.id.admobNative_body)
        adView.callToActionView = adView.findViewById(R.id.admobNative_call_to_action)
        adView.iconView = adView.findViewById(R.id.admobNative_app_icon)
        // The headline is guaranteed to be in every NativeAd.
        (adView.headlineView as? TextView)?.text = nativeAd.headline

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)

        // The call-to-action view is registered as the click-confirming view only when the layout
        // provides one.
        if (adView.callToActionView != null) {
            adView.setClickConfirmingView(adView.callToActionView)
        }

        // Attach video lifecycle callbacks when the ad carries video content.
        val mediaContent = nativeAd.mediaContent
        // Callbacks are attached only when a video controller exists and reports video content, so
        // image-only ads skip this.
        val vc = mediaContent?.videoController

        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = VideoLifecycleAdapter()
        }
    }

    /**
     * Looks up the native floor configuration for screen; NativeAdLoader is given this manager,
     * the activity and both callbacks for the work after the lookup.
     */
    fun loadNativeAdsDetail(
        activity: Activity,
        screen: String,
        flagLoadAdsController: FlagController?,
        loadCallback: AdsInteractionCallback?
    ) {
        val baseSDK = SDKBaseController.getInstance()
        baseSDK.getNativeAdsDetailDto(
            screen, AdsName.AD_MOB,
            NativeAdLoader(this, activity, loadCallback, flagLoadAdsController)
        )
    }

    /**
     * Follows the same flow as showNativeBannerAds, but uses the full native layouts,
     * bindNativeAdView and the native_ads frame lookup of showCustomNativeAds. There is no
     * fallback ad: an empty or unusable list fails with onFailed(false) and requests a refill.
     */
    override fun loadAds(
        activity: Activity,
        mNativeContainerView: ViewGroup?,
        screen: String,
        trackingScreen: String,
        isAdsCloseIcon: Boolean,
        layoutType: AdsLayoutType,
        mAdsListener: AdsInteractionCallback
    ) {
        val onNextAction = { mAdsListener.onFailed(false) }
        val onPicMediaAction = { mAdsListener.onSucceeded(true) }
        val openId = mNativeContainerView
        openId ?: return onNextAction()
        if (loadedAds.isEmpty()) {
            onNextAction()
            loadCustomInAppAds(activity, "custom_banner_screen", "custom_banner_screen")
            return
        }
        val loadedAdsToRemove = loadedAds.filter {
            !it.isLoaded
        }
        loadedAds.removeAll(loadedAdsToRemove.toSet())

        runCatching {
            if (loadedAds.size > 1) loadedAds.sortWith(BaseLoadedAdsPriorityComparator())
        }
        val itemTopAllow = loadedAds.firstOrNull {
            it.isLoaded && (it.loadedAd != null)
        }
        if (itemTopAllow == null) {
            onNextAction()
            loadCustomInAppAds(activity, "custom_banner_screen", "custom_banner_screen")
            return
        }
        // A root that is not a NativeAdView leaves nativeAdView null, so nothing is attached, yet
        // success is still reported below.
        var nativeAdView: NativeAdView? = null
        when (layoutType) {
            AdsLayoutType.NORMAL_LAYOUT -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob,
                        null,
                        false
                    ) as? NativeAdView
            }

            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob_mini,
                        null,
                        false
                    ) as? NativeAdView
            }

            AdsLayoutType.CUSTOM_BOTTOM -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob_custom_bottom,
                        null,
                        false
                    ) as? NativeAdView
            }

            AdsLayoutType.CUSTOM_MEDIUM -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob_medium,
                        null,
                        false
                    ) as? NativeAdView
            }

            else -> {
                nativeAdView =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_native_admob_round,
                        null,
                        false
                    ) as? NativeAdView
            }
        }
        AdsLogger.log("BaseNativeAds NativeAdmob showAds,p=${itemTopAllow.priority}")

        nativeAdView?.let {
            (itemTopAllow.loadedAd as NativeAd?)?.let { ads ->
                bindNativeAdView(ads, it, "")
            }

            // A container without a native_ads frame takes the ad itself.
            val ll_native_ads = openId.findViewById<FrameLayout>(R.id.native_ads) ?: openId
            ll_native_ads?.removeAllViews()
            ll_native_ads?.addView(nativeAdView)
        }
        // The shown entry is handed to removeLoadedAd before the next priority tier is chosen.
        removeLoadedAd(itemTopAllow)
        onPicMediaAction()

        // Keep only the ads sharing the next best priority for the following show.
        val priorityFirst = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        // Same pruning as in the other show methods: usable entries at or above the first usable
        // entry's priority are kept and the rest are cleared.
        if (priorityFirst != null) {
            val storeAds = loadedAds.filter {
                it.isLoaded && it.loadedAd != null && (it.priority >= priorityFirst.priority)
            }
            loadedAds.removeAll(storeAds.toSet())

            val maxItem = if (loadedAds.isNotEmpty()) {
                loadedAds.maxOf { it.priority }
            } else null
            if (maxItem != null) {
                val newList = loadedAds.filter {
                    it.isLoaded && it.loadedAd != null && (it.priority >= maxItem)
                }
                loadedAds.addAll(newList)
            }
            loadedAds.clear()
            loadedAds.addAll(storeAds)
            AdsLogger.log("BaseNativeAds NativeAdmob showAds,store p=${priorityFirst.priority},same=${storeAds.size}, currentSize=${loadedAds.size}")
        } else {
            loadedAds.clear()
            AdsLogger.log("BaseNativeAds NativeAdmob showAds,no ads to next show")
        }
        // Every successful show ends with a refill request.
        loadCustomInAppAds(activity, "custom_banner_screen", "custom_banner_screen")
    }

    /**
     * Reports whether a usable entry exists, meaning one that is loaded and holds a non-null ad.
     * With priorityAds, at least one usable entry must also have a priority above 0: usable
     * entries with priorities 0 and 0 give false, while 0 and 2 give true. Without it, any usable
     * entry is enough.
     */
    override fun hasLoadedAds(priorityAds: Boolean):Boolean {
        if (loadedAds.isEmpty()) return false
        if (priorityAds) {
            val existAdPriority = loadedAds.any { it.isLoaded && it.loadedAd != null && it.priority>0 }
            if (!existAdPriority) return false
        }
        val existAd = loadedAds.any { it.isLoaded && it.loadedAd != null }
        return existAd
    }
}
