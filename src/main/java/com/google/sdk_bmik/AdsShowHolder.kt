/*
 * Keeps a pool of loaded Google Mobile Ads app-open ads, fills it with one of several load
 * strategies, and shows the best pooled ad on request. Each entry in loadedItems counts as usable
 * while isWithinHours(4, loadedTime) holds. Entries with priority above 0 come from bid units, and
 * priority 0 marks the default unit. loadFirstAds chooses single, parallel or sequential loading
 * from the remote OpenAdsDetails, while fetchOpenAds and loadAdsAfterShow refill the pool after a
 * show. showAdIfAvailable prunes, sorts and shows the first entry, then triggers a refill. The
 * showingWithTimer flag guards the normal and bid loads, and preloading guards default loads; each
 * is set before its load starts.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.ShowOpenAdsListener
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.OpenAdsCheckLoadedItem
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem
import com.meltato.android.sdk.model.dto.OpenAdsType
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Every load path reads the context through a weak reference and gives up with a "context null"
 * result once it has been collected.
 */
class AdsShowHolder(mContext: WeakReference<Context>) : BaseOpenAds(mContext) {

    /**
     * Highest priority in the bid list chosen by loadFirstAds, or 0 when there is none.
     * fetchOpenAds skips its own reload while this is above 0.
     */
    var maxPriority = 0
    /**
     * Most loads read the context from here; loadAdsSequent reads contextRef instead.
     */
    val contextRef2: WeakReference<Context> = mContext
    /**
     * loadAdsParallel clears this when it starts, and checkParallelLoaded sets it again once a
     * ready ad is found.
     */
    var isLoadComplete = true

    /**
     * Returns true if any pooled entry has an ad that is under 4 hours old. In parallel-start mode
     * with parallelStart set, only bid entries (priority > 0) count. Example: the pool holds only
     * a fresh priority-0 ad and isParallelStart is true, so showAdsImpl(true) is false while the
     * no-argument call used by loadAds is true.
     */
    override fun showAdsImpl(parallelStart: Boolean): Boolean {
        return loadedItems.firstOrNull {
            it.loadedAd != null &&
                    isWithinHours(4, it.loadedTime) &&
                    !(parallelStart && isParallelStart && it.priority <= 0)
        } != null
    }

    /**
     * Refills the pool after a show or a failed show. It loads the default unit with a callback
     * that does nothing, and it also asks fetchOpenAds for a normal reload.
     */
    fun loadAdsAfterShow(trackingTag: String) {
        loadDefaultAds(
            adsId,
            trackingTag,
            object : AdsStateCallback {
                override fun onReady() {
                }

                override fun onError() {
                }

                override fun onResult(isHasAds: Boolean) {
                }
            },
            "from_single_default")
        // Because isFirst is true, fetchOpenAds loads nothing on success when there is no bid
        // config and maxPriority is 0. In that case the default load above is the only refill.
        fetchOpenAds(
            adsId = adsId,
            isFirst = true,
            trackingScreen = trackingTag,
            isManualLoad = false)
    }

