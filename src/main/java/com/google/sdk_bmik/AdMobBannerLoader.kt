/*
 * Loads AdMob banner AdView objects and puts them into host containers, keeping preloaded banners
 * in the inherited loadedAds pool. Loads run three ways: one collapsible banner from an AdsDetail,
 * a floor list fetched all at once, or a floor list walked one entry at a time through an iterator
 * whose callback drives the next step. showCachedAds and showCustomAds attach the best unattached
 * banner from the pool, prune the pool and start another load when needed. Every AdView built here
 * reports paid events to both Adjust and SDKTrackingController, with revenue converted from
 * micros.
 */
package com.google.sdk_bmik

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class AdMobBannerLoader : BaseBannerAds() {
    companion object {
        internal var instance: AdMobBannerLoader? = null
        val adsHelper: SharedLock = SharedLock()

        fun getInstance(): AdMobBannerLoader = AdsHelperProvider()
    }

    /**
     * Attaches the best preloaded banner to viewContain and reports onSucceeded(false). Each early
     * exit reports onFailed(false) instead.
     */
    fun showCachedAds(
        activity: Activity,
        viewContain: ViewGroup?,
        screen: String,
        trackingScreen: String,
        adsListener: FlagController,
        adsDetail: AdsDetail,
        adsLoadEventListener: AdsInteractionCallback
    ) {
        // With no container nothing is shown, and unlike the empty-pool case no new load is
        // started.
        if (viewContain == null) {
            adsLoadEventListener.onFailed(false)
            return
        }
        // With an empty pool the caller is told it failed, and a collapsible banner load starts
        // with a null item listener, so its result refills the pool without reaching this caller.
        if (loadedAds.isEmpty()) {
            adsLoadEventListener.onFailed(false)
            this.loadCollapsibleBanner(activity, adsDetail, adsListener, null)
            return
        }

        // Remove all not loaded ads
        loadedAds.removeAll(loadedAds.filter { !it.isLoaded }.toSet())

        // Sort the loaded ads
        try {
            // Sorting only matters with two or more entries. A comparator exception is swallowed,
            // so the pool keeps its previous order.
            if (loadedAds.size > 1) {
                loadedAds.sortWith(
                    BaseLoadedAdsPriorityComparator()
                )
            }
        } catch (ignored: Throwable) {}

        // An entry qualifies only if it is loaded, holds a view and that view has no parent. An
        // AdView already inside a hierarchy cannot be added to another container.
        val highestPriorityAd = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null && (it.loadedAd as AdView?)?.parent == null
        }

        if (highestPriorityAd == null) {
            adsLoadEventListener.onFailed(false)
            return
        }

        AdsLogger.log("BaseBannerAds BannerAdsMob showAds,p=${highestPriorityAd.priority}")
        // Clearing first leaves the container holding only the new banner.
        viewContain.removeAllViews()
        viewContain.addView(highestPriorityAd.loadedAd as View)
        this.removeAd(highestPriorityAd)
        adsLoadEventListener.onSucceeded(false)

        // After the shown entry is handed to removeAd, this finds the next unattached candidate.
        // Its priority sets the bar for what the pool keeps.
        val topPriorityAd = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null && (it.loadedAd as AdView?)?.parent == null
        }

        if (topPriorityAd != null) {
            // Keep only unattached ads at least as good as the next one to show
            val filteredAds = loadedAds.filter {
                it.isLoaded && it.loadedAd != null &&
                        it.priority >= topPriorityAd.priority &&
                        (it.loadedAd as AdView?)?.parent == null
            }.toMutableList()

            // Captured before the clear below: the first unattached entry with priority zero or
            // less. It goes back in through addAd ahead of filteredAds. For example, if
            // topPriorityAd has priority 3 and the pool holds 3, 3, 1 and 0, the rebuilt pool gets
            // the 0 entry plus both 3 entries, and the 1 entry is dropped.
            val previous = loadedAds.firstOrNull {
                it.isLoaded && it.loadedAd != null &&
                        it.priority <= 0 && (it.loadedAd as AdView?)?.parent == null
            }

            // Safe to clear because filteredAds is its own list and previous is a held reference,
            // so neither depends on the pool's contents.
            loadedAds.clear()

            previous?.let { addAd(it) }
            loadedAds.addAll(filteredAds)

            AdsLogger.log("BaseBannerAds BannerAdsMob showAds,store p=${topPriorityAd.priority},same=${filteredAds.size}, current=${loadedAds.size}")
        } else {
            loadedAds.clear()
            AdsLogger.log("BaseBannerAds BannerAdsMob showAds,no ads to next show")
        }

        // A pool emptied by the rebuild or by the else branch is refilled right away, so the next
        // show has a candidate.
        if (loadedAds.isEmpty()) {
            this.loadCollapsibleBanner(activity, adsDetail, adsListener, null)
        }
    }

    /**
     * Fetches the banner floor list from SDKBaseController and loads it one entry at a time
     * through fetchAdsSequent.
     */
    fun loadCustomInAppModeAds(
        context: Activity,
        screen: String,
        trackingScreen: String,
        adsListener: FlagController?,
        loadEventListener: AdsInteractionCallback?
    ) {
        // While a load is running the call returns silently, and loadEventListener gets no result.
        if (mOnAdsLoading) {
            AdsLogger.log("BaseBannerAds BannerAdsMob loadCustomInAppModeAds mOnAdsLoading=$mOnAdsLoading")
            return
        }
        SDKBaseController.getInstance().getBannerBidAds { floorAds ->
            val itemAdsFloor = floorAds?.banners
            run {
                try {
                    if (itemAdsFloor != null) {
                        setAdsLoading(true)
                        fetchAdsSequent(
                            context,
                            screen,
                            adsListener,
                            itemAdsFloor,
                            trackingScreen,
                            loadEventListener
                        )
                    } else {
                        AdsCallbackHelper.onResult(loadEventListener, false)
                    }
                } catch (e: Exception) {
                    // The flag is cleared here so a failed start does not block every later call
                    // at the mOnAdsLoading check.
                    setAdsLoading(false)
                    AdsCallbackHelper.onResult(loadEventListener, false)
                }
            }
        }
    }

    /**
     * Asks for the AdMob AdsDetail of this screen and loads it as a collapsible banner.
     */
    fun loadBannerDetail(
        activity: Activity,
        screen: String,
        adsListener: FlagController?,
        trackingScreen: String,
        loadEventListener: AdsInteractionCallback?
    ) {
        SDKBaseController.getInstance().getBannerAdsDetailDto(
            screen,
            AdsName.AD_MOB
        ) { itemAds ->
                run {
                    // Both values are required because loadCollapsibleBanner takes a non-null
                    // detail and FlagController. Either one missing reports false.
                    if (itemAds != null && adsListener != null) {
                        loadCollapsibleBanner(
                            activity,
                            itemAds,
                            adsListener,
                            loadEventListener
                        )
                    } else {
                        AdsCallbackHelper.onResult(loadEventListener, false)
                    }
                }
            }
    }

    /**
     * Works like showCachedAds but sorts with AdsFloorDetailPriorityComparator and refills through
     * loadCustomInAppModeAds. That refill always uses the fixed "custom_banner_screen" names and
     * null listeners, so its outcome never reaches mAdsListener.
     */
    fun showCustomAds(
        activity: Activity,
        viewContain: ViewGroup?,
        screen: String,
        trackingScreen: String,
        shouldRefresh: Boolean,
        mAdsListener: AdsInteractionCallback
    ) {
        // Local helpers: inside this method, removeAd with a AdsInteractionCallback resolves to this
        // function and only reports a false result. The call with an ad object goes to the member
        // removeAd.
        fun onDismissAds(loadEventListener: AdsInteractionCallback?) {
            AdsCallbackHelper.onResult(loadEventListener, false)
        }

        fun removeAd(loadEventListener: AdsInteractionCallback?) {
            onDismissAds(loadEventListener)
        }

        if (viewContain == null) {
            onDismissAds(mAdsListener)
            return
        }
        // An empty pool dismisses the caller and starts a refill.
        if (loadedAds.isEmpty()) {
            onDismissAds(mAdsListener)
            this.loadCustomInAppModeAds(
                activity, "custom_banner_screen", "custom_banner_screen",
                null,
                null
            )
            return
        }

        loadedAds.removeAll(loadedAds.filter { !it.isLoaded }.toSet())
        try {
            if (loadedAds.size > 1) {
                loadedAds.sortWith(
                    AdsFloorDetailPriorityComparator()
                )
            }
        } catch (ignored: Throwable) {}

        // Uses the same unattached-view test as showCachedAds. If every loaded entry is already
        // attached somewhere, the caller is dismissed and a refill starts.
        val validAd = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null && (it.loadedAd as AdView?)?.parent == null
        }
        if (validAd == null) {
            onDismissAds(mAdsListener)
            this.loadCustomInAppModeAds(
                activity,
                "custom_banner_screen",
                "custom_banner_screen",
                null,
                null
            )
            return
        }

        AdsLogger.log("BaseBannerAds BannerAdsMob showAds,p=${validAd.priority}")

        viewContain.removeAllViews()
        viewContain.addView(validAd.loadedAd as View)
        this.removeAd(validAd)
        removeAd(mAdsListener)

        val top = loadedAds.firstOrNull {
            it.isLoaded && it.loadedAd != null && (it.loadedAd as AdView?)?.parent == null
        }

        if (top != null) {
            // same holds the unattached entries whose priority is at least that of the next
            // candidate.
            val same = loadedAds.filter {
                it.isLoaded && it.loadedAd != null &&
                        it.priority >= top.priority &&
                        (it.loadedAd as AdView?)?.parent == null
            }
            loadedAds.removeAll(same.toSet())

            if (loadedAds.isNotEmpty()) {
                val maxPriority = loadedAds.map { it.priority }.maxOrNull() ?: 0
                val updatedSame = loadedAds.filter {
                    it.isLoaded && it.loadedAd != null &&
                            it.priority >= maxPriority &&
                            (it.loadedAd as AdView?)?.parent == null
                }
                loadedAds.addAll(updatedSame)
            }

            loadedAds.clear()
            loadedAds.addAll(same)

            AdsLogger.log("BaseBannerAds BannerAdsMob showAds,store p=${validAd.priority},same=${same.size}, currentSize=${loadedAds.size}")
        } else {
            loadedAds.clear()
            AdsLogger.log("BaseBannerAds BannerAdsMob showAds,no ads to next show")
        }

        // Every path that reaches this point ends with a refill attempt. loadCustomInAppModeAds
        // ignores it if a load is already in progress.
        this.loadCustomInAppModeAds(
            activity,
            "custom_banner_screen",
            "custom_banner_screen",
            null,
            null
        )
    }

    /**
     * Starts one AdView per floor entry at once and reports to d3 only after every floor has
     * answered, loaded or failed.
     */
    fun fetchAdsParallel(
        activity: Activity,
        trackingScreen: String,
        adsListener: FlagController?,
        itemAds: List<AdsFloorDetail>,
        d3: AdsInteractionCallback?
    ) {
        try {
            // Both lambdas below capture this counter and increment it. With three floors, the
            // third answer of either kind clears the loading flag and reports true to d3. With an
            // empty list no view is created, so neither lambda runs and the flag stays set.
            var currentCounter = 0
            setAdsLoading(true)
            val targetCounter = itemAds.size
            AdsLogger.log("BaseBannerAds BannerAdsMob fetAdsParallel: start load ads $trackingScreen, itemAdSize=$targetCounter")
            // The sort order only decides the order in which loadAd calls are issued. Results can
            // still arrive in any order.
            for (item in itemAds.sortedWith(AdsFloorDetailComparator())) {
                val container = AdView(activity)
                container.adSize = getBannerSize(activity)
                container.adUnitId = item.idAds
                val adRequest = AdRequest
                    .Builder()
                    .build()
                // The paid listener and adListener are attached after loadAd on the same view.
                container.loadAd(adRequest)

                container.setOnPaidEventListener { adValue ->
                    val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                    // Revenue arrives in micros. For example, 2500 micros becomes 0.0025 in
                    // currencyCode units, and that value goes to both Adjust and
                    // SDKTrackingController.
                    adjustAdRevenue.setRevenue(adValue.valueMicros / 1E6, adValue.currencyCode)
                    SDKTrackingController.trackingCustomPaidAd(
                        activity,
                        AdsPlatformName.AD_MOB,
                        "Admob",
                        adValue.valueMicros / 1E6,
                        adValue.currencyCode,
                        item.idAds,
                        container.responseInfo?.mediationAdapterClassName ?: "unknown",
                        AdsPlatformFormatName.BANNER,
                        "Banner"
                    )
                    Adjust.trackAdRevenue(adjustAdRevenue)
                }

                val resultAdsLoadedAction: () -> Unit = {
                    currentCounter++
                    if (currentCounter == targetCounter) {
                        setAdsLoading(false)
                        AdsCallbackHelper.onResult(d3, true)
                    }
                }

                val resultAdsLoadFailAction: () -> Unit = {
                    currentCounter++
                    if (currentCounter == targetCounter) {
                        setAdsLoading(false)
                        AdsCallbackHelper.onResult(d3, true)
                    }
                }

                // The callbacks go to BannerAdsMobListener inside Ref.ObjectRef holders, together
                // with the floor entry and adsListener.
                container.adListener = BannerAdsMobListener(
                    onLoaded = Ref.ObjectRef<(() -> Unit)?>().apply { element = resultAdsLoadedAction },
                    floorDetail = item,
                    onFailed = Ref.ObjectRef<(() -> Unit)?>().apply { element = resultAdsLoadFailAction },
                    listener = adsListener
                )
            }
        } catch (ignored: Exception) {
            AdsLogger.log("BaseBannerAds BannerAdsMob fetAdsParallel: Exception")
            setAdsLoading(false)
            AdsCallbackHelper.onResult(d3, false)
        }
    }

    /**
     * Loads a single floor entry. Both the loaded and failed holders call d3 with true, so d3 must
     * tell the outcomes apart by its own means.
     */
    fun loadSequentialAd(
        activity: Activity,
        itemAds: AdsFloorDetail,
        d3: AdsInteractionCallback?,
        adsListener: FlagController?
    ) {
        // Unlike showInlineAd and loadCollapsibleBanner, this view gets no layout params and no
        // network extras.
        val container = AdView(activity)
        container.adSize = getBannerSize(activity)
        container.adUnitId = itemAds.idAds
        val adRequest = AdRequest
            .Builder()
            .build()
        container.loadAd(adRequest)

        container.setOnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1E6, adValue.currencyCode)
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MOB,
                "Admob",
                adValue.valueMicros / 1E6,
                adValue.currencyCode,
                itemAds.idAds,
                container.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER,
                "Banner"
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

        container.adListener = SequentialAdListener(
            loadedCallbackRef = Ref.ObjectRef<(() -> Unit)?>().apply {
                element = {
                    AdsCallbackHelper.onResult(
                        d3,
                        true
                    )
                }
            },
            floorDetail = itemAds,
            failedCallbackRef = Ref.ObjectRef<(() -> Unit)?>().apply {
                element = {
                    AdsCallbackHelper.onResult(
                        d3,
                        true
                    )
                }
            },
            listener = adsListener
        )
    }

    /**
     * Each step takes the next floor entry and loads it with a SequentialLoadCallback2. That
     * callback holds the same iterator and arguments, so it can call back in for the following
     * entry.
     */
    fun loadNextSequential(
        allItemAds: Iterator<AdsFloorDetail>,
        activity: Activity,
        trackingScreen: String,
        screen: String,
        d3: AdsInteractionCallback?,
        adsListener: FlagController?
    ) {
        // The iterator is shared and consumed as the chain advances. An exhausted iterator reports
        // false to d3 and cannot restart the chain.
        if (allItemAds.hasNext()) {
            val item = allItemAds.next()
            this.loadSequentialAd(
                activity, item, SequentialLoadCallback2(
                    this,
                    allItemAds,
                    activity,
                    trackingScreen,
                    screen,
                    d3,
                    adsListener
                ), adsListener
            )
        } else {
            // Reached when the list is empty, or when the chain asks for another entry after the
            // last one.
            d3?.let { AdsCallbackHelper.onResult(it, false) }
        }
    }

    /**
     * Orders floors with AdsFloorDetailPriorityComparator and walks them through
     * loadNextSequential. d3 is wrapped in an AdsCompletionCallback that also holds this loader.
     */
    fun fetchAdsSequent(
        activity: Activity,
        trackingScreen: String,
        adsListener: FlagController?,
        itemAds: List<AdsFloorDetail>,
        screen: String,
        d3: AdsInteractionCallback?
    ) {
        try {
            setAdsLoading(true)
            AdsLogger.log("BaseBannerAds BannerAdsMob fetAdsSequent: start load ads $trackingScreen")
            val allItemAds = itemAds.sortedWith(AdsFloorDetailPriorityComparator()).iterator()
            this.loadNextSequential(
                allItemAds,
                activity,
                trackingScreen,
                screen,
                AdsCompletionCallback(d3, this),
                adsListener
            )
        } catch (e: Exception) {
            // Only exceptions thrown while starting the chain land here. Later load results go
            // through the callbacks.
            setAdsLoading(false)
            d3?.let { AdsCallbackHelper.onResult(it, false) }
            e.printStackTrace()
        }
    }

    /**
     * Loads a fresh banner straight into viewContain instead of using the pool. BannerAdListener2
     * decides when to run the add-view and success actions.
     */
    fun showInlineAd(
        activity: Activity,
        screen: String,
        viewContain: ViewGroup,
        trackingScreen: String,
        adsDetail: AdsDetail,
        mAdsListener: AdsInteractionCallback,
        adsListener: FlagController?
    ) {
        val container = AdView(activity)
        container.adSize = getBannerSize(activity)

        try {
            // The AdSize height, in dp, becomes the layout height in pixels through
            // UtilsAds.dpToPx, with width set to match the parent. Any failure keeps the view's
            // default layout params.
            container.adSize?.height?.let {
                container.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    with(UtilsAds) { it.dpToPx(activity) }
                )
            }
        } catch (ignored: Throwable) {
        }

        container.adUnitId = adsDetail.idAds
        val adbBuilder =
            AdRequest.Builder()

        // The AdMob network extras carry one entry: key SDKDataHolder.bnnFlag, value from
        // getPosFlag of the detail's position, with a null position passed as an empty string. A
        // failure here still loads the ad, just without extras.
        try {
            val bundle = Bundle()
            bundle.putString(
                SDKDataHolder.bnnFlag, SDKDataHolder.getPosFlag(
                    adsDetail.adsPosition.orEmpty()
                )
            )
            adbBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        } catch (ignored: Throwable) {
        }

        container.loadAd(
            adbBuilder.build()
        )

        container.setOnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1E6, adValue.currencyCode)
            SDKTrackingController.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MOB,
                "Admob",
                adValue.valueMicros / 1E6,
                adValue.currencyCode,
                adsDetail.idAds,
                container.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER,
                "Banner"
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

        // Both actions are only wrapped here. Nothing is added to viewContain and mAdsListener is
        // not notified until BannerAdListener2 runs them.
        val showAdsAction: () -> Unit = {
            viewContain.addView(container)
        }
        val showDoneAction: () -> Unit = {
            mAdsListener.onSucceeded(false)
        }

        container.adListener = BannerAdListener2(
            adsListener,
            this,
            activity,
            viewContain,
            screen,
            trackingScreen,
            mAdsListener,
            Ref.ObjectRef<(() -> Unit)?>().apply { element = showAdsAction },
            Ref.ObjectRef<(() -> Unit)?>().apply { element = showDoneAction }
        )
    }

    /**
     * Marks another load as running through setOtherAdsLoading, then loads one banner requested as
     * collapsible.
     */
    fun loadCollapsibleBanner(
        context: Activity,
        itemAds: AdsDetail,
        adsListener: FlagController,
        itemLoadEventListener: AdsInteractionCallback?
    ) {
        setOtherAdsLoading(true)
        val adView = AdView(context)
        adView.adSize = getBannerSize(context)
        try {
            // Same dp-to-pixel sizing as showInlineAd. Errors are ignored.
            adView.adSize?.height?.let {
                adView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    with(UtilsAds) { it.dpToPx(context) }
                )
            }
        } catch (ignored: Throwable) {
        }
        adView.adUnitId = itemAds.idAds

        val adsBuilder = AdRequest.Builder()
        val extras = Bundle()
        // Only the exact position "top" gives a top collapsible banner. Any other value, including
        // null, gives "bottom".
        extras.putString(
            "collapsible",
            if (itemAds.adsPosition == "top") "top" else "bottom"
        )

        adsBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        adView.loadAd(adsBuilder.build())

        adView.setOnPaidEventListener {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(it.valueMicros / 1E6, it.currencyCode)
            SDKTrackingController.trackingCustomPaidAd(
                context,
                AdsPlatformName.AD_MOB,
                "Admob",
                it.valueMicros / 1E6,
                it.currencyCode,
                itemAds.idAds,
                adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER,
                "Banner"
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

        // Used only for a failed show. It reports false to itemLoadEventListener, which is null
        // when the load came from showCachedAds.
        val showDoneAction: () -> Unit = {
            AdsCallbackHelper.onResult(itemLoadEventListener, false)
        }

        // Load success is handled by BannerLoadedCallback4 with this view and detail; a failed show
        // reports false to the item listener.
        adView.adListener = AdMobBannerListener(
            adsListener,
            this,
            Ref.ObjectRef<(() -> Unit)?>().apply { element = showDoneAction },
            Ref.ObjectRef<(() -> Unit)?>().apply { element = BannerLoadedCallback4(this@AdMobBannerLoader, itemAds, adView, itemLoadEventListener) }
        )
    }
}