    /**
     * Each early exit reports through isShowListener.onAdsShowFail with a distinct SDKErrorCode.
     * The exits are a dead activity, a show too soon after the last one, and no usable ad. The
     * last case also starts a refill.
     */
    fun showAdIfAvailable(
        activity: Activity,
        timeDistance: Long,
        trackingScreen: String,
        isShowListener: ShowOpenAdsListener?,
        onShow: (() -> Unit)?
    ) {
        AdsLogger.log("AppOpenAdmob showAdIfAvailable=${loadedItems.size}")
        // This holder is shared with AppOpenAdsCallback and with the 5-second timeout check. If it
        // is still false when the timeout runs, the listener gets SHOWING_TIME_OUT.
        val isShowingAnyApp = Ref.BooleanRef()
        // Ad unit ids that start with "ca-app-pub" are logged as AdMob, and all others as Ad
        // Manager.
        val networkLog =
            if (this.adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        if (activity.isDestroyed || activity.isFinishing) {
            AdsLogger.log("AppOpenAdmob activity destroy")
            isShowListener?.onAdsShowFail(SDKErrorCode.RUNNING_EXCEPTION.code)
            return
        }
        // Example: timeDistance is 30000 and the last open ad was shown 10000 ms ago. Since 10000
        // < 30000, the call fails with SHOW_ADS_FAST.
        if (System.currentTimeMillis() - SDKBaseController.getInstance().mLastTimeShowOpenAds < timeDistance) {
            AdsLogger.log("AppOpenAdmob show ads so fast")
            isShowListener?.onAdsShowFail(SDKErrorCode.SHOW_ADS_FAST.code)
            return
        }

        // Despite its name, this list collects the entries still within 4 hours, and they replace
        // the pool. This matches removeExpiredAds.
        val removedExpAds = mutableListOf<OpenAdsLoadedItem<Any>>()
        loadedItems.forEach {
            if (isWithinHours(4, it.loadedTime)) {
                removedExpAds.add(it)
            }
        }
        loadedItems.clear()
        loadedItems.addAll(removedExpAds)

        // Called without the parallel flag, so a fresh default ad counts here even in
        // parallel-start mode.
        if (!showAdsImpl()) {
            AdsLogger.log("AppOpenAdmob ads not Available")
            isShowListener?.onAdsShowFail(
                com.meltato.android.sdk.model.dto.SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code
            )
            loadAdsAfterShow(trackingScreen)
            return
        }

        // Sorting puts the entry that OpenAdsLoadedItemComparator ranks first at index 0.
        if (loadedItems.size > 1) {
            loadedItems.sortWith(OpenAdsLoadedItemComparator())
        }
        val loadedItem = loadedItems.firstOrNull()
        // This is checked again because showAdsImpl only proves that some entry holds an ad. After
        // sorting, the first entry may still hold none.
        if (loadedItem == null || (loadedItem.loadedAd as AppOpenAd?) == null) {
            AdsLogger.log("AppOpenAdmob ads not Available")
            loadAdsAfterShow(trackingScreen)
            isShowListener?.onAdsShowFail(
                com.meltato.android.sdk.model.dto.SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code
            )
            return
        }
        // The tracking script is the bid variant for bid entries (priority > 0) and the normal
        // variant for the default unit.
        val scriptName = if (loadedItem.priority > 0) {
            com.meltato.android.sdk.model.dto.AdsScriptName.SHOW_OPEN_ADMOB_BID
        } else {
            com.meltato.android.sdk.model.dto.AdsScriptName.SHOW_OPEN_ADMOB_NORMAL
        }

        // onShow runs before the full-screen callback is attached and before show is called.
        onShow?.invoke()
        val fullScreenContentCallback = AppOpenAdsCallback(
            isShowingAnyApp,
            activity,
            trackingScreen,
            networkLog,
            loadedItem,
            scriptName,
            isShowListener,
            this@AdsShowHolder
        )
        (loadedItem.loadedAd as AppOpenAd?)?.fullScreenContentCallback = fullScreenContentCallback

        (loadedItem.loadedAd as AppOpenAd?)?.show(activity)
        // The shown entry leaves the pool so it cannot be shown twice; any other entries stay for
        // later shows.
        try {
            loadedItems.remove(loadedItem)
        } catch (ex: Throwable) {
        }
        AdsLogger.log("AppOpenAdmob Will show priority=${loadedItem.priority}, size=${loadedItems.size}")
        // The timeout check runs on the main looper 5000 ms after show was called.
        Handler(Looper.getMainLooper()).postDelayed({
            notifyShowTimeout(isShowingAnyApp, isShowListener)
        }, 5000)
        // A refill starts right after the show request, without waiting for the ad to be
        // dismissed.
        loadAdsAfterShow(trackingScreen)
    }

    companion object {
        /**
         * Reports SHOWING_TIME_OUT only while the shared flag is still false. This method reads
         * the flag but never sets it.
         */
        private fun notifyShowTimeout(
            isShowingAnyApp: Ref.BooleanRef,
            isShowListener: ShowOpenAdsListener?
        ) {
            if (!isShowingAnyApp.element) {
                AdsLogger.log("AppOpenAdmob timeout show open ads ")
                isShowListener?.onAdsShowFail(
                    com.meltato.android.sdk.model.dto.SDKErrorCode.SHOWING_TIME_OUT.code
                )
            }
        }

        // Reports the parallel load as done once no higher-priority request is still pending
        // and an ad up to this one in priority order has loaded successfully.
        @JvmStatic
        fun checkParallelLoaded(
            loadedItems: ArrayList<OpenAdsCheckLoadedItem>,
            adsShowHolder: AdsShowHolder,
            isCallBack: Ref.BooleanRef,
            callbackAds: (String) -> Unit,
            adsStateCallback: AdsStateCallback?,
            details: OpenAdsItemDetails
        ) {
            // A higher-priority request that is still loading blocks readiness, because a better
            // ad may still arrive.
            val higherPending = loadedItems.firstOrNull {
                !it.isLoaded && it.priority > details.priority
            }
            var isReady = false
            if (higherPending == null) {
                if (loadedItems.size > 1) {
                    loadedItems.sortWith(OpenAdsLoadedItemComparator())
                }
                // If this request is not found, the index is -1, the loop below runs zero times,
                // and the load is not reported as ready.
                val index = loadedItems.indexOfFirst {
                    it.openAdId == details.idAds && it.priority == details.priority
                }
                // Ready when any entry from the start of the sorted list through this request has
                // finished and succeeded. Example: entry 0 finished but failed and entry 1 (this
                // request) succeeded, so the load is ready at i = 1.
                for (i in 0 until index + 1) {
                    val checkItem = loadedItems.getOrNull(i)
                    if (checkItem != null && checkItem.isLoaded && checkItem.isLoadedSuccess) {
                        isReady = true
                        break
                    }
                }
            }
            // isCallBack is shared by all parallel callbacks, so callbackAds("loaded") and onReady
            // fire at most once per parallel load.
            if (isReady) {
                adsShowHolder.showingWithTimer = false
                adsShowHolder.isLoadComplete = true
                if (!isCallBack.element) {
                    isCallBack.element = true
                    callbackAds.invoke("loaded")
                    adsStateCallback?.onReady()
                }
            }
        }
    }

    /**
     * Keeps only entries under 4 hours old. It returns whether any entry remains, not whether any
     * were removed. Example: 3 entries, one 5 hours old, leaves 2 and returns true.
     */
    fun removeExpiredAds(): Boolean {
        val removedExpAds = mutableListOf<OpenAdsLoadedItem<Any>>()
        loadedItems.forEach {
            if (isWithinHours(4, it.loadedTime)) {
                removedExpAds.add(it)
            }
        }
        loadedItems.clear()
        loadedItems.addAll(removedExpAds)
        return removedExpAds.isNotEmpty()
    }

    /**
     * The guards run in this order: live context, recording adsId and the network label, the
     * purchase check, an existing usable ad, a blank id, and a load already running. Each guard
     * reports a short reason through callbackAds.
     */
    fun loadAds(
        adsId: String,
        isFirst: Boolean,
        trackingScreen: String,
        adsStateCallback: AdsStateCallback?,
        scriptName: AdsScriptName,
        adsFrom: String,
        callbackAds: (String) -> Unit
    ) {
        val context = contextRef2.get()
        if (context == null) {
            adsStateCallback?.onResult(false)
            callbackAds.invoke("context null")
            AdsLogger.log("AppOpenAdmob context null")
            return
        }
        val networkDetail = if (adsId.isBlank()) {
            "unknown"
        } else {
            this.adsId = adsId
            if (adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }
        val startLoadTime = System.currentTimeMillis()
        // A false result leads to the "vip_user" reason, meaning this user should not load ads.
        if (!UtilsAds.checkHasLoadAds(context)) {
            AdsLogger.log("AppOpenAdmob IsPurchase")
            adsStateCallback?.onResult(false)
            callbackAds.invoke("vip_user")
            return
        }
        // A blank adsId still reaches this check, so an existing ad is reported before the
        // empty-id case. onResult(true) is only sent when isFirst is false.
        if (showAdsImpl()) {
            if (!isFirst && adsStateCallback != null) {
                adsStateCallback.onResult(true)
            }
            callbackAds.invoke("exist_ads")
            AdsLogger.log("AppOpenAdmob isAdAvailable")
            return
        }
        if (adsId.isBlank()) {
            adsStateCallback?.onResult(false)
            callbackAds.invoke("id_ads_empty")
            return
        }

        // The flag set below stays true until something else clears it, such as
        // checkParallelLoaded. Until then, every normal, parallel and sequential load returns
        // "other_ads_loading".
        if (showingWithTimer) {
            callbackAds.invoke("other_ads_loading")
            AdsLogger.log("AppOpenAdmob IsLoadingAds")
            return
        }
        showingWithTimer = true
        AdsLogger.log("AppOpenAdmob Will load ad")
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            networkDetail,
            startLoadTime,
            scriptName.value
        )
        // startLoadTime is taken before the guards, and the second timestamp is taken just before
        // the request is made. The callback receives both.
        val callbackListener = AppOpenLoadCallback(
            this,
            adsStateCallback,
            callbackAds,
            trackingScreen,
            networkDetail,
            startLoadTime,
            scriptName,
            System.currentTimeMillis(),
            adsFrom
        )
        val request = AdRequest.Builder().build()
        // The id is trimmed before the request, while the untrimmed value is what was stored in
        // adsId.
        AppOpenAd.load(context, adsId.trim(), request, callbackListener)
    }

    /**
     * Picks the first-load strategy from openAdsDetails.firstAdsMode and sets isParallelStart to
     * match. The strategies are a single normal load, loading all bids at once, or a bid chain
     * alongside the default unit.
     */
    fun loadFirstAds(
        context: Context,
        startAdsId: String,
        openAdsDetails: OpenAdsDetails?,
        isFirst: Boolean,
        trackingScreen: String,
        adsFrom: String,
        adsStateCallback: AdsStateCallback?
    ) {
        // On a slow network the low-network bid list is used, falling back to adsBid when that
        // list is empty. fetchOpenAds falls back only when the list is null.
        val adsBid = if (UtilsAds.isNetworkFast(context)) {
            openAdsDetails?.adsBid
        } else {
            openAdsDetails?.adsBidLowNetwork?.ifEmpty { openAdsDetails?.adsBid }
        }
        removeExpiredAds()
        AdsLogger.log("AppOpenAdmob loadFirstAds mode=${openAdsDetails?.firstAdsMode},size=${adsBid?.size}")
        // Example: bids with priorities 3, 2 and 0 give maxPriority 3, and no bids gives 0.
        maxPriority = adsBid?.maxOfOrNull { it.priority } ?: 0
        if (openAdsDetails == null || adsBid.isNullOrEmpty()) {
            isParallelStart = false
            loadAds(
                startAdsId,
                isFirst,
                trackingScreen,
                adsStateCallback,
                scriptName = AdsScriptName.OPEN_ADMOB_START_NORMAL,
                adsFrom = adsFrom) {}
            return
        }
        // A single bid is not worth a parallel or sequential load, so fewer than 2 bids fall back
        // to one normal load.
        if (openAdsDetails.firstAdsMode == OpenAdsType.NORMAL.value || adsBid.size < 2) {
            isParallelStart = false
            loadAds(
                startAdsId,
                isFirst,
                trackingScreen,
                adsStateCallback,
                scriptName = AdsScriptName.OPEN_ADMOB_START_NORMAL,
                adsFrom = adsFrom) {}
            return
        }
        if (openAdsDetails.firstAdsMode == OpenAdsType.PARALLEL.value) {
            isParallelStart = true
            loadAdsParallel(
                startAdsId,
                trackingScreen,
                isFirst,
                adsBid,
                adsStateCallback,
                scriptName = AdsScriptName.OPEN_ADMOB_START_BID1,
                parallelStart = adsFrom) {}
            return
        }
        // Sequential mode loads the default unit and the bid chain at the same time, and both
        // report into callbackFinal. onlyLoadDefault starts false and turns true once the chain
        // ends without an ad. Only after that are the default unit's onReady and onResult
        // forwarded. If the default unit became ready earlier, its onReady was dropped.
        if (openAdsDetails.firstAdsMode == OpenAdsType.SEQUENTIALLY.value) {
            isParallelStart = true
            val onlyLoadDefault = Ref.BooleanRef()
            var defLoadAdsFailed = false
            val callbackFinal =
                DelegatingListener(adsStateCallback)

            loadDefaultAds(
                startAdsId,
                "start",
                object : AdsStateCallback {
                    override fun onReady() {
                        if (onlyLoadDefault.element) {
                            callbackFinal.onReady()
                        }
                    }

                    // Once the bid chain has reported onError, the default unit's own error is not
                    // forwarded. If the default unit fails first, its error is passed on.
                    override fun onError() {
                        if (!defLoadAdsFailed) {
                            callbackFinal.onError()
                        }
                    }

                    override fun onResult(isHasAds: Boolean) {
                        if (onlyLoadDefault.element) {
                            callbackFinal.onResult(isHasAds)
                        }
                    }
                }, "from_single_default")

            val availableAds = mutableListOf<OpenAdsItemDetails>()
            // Only bid units (priority > 0) go into the chain; the default unit is loaded
            // separately above.
            adsBid.forEach {
                if (it.priority > 0) {
                    availableAds.add(it)
                }
            }
            loadAdsSequent(
                startAdsId,
                trackingScreen,
                isFirst,
                availableAds,
                adsStateCallback = object : AdsStateCallback {
                    override fun onReady() {
                        onlyLoadDefault.element = false
                        callbackFinal.onReady()
                    }

                    // A chain result with an ad is forwarded as onReady, and one without an ad as
                    // onResult(false).
                    override fun onResult(isHasAds: Boolean) {
                        onlyLoadDefault.element = !isHasAds
                        if (!isHasAds) {
                            callbackFinal.onResult(isHasAds)
                        } else {
                            onlyLoadDefault.element = false
                            callbackFinal.onReady()
                        }
                    }

                    override fun onError() {
                        defLoadAdsFailed = true
                        callbackFinal.onError()
                    }
                },
                scriptName = AdsScriptName.OPEN_ADMOB_START_BID2,
                parallelStart = adsFrom
            ) {
            }
        } else {
            // An unrecognised firstAdsMode falls back to one normal load.
            isParallelStart = false
            loadAds(
                startAdsId,
                isFirst,
                trackingScreen,
                adsStateCallback,
                scriptName = AdsScriptName.OPEN_ADMOB_START_NORMAL,
                adsFrom = adsFrom) {}
        }
    }

    /**
     * Drops expired entries, then asks SDKBaseController for the open-ad config. On failure it
     * always does a normal load. On success it reloads only when bidding is not in use. A manual
     * call tracks as manual, and any other call as a re-fetch.
     */
    fun fetchOpenAds(adsId: String, isFirst: Boolean, trackingScreen: String, isManualLoad: Boolean) {
        removeExpiredAds()
        SDKBaseController.getInstance()
            .getOpenAds(object : com.meltato.android.sdk.listener.InitAdsListener {
                override fun onAdsShowFail(err: String?) {
                    loadAds(
                        adsId,
                        isFirst,
                        trackingScreen,
                        adsStateCallback = null,
                        scriptName = if (isManualLoad) {
                            AdsScriptName.OPEN_ADMOB_MANUAL_NORMAL
                        } else AdsScriptName.OPEN_ADMOB_RE_FETCH_NORMAL,
                        adsFrom = AdsName.AD_MOB.value) {}
                }

                override fun onAdsShowSuccess() {
                    val adsBid = if (UtilsAds.isNetworkFast(contextRef2.get())) {
                        SDKBaseController.getInstance().getAdsOpenDetails()?.adsBid
                    } else {
                        SDKBaseController.getInstance().getAdsOpenDetails()?.adsBidLowNetwork
                            ?: SDKBaseController.getInstance().getAdsOpenDetails()?.adsBid
                    }
                    // Example: isFirst is false and maxPriority is 0, so the load goes ahead. With
                    // maxPriority 2 the reload is always skipped. With isFirst true, no bids and
                    // maxPriority 0 it is also skipped.
                    if (isFirst && maxPriority <= 0 && adsBid.isNullOrEmpty()) {
                        AdsLogger.log("AppOpenAdmob not use bid")
                        return
                    } else if (maxPriority > 0) {
                        AdsLogger.log("AppOpenAdmob use bid=${maxPriority}")
                        return
                    }
                    loadAds(
                        adsId,
                        isFirst,
                        trackingScreen,
                        adsStateCallback = null,
                        scriptName = if (isManualLoad) {
                            AdsScriptName.OPEN_ADMOB_MANUAL_NORMAL
                        } else AdsScriptName.OPEN_ADMOB_RE_FETCH_NORMAL,
                        adsFrom = AdsName.AD_MOB.value) {}
                }
            })
    }

    /**
     * Sends one AppOpenAd.load for every bid at once. All callbacks share the status list, a
     * counter, the bid count and the once-only flag, and they report through checkParallelLoaded.
     * Unlike loadAds, a blank id does not stop the load.
     */
    fun loadAdsParallel(
        id: String,
        trackingTag: String,
        isFirst: Boolean,
        adsBid: List<OpenAdsItemDetails>,
        adsStateCallback: AdsStateCallback?,
        scriptName: AdsScriptName,
        parallelStart: String,
        callbackAds: (String) -> Unit
    ) {
        val context = contextRef2.get()
        if (context == null) {
            adsStateCallback?.onResult(false)
            callbackAds.invoke("context null")
            AdsLogger.log("AppOpenAdmob context null")
            return
        }
        val networkDetail = if (id.isBlank()) {
            "unknown"
        } else {
            this.adsId = id
            if (id.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }
        val startLoadTime = System.currentTimeMillis()
        if (!UtilsAds.checkHasLoadAds(context)) {
            AdsLogger.log("AppOpenAdmob loadAdsParallel IsPurchase")
            adsStateCallback?.onResult(false)
            callbackAds.invoke("vip_user")
            return
        }
        // In parallel mode only a pooled bid ad counts as existing, so a lone default ad does not
        // stop the bid load.
        if (showAdsImpl(true)) {
            if (!isFirst && adsStateCallback != null) {
                adsStateCallback.onResult(true)
            }
            callbackAds.invoke("exist_ads")
            AdsLogger.log("AppOpenAdmob loadAdsParallel isAdAvailable")
            return
        }

        if (showingWithTimer) {
            callbackAds.invoke("other_ads_loading")
            AdsLogger.log("AppOpenAdmob loadAdsParallel IsLoadingAds")
            return
        }
        showingWithTimer = true
        isLoadComplete = false
        AdsLogger.log("AppOpenAdmob loadAdsParallel Will load ad")
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingTag,
            ActionWithAds.LOAD_ADS,
            networkDetail,
            startLoadTime,
            scriptName.value
        )
        val currentBidLoaded = Ref.IntRef()
        val listL = ArrayList<OpenAdsCheckLoadedItem>()
        val size = adsBid.size
        val request = AdRequest.Builder().build()
        val isCallBack = Ref.BooleanRef()
        // Highest priority among the requested bids, handed to every callback.
        val currentCallPriority = adsBid.maxOfOrNull { it.priority } ?: 0
        // sortedWith returns a new list and leaves adsBid unchanged. Each status entry is added
        // just before its request, so listL grows as the requests go out.
        adsBid.sortedWith(OpenAdsItemDetailsComparator())
            .forEach {
                listL.add(
                    OpenAdsCheckLoadedItem(
                        openAdId = it.idAds,
                        isLoaded = false,
                        isLoadedSuccess = false,
                        priority = it.priority
                    )
                )
                // Each request uses the bid's own idAds, not the id argument.
                AppOpenAd.load(
                    context,
                    it.idAds,
                    request,
                    OpenAdLoadCallback2(
                        currentBidLoaded,
                        listL,
                        size,
                        this@AdsShowHolder,
                        isCallBack,
                        callbackAds,
                        adsStateCallback,
                        it,
                        trackingTag,
                        networkDetail,
                        startLoadTime,
                        scriptName,
                        System.currentTimeMillis(),
                        parallelStart,
                        currentCallPriority,
                        context
                    )
                )
            }
    }

    /**
     * Tries the bids one at a time, in comparator order, through loadNextAd. It stops early when a
     * pooled ad already matches the best requested priority.
     */
    fun loadAdsSequent(
        id: String,
        trackingTag: String,
        isFirst: Boolean,
        adsBid: List<OpenAdsItemDetails>,
        adsStateCallback: AdsStateCallback?,
        scriptName: AdsScriptName,
        parallelStart: String,
        callbackAds: (String) -> Unit
    ) {
        val networkDetail = if (id.isBlank()) {
            "unknown"
        } else {
            this.adsId = id
            if (id.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }
        val startLoadTime = System.currentTimeMillis()
        if (!UtilsAds.checkHasLoadAds(contextRef.get())) {
            AdsLogger.log("AppOpenAdmob loadAdsSequent IsPurchase")
            callbackAds.invoke("vip_user")
            adsStateCallback?.onResult(false)
            return
        }
        // An existing ad counts only if its priority is at least the highest one requested.
        // Example: bids 3 and 1 with a pooled priority-2 ad still start the chain.
        val currentCallPriority = adsBid.maxOfOrNull { it.priority } ?: 0
        val loadedHighest = loadedItems.firstOrNull {
            it.loadedAd != null &&
                    isWithinHours(4, it.loadedTime) &&
                    it.priority >= currentCallPriority
        }
        if (loadedHighest != null) {
            if (!isFirst && adsStateCallback != null) {
                adsStateCallback.onResult(true)
            }
            callbackAds.invoke("exist_ads")
            AdsLogger.log("AppOpenAdmob loadAdsSequent isAdAvailable")
            return
        }

        if (showingWithTimer) {
            callbackAds.invoke("other_ads_loading")
            AdsLogger.log("AppOpenAdmob loadAdsSequent IsLoadingAds")
            return
        }
        showingWithTimer = true
        AdsLogger.log("AppOpenAdmob loadAdsSequent Will load ad")
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingTag,
            ActionWithAds.LOAD_ADS,
            networkDetail,
            startLoadTime,
            scriptName.value
        )
        val request = AdRequest.Builder().build()
        val sortedAdsBid = adsBid.sortedWith(OpenAdsItemDetailsComparator())
        loadNextAd(
            sortedAdsBid.iterator(),
            request,
            adsStateCallback,
            trackingTag,
            networkDetail,
            startLoadTime,
            scriptName,
            callbackAds,
            currentCallPriority,
            parallelStart
        )
    }

    /**
     * Each call takes the next bid from the iterator and loads it. AdsLoadChainCallback receives
     * the same iterator, so the chain can go on from the following bid. When the iterator is
     * empty, it reports "load_fail" and onResult(false).
     */
    fun loadNextAd(
        iterator: Iterator<OpenAdsItemDetails>,
        request: AdRequest,
        callback: AdsStateCallback?,
        trackingTag: String,
        networkDetail: String,
        startLoadTime: Long,
        scriptName: AdsScriptName,
        callbackDetails: (String) -> Unit,
        currentCallPriority: Int,
        parallelStart: String
    ) {
        if (iterator.hasNext()) {
            // The context is checked only while bids remain. An empty iterator reports "load_fail"
            // even with no context.
            val context = contextRef2.get()
            if (context == null) {
                callback?.onResult(false)
                callbackDetails.invoke("context null")
                AdsLogger.log("AppOpenAdmob context null")
                return
            }
            val item = iterator.next()
            // Any pooled entry with the same priority causes a skip, whatever its age or whether
            // it holds an ad. The skipped step passes currentCallPriority as 0.
            val loadedHighest = loadedItems.firstOrNull {
                it.priority == item.priority
            }
            if (loadedHighest != null) {
                loadNextAd(
                    iterator,
                    request,
                    callback,
                    trackingTag,
                    networkDetail,
                    startLoadTime,
                    scriptName,
                    callbackDetails,
                    currentCallPriority = 0,
                    parallelStart = parallelStart
                )
                return
            }
            val chainCallback = AdsLoadChainCallback(
                callback,
                callbackDetails,
                this,
                iterator,
                request,
                trackingTag,
                networkDetail,
                startLoadTime,
                scriptName,
                parallelStart
            )
            val callbackListener = AppOpenAdmobLoadCallback(
                this,
                chainCallback,
                item,
                trackingTag,
                networkDetail,
                startLoadTime,
                scriptName,
                System.currentTimeMillis(),
                parallelStart,
                currentCallPriority,
                context
            )
            AppOpenAd.load(
                context,
                item.idAds,
                request,
                callbackListener
            )
        } else {
            callbackDetails.invoke("load_fail")
            callback?.onResult(false)
        }
    }

    /**
     * Loads the default open ad of the current ad unit, with no one waiting on the result.
     */
    fun loadDefaultAd() = loadDefaultAds(adsId, "in_app", null, "from_single_default")

    /**
     * Loads the default unit. Unlike loadAds, it has no callbackAds. When preloading is set or a
     * priority-0 ad is already pooled, it returns without calling adsStateCallback, so a caller
     * waiting on it hears nothing.
     */
    fun loadDefaultAds(
        adsId: String,
        trackingScreen: String,
        adsStateCallback: AdsStateCallback?,
        adsFrom: String
    ) {
        AdsLogger.log("AppOpenAdmob loadDefaultAds start load ad")
        val context = contextRef2.get()
        if (context == null) {
            adsStateCallback?.onResult(false)
            AdsLogger.log("AppOpenAdmob context null")
            return
        }
        AdsLogger.log("AppOpenAdmob loadDefaultAds step1")
        val networkDetail = if (adsId.isBlank()) {
            "unknown"
        } else {
            this.adsId = adsId
            if (adsId.startsWith("ca-app-pub")) {
                AdsName.AD_MOB.value
            } else {
                AdsName.AD_MANAGER.value
            }
        }
        val startLoadTime = System.currentTimeMillis()
        if (!UtilsAds.checkHasLoadAds(context)) {
            AdsLogger.log("AppOpenAdmob IsPurchase")
            adsStateCallback?.onResult(false)
            return
        }
        AdsLogger.log("AppOpenAdmob loadDefaultAds step2")
        if (adsId.isBlank()) {
            adsStateCallback?.onResult(false)
            return
        }
        if (preloading) {
            AdsLogger.log("AppOpenAdmob loadDefaultAds isLoading")
            return
        }
        // Expired entries are dropped first, so a stale default ad does not block a fresh load.
        removeExpiredAds()
        if (loadedItems.firstOrNull {
                it.priority == 0
            } != null) {
            AdsLogger.log("AppOpenAdmob loadDefaultAds ad exist")
            return
        }
        // preloading is set here, and this method never clears it; until it is cleared elsewhere,
        // later default loads return early.
        preloading = true
        // Only the part after the last "/" is kept for the log line. Example: "a/b/c" gives "c".
        val activeAdsId: String = kotlin.runCatching {
            this.adsId.split("/").last()
        }.getOrDefault("")
        AdsLogger.log("AppOpenAdmob loadDefaultAds Will load ad,adsId=$activeAdsId")
        SDKTrackingController.trackingAllAds(
            SDKBaseApplication.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.START_LOAD,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            networkDetail,
            startLoadTime,
            AdsScriptName.OPEN_ADMOB_DEFAULT_NORMAL.value
        )
        // The load callback gets the tracking data and both timestamps, but no script name; the
        // start event above uses the default-normal script.
        val callbackListener = AdmobOpenAdLoadCallback(
            this,
            adsStateCallback,
            trackingScreen,
            networkDetail,
            startLoadTime,
            System.currentTimeMillis(),
            adsFrom
        )
        val request = AdRequest.Builder().build()
        AppOpenAd.load(context, adsId.trim(), request, callbackListener)
    }
}
