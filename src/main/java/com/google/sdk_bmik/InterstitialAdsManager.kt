/*
 * Loads and shows full-screen interstitial ads from several networks: IronSource, Google Mobile
 * Ads (AdMob and Ad Manager), MAX through MaxInterstitialManager and Yandex, plus pools of floor
 * and mediation AdMob ads. The load entry points (loadFullFirstAds, loadFullAds, loadFullAdsCustom
 * and loadInterstitials) read a network name and unit id from FullAdsDto and pass the request to a
 * per-network loader, whose callback object is built with this manager. Loaded ads sit in nullable
 * fields or in loadedAdsList. showFullAds walks a fixed order of these sources, shows the first
 * ready one, empties its slot and in most fallback branches starts a reload. Three flags guard
 * against overlapping work, and a main-thread timer clears each one 60 seconds after it is set;
 * progress goes out through adsCallback and SDKTrackingController.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.ScreenAds
import com.meltato.android.sdk.model.dto.SdkMediationDetail
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.mediationsdk.IronSource
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * iListener becomes adsCallback, which receives onStart, onSuccess, onDismiss and onFail events,
 * each with a screen, a network name (sometimes empty) and a tracking screen.
 */
class InterstitialAdsManager(iListener: ThreeStringCallback) {

    companion object {
        /**
         * Nullable, and nothing in this class assigns it, so code that reaches the manager through
         * this field must handle null.
         */
        @JvmField
        var instance: InterstitialAdsManager? = null
    }

    /**
     * Set by showMaxAd and showIronAd to the caller's listener. Their show calls take no listener,
     * so this field is the only place those methods leave it.
     */
    var adsListener: CommonAdsListener? = null
    /**
     * Network and unit-id config read by loadFullAds and loadFullAdsCustom. While it is null,
     * loadFullAds does nothing and loadFullAdsCustom only checks hasExistFullAds. Only setFullAds
     * writes it.
     */
    var fullAds: FullAdsDto? = null
        private set
    /**
     * Each single-ad slot holds at most one ad. The matching show method empties it after show, so
     * one ad object is shown once and the next load finds the slot empty.
     */
    var adManagerAd: AdManagerInterstitialAd? = null
    /**
     * loadAdMobFullAd requests a new ad only while this is null; while an ad is held it reports
     * onDismiss instead.
     */
    var adMobAd: InterstitialAd? = null
    /**
     * loadFullAdsWithId starts a Yandex request only while this is null. showFullAds and
     * hasExistFullAds check it last.
     */
    var yandexAd: com.yandex.mobile.ads.interstitial.InterstitialAd? = null
    /**
     * Set by showAdManagerAd, showMaxAd and showIronAd. While it is true, loadFullFirstAds fails
     * at once. It is cleared by setAdsShowing(false) or 60 s later by hideAdsRunnable.
     */
    var isAdsShowing: Boolean = false
        private set
    /**
     * Checked only after every primary, floor and mediation source. loadFullAdsWithId fills it
     * from a BackUpAdsDto id.
     */
    var backupAdMobAd: InterstitialAd? = null
    /**
     * By the code this is the in-progress flag for the primary load paths. They set it before
     * requesting and clear it when an ad is already held, a check fails or an exception is caught.
     * While it is true, loadFullAds, loadFullAdsCustom and loadFullFirstAds return without
     * loading.
     */
    var isFullAdsShowing: Boolean = false
        private set
    /**
     * Loaded by loadInterAdsMediation and used up by showMediationAd, which empties it after show.
     */
    var mediationAdMobAd: InterstitialAd? = null
    /**
     * Set while a floor list is being fetched. While it is true, loadFloorAds and the floor-config
     * request in loadInterstitials are skipped.
     */
    var isFloorAdsShowing: Boolean = false
        private set
    /**
     * Blocks a second loadFullAdsWithId request. It is set before the load starts, and within this
     * class it is reset only when starting the load throws.
     */
    var isLoadingWithId: Boolean = false
    /**
     * Same guard for loadInterAdsMediation, reset here only when starting the mediation load
     * throws.
     */
    var isLoadingMediation: Boolean = false
    var adsCallback: ThreeStringCallback = iListener
    /**
     * Defaults to the shared MaxInterstitialManager instance. Its isReady and loadAd calls decide
     * every MAX path below.
     */
    var maxAdsHolder: MaxInterstitialManager = MaxInterstitialManager.instance
    val ironAdsConfig: BackupInterScreenAds = BackupInterScreenAds(
        ActionAdsName.FULL,
        AdsName.AD_MOB.value,
        AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL.value
    )
    /**
     * Mutable tracking config that both showMaxAd and showIronAd overwrite with the network,
     * script and screen of the ad being shown, so it reflects whichever of the two ran last.
     */
    val maxAdsConfig: BackupInterScreenAds = BackupInterScreenAds(
        ActionAdsName.FULL,
        AdsName.AD_MOB.value,
        AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL.value
    )
    /**
     * showFullAds sets it to (itemAds.screenName, or "unknown", then trackingScreen) before any ad
     * is chosen, so it records the request even when nothing is shown.
     */
    var lastScreenPair: Pair<String, String> = Pair("unknown", "unknown")
    /**
     * Pool of floor ads. Entries with isLoaded false or no loadedAd are ignored by hasReadyAds and
     * pruned by showBestLoadedAds. Each showBestLoadedAds call leaves it holding only the entries
     * kept for the next show, or empty.
     */
    var loadedAdsList: ArrayList<BaseLoadedAdsDto<Any>> = ArrayList()
    /**
     * Its trackStartLoad is called when loadInterAdsMediation starts a request.
     */
    val mediationConfig: BackupInterScreenAdsThree = BackupInterScreenAdsThree(
        ActionAdsName.FULL,
        AdsName.ADMOB_MEDIATION.value,
        AdsScriptName.INTERSTITIAL_ADMOB_MEDIATION.value
    )
    val floorConfig: BackupInterScreenAdsTwo = BackupInterScreenAdsTwo(
        ActionAdsName.FULL,
        AdsName.ADMOB_FLR.value,
        AdsScriptName.INTERSTITIAL_ADMOB_FLOOR.value
    )

    /**
     * Lazy, so the main looper is looked up on first use. If getMainLooper returns null the
     * handler is null, every ?. call below is skipped, and the flags are set but never released by
     * the timer.
     */
    val mainHandler: Handler? by lazy {
        Looper.getMainLooper()?.let { looper ->
            Handler(looper)
        }
    }

    /**
     * The three runnables only clear their flag. Being fields, each is the same object on every
     * post, which lets removeCallbacks cancel an earlier post before a new one is queued.
     */
    var hideAdsRunnable: Runnable = Runnable {
        isAdsShowing = false
    }
    var fullAdsTimeout: Runnable = Runnable {
        isFullAdsShowing = false
    }
    var floorAdsTimeout: Runnable = Runnable {
        isFloorAdsShowing = false
    }

    /**
     * Plain replacement. Passing null makes loadFullAds stop loading and sends loadFullAdsCustom
     * to its hasExistFullAds check.
     */
    fun setFullAds(dto: FullAdsDto?) {
        this.fullAds = dto
    }

    fun setFullAdsShowing(isShowing: Boolean) {
        AdsLogger.log("InterstitialAds FullAds: set isAdsShowing=$isShowing")
        // The flag is released automatically after 60 seconds
        if (isShowing) {
            // Removing before posting restarts the window. Example: set true at 0 s and again at
            // 50 s, and the flag clears at 110 s, not at 60 s.
            mainHandler?.removeCallbacks(fullAdsTimeout)
            mainHandler?.postDelayed(fullAdsTimeout, 60000L)
        } else {
            // A manual clear also cancels the pending release, so no runnable is left queued.
            mainHandler?.removeCallbacks(fullAdsTimeout)
        }
        isFullAdsShowing = isShowing
    }

    /**
     * Same timer pattern as setFullAdsShowing, applied to the floor flag that fetchAdsParallel,
     * fetchAdsSequential and loadNextFloorAd drive.
     */
    fun setFloorAdsShowing(isShowing: Boolean) {
        AdsLogger.log("InterstitialAds FullAds: set isAdsShowing=$isShowing")
        if (isShowing) {
            mainHandler?.removeCallbacks(floorAdsTimeout)
            mainHandler?.postDelayed(floorAdsTimeout, 60000L)
        } else {
            mainHandler?.removeCallbacks(floorAdsTimeout)
        }
        isFloorAdsShowing = isShowing
    }

    /**
     * Same timer pattern for isAdsShowing, which the show methods set before displaying an ad.
     */
    fun setAdsShowing(isShowing: Boolean) {
        AdsLogger.log("InterstitialAds FullAds: set isAdsShowing=$isShowing")
        if (isShowing) {
            mainHandler?.removeCallbacks(hideAdsRunnable)
            mainHandler?.postDelayed(hideAdsRunnable, 60000L)
        } else {
            mainHandler?.removeCallbacks(hideAdsRunnable)
        }
        this.isAdsShowing = isShowing
    }

    /**
     * Attaches AdMobInterstitialCallback3 with this screen and script before show, so show events
     * reach it, then empties adMobAd. With a null adMobAd nothing is shown and no listener method
     * is called here.
     */
    fun showAdMobFull(activity: Activity, screen: String, trackingScreen: String, scriptName: AdsScriptName, listener: CommonAdsListener?) {
        val interstitialAd = this.adMobAd
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(AdMobInterstitialCallback3(this, screen, trackingScreen, listener, scriptName))
        }
        val interstitialAd2 = this.adMobAd
        if (interstitialAd2 != null) {
            interstitialAd2.show(activity)
        }
        this.adMobAd = null
    }

    /**
     * Shows the best entry of loadedAdsList and reports its priority through onAdsShowed before
     * the show. It then trims the pool and starts loadFloorAds for default_inter_screen, also
     * before the show.
     */
    fun showBestLoadedAds(activity: Activity, screen: String, trackingScreen: String, scriptName: AdsScriptName, listener: CommonAdsListener?) {
        // Drop entries whose load has not finished, so they can neither be picked nor kept.
        this.loadedAdsList.removeAll(this.loadedAdsList.filter {
            !it.isLoaded
        }.toSet())
        // A throwing comparator is swallowed, and the list is used in its current order.
        try {
            if (this.loadedAdsList.size > 1) {
                this.loadedAdsList.sortWith(BaseLoadedAdsDtoComparator())
            }
        } catch (e: Throwable) {
        }
        // The pick is the first qualifying entry, so which ad wins depends on
        // BaseLoadedAdsDtoComparator's ordering.
        val bestAds = this.loadedAdsList.firstOrNull {
            it.isLoaded && it.loadedAd != null
        }
        if (bestAds != null) {
            // Removed first, so the shown entry is not among those kept for the next show.
            this.loadedAdsList.remove(bestAds)
            listener?.onAdsShowed(bestAds.priority)
            val nextAdPriority = this.loadedAdsList.firstOrNull { it.isLoaded && it.loadedAd != null }
            if (nextAdPriority != null) {
                // Keep only the loaded ads whose priority is at least that of the next ad to show
                val filteredList = this.loadedAdsList.filter {
                    // Example: if the remaining entries, in list order, have priorities 2, 2 and
                    // 1, the next priority is 2, the two entries of 2 are kept and the entry of 1
                    // is discarded.
                    it.isLoaded && it.loadedAd != null && it.priority >= nextAdPriority.priority
                }
                this.loadedAdsList.removeAll(filteredList.toSet())
                if (!this.loadedAdsList.isEmpty()) {
                    val maxPriority = this.loadedAdsList.maxOfOrNull { it.priority } ?: 0
                    this.loadedAdsList.addAll(this.loadedAdsList.filter {
                        it.isLoaded && it.loadedAd != null && it.priority >= maxPriority
                    })
                }
                // Whatever the lines above added or removed, the list is rebuilt here from
                // filteredList alone.
                this.loadedAdsList.clear()
                this.loadedAdsList.addAll(filteredList)
                AdsLogger.log("InterstitialAds showAds,store p=${bestAds.priority},same=${filteredList.size}, currentSize=${this.loadedAdsList.size}")
            } else {
                // No other loaded entry remains, so the pool is emptied.
                this.loadedAdsList.clear()
                AdsLogger.log("InterstitialAds showAds,no ads to next show")
            }
            // Refill is requested before the chosen ad is shown. loadFloorAds returns at once
            // while a floor fetch is running.
            loadFloorAds(activity, "default_inter_screen")
            // loadedAd is cast to an AdMob InterstitialAd, and the callback is attached before
            // show, as in showAdMobFull.
            val adToShow = bestAds.loadedAd as InterstitialAd?
            if (adToShow != null) {
                adToShow.setFullScreenContentCallback(AdMobInterstitialCallback3(this, screen, trackingScreen, listener, scriptName))
            }
            val finalAdToShow = bestAds.loadedAd as InterstitialAd?
            if (finalAdToShow != null) {
                finalAdToShow.show(activity)
            }
        } else {
            // Nothing valid to show: the caller gets NOT_VALID_ADS_TO_SHOW, the pool is emptied
            // and a floor refill starts.
            if (listener != null) {
                listener.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
            }
            this.loadedAdsList.clear()
            loadFloorAds(activity, "default_inter_screen")
        }
    }

    /**
     * Picks one ready ad in a fixed order. First comes the network named by itemAds.targetAdsName,
     * then any ready IronSource, Ad Manager, AdMob or MAX ad, then branches steered by the
     * default_inter_priority preference, then mediation, the floor pool, backup AdMob and Yandex.
     * Every branch that finds an ad calls onAdReady(0) before showing; only the branches from the
     * preference onward also call loadInterstitials.
     */
    fun showFullAds(activity: Activity, screen: String, trackingScreen: String, itemAds: FullAdsDetails, listener: CommonAdsListener?) {
        // Disabled config: the listener gets DISABLE_SHOW, adsCallback gets onStart with an empty
        // network name, and no load is started.
        if (!itemAds.enableAds) {
            listener?.onAdsShowFail(SDKErrorCode.DISABLE_SHOW.code)
            this.adsCallback.onStart(screen, "", trackingScreen)
            AdsLogger.log("InterstitialAds showFullAds ads disable")
            return
        }

        // PRE_SHOW is tracked before any ad is chosen, so it is recorded even when the call ends
        // in the no-ads branch.
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.PRE_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            "unknown",
            "",
            null
        )
        // Read from preferences on every call. An empty or unrecognised value skips the three
        // preference branches.
        val prio = PrefsHelper.getInstance().getString("default_inter_priority", "")
        this.lastScreenPair = Pair(itemAds.screenName ?: "unknown", trackingScreen)

        when {
            // A targeted network wins only if its ad is ready. Otherwise the general checks below
            // can still reach it, so targeting changes the order, not what can be shown.
            itemAds.targetAdsName == AdsName.AD_IRON.value && IronSource.isInterstitialReady() -> {
                listener?.onAdReady(0)
                showIronAd(trackingScreen, AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL, listener)
                AdsLogger.log("InterstitialAds showFullAds show AD_IRON")
            }
            itemAds.targetAdsName == AdsName.AD_MANAGER.value && this.adManagerAd != null -> {
                listener?.onAdReady(0)
                showAdManagerAd(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL, listener)
                AdsLogger.log("InterstitialAds showFullAds show ad manager")
            }
            itemAds.targetAdsName == AdsName.AD_MOB.value && this.adMobAd != null -> {
                listener?.onAdReady(0)
                showAdMobFull(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL, listener)
                AdsLogger.log("InterstitialAds showFullAds show admod")
            }
            itemAds.targetAdsName == AdsName.AD_MAX.value && this.maxAdsHolder.isReady() -> {
                listener?.onAdReady(0)
                showMaxAd(trackingScreen, AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL, listener)
                AdsLogger.log("InterstitialAds showFullAds show AD_MAX")
            }
            // General primary order, independent of targetAdsName: IronSource, Ad Manager, AdMob,
            // then MAX.
            IronSource.isInterstitialReady() -> {
                listener?.onAdReady(0)
                showIronAd(trackingScreen, AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL, listener)
                AdsLogger.log("InterstitialAds showFullAds show AD_IRON")
            }
            this.adManagerAd != null -> {
                listener?.onAdReady(0)
                showAdManagerAd(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL, listener)
                AdsLogger.log("InterstitialAds showFullAds show ad manager")
            }
            this.adMobAd != null -> {
                listener?.onAdReady(0)
                showAdMobFull(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL, listener)
                AdsLogger.log("InterstitialAds showFullAds show admod")
            }
            this.maxAdsHolder.isReady() -> {
                listener?.onAdReady(0)
                showMaxAd(trackingScreen, AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL, listener)
                AdsLogger.log("InterstitialAds showFullAds show AD_MAX")
            }
            // hasReadyAds(true) needs at least one loaded entry with a priority above 0, so a pool
            // of only priority-0 entries is passed over here and in the later floor branch.
            prio == "inter_floor" && hasReadyAds(true) -> {
                listener?.onAdReady(0)
                showBestLoadedAds(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_FLOOR, listener)
                AdsLogger.log("InterstitialAds showFullAds show floor")
                // From here on, each branch reloads right after showing, which refreshes the
                // primary ad and, when allowed, the floor and mediation configs.
                loadInterstitials(activity, screen, screen)
            }
            prio == "inter_mediation" && this.mediationAdMobAd != null -> {
                listener?.onAdReady(0)
                showMediationAd(activity, screen, trackingScreen, listener)
                loadInterstitials(activity, screen, screen)
                AdsLogger.log("InterstitialAds showFullAds MediationInterstitialAdmob")
            }
            prio == "inter_default" && this.adMobAd != null -> {
                listener?.onAdReady(0)
                showAdMobFull(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL, listener)
                loadInterstitials(activity, screen, screen)
                AdsLogger.log("InterstitialAds showFullAds show admod")
            }
            this.mediationAdMobAd != null -> {
                listener?.onAdReady(0)
                showMediationAd(activity, screen, trackingScreen, listener)
                AdsLogger.log("InterstitialAds showFullAds MediationInterstitialAdmob")
                loadInterstitials(activity, screen, screen)
            }
            hasReadyAds(true) -> {
                listener?.onAdReady(0)
                showBestLoadedAds(activity, screen, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_FLOOR, listener)
                loadInterstitials(activity, screen, screen)
            }
            this.backupAdMobAd != null -> {
                listener?.onAdReady(0)
                // The backup slot is read again before show and emptied after, the same way
                // showAdMobFull handles adMobAd.
                val backupAd = this.backupAdMobAd
                if (backupAd != null) {
                    backupAd.setFullScreenContentCallback(AdMobInterstitialCallback3(this, screen, trackingScreen, listener, AdsScriptName.INTERSTITIAL_ADMOB_DEFAULT_NORMAL))
                }
                val finalBackupAd = this.backupAdMobAd
                if (finalBackupAd != null) {
                    finalBackupAd.show(activity)
                }
                this.backupAdMobAd = null
                AdsLogger.log("InterstitialAds showFullAds BackupInterstitialAdmob")
                loadInterstitials(activity, screen, screen)
            }
            this.yandexAd != null -> {
                listener?.onAdReady(0)
                // YandexInterstitialListener2 is attached before show, and yandexAd is emptied
                // once show has been called.
                val yandex = this.yandexAd
                if (yandex != null) {
                    yandex.setInterstitialAdEventListener(YandexInterstitialListener2(this, trackingScreen, listener, screen))
                }
                val finalYandex = this.yandexAd
                if (finalYandex != null) {
                    finalYandex.show()
                }
                this.yandexAd = null
                AdsLogger.log("InterstitialAds showFullAds BackupInterstitialYandex")
                loadInterstitials(activity, screen, screen)
            }
            else -> {
                // No ad anywhere: onStart with an empty network name, NOT_VALID_ADS_TO_SHOW to the
                // listener, then a reload so a later call may find an ad.
                this.adsCallback.onStart(screen, "", trackingScreen)
                if (listener != null) {
                    listener.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
                }
                loadInterstitials(activity, screen, screen)
                AdsLogger.log("InterstitialAds showFullAds unknonw: no ads found")
            }
        }
    }

    /**
     * Sets isAdsShowing, records the MAX ad's details in the shared maxAdsConfig and keeps the
     * listener in adsListener. With no maxInterstitialAd the flag and fields are still set, but
     * nothing is shown.
     */
    fun showMaxAd(screen: String, scriptName: AdsScriptName, listener: CommonAdsListener?) {
        setAdsShowing(true)
        this.maxAdsConfig.adsName = AdsName.AD_MAX.value
        this.maxAdsConfig.scriptName = scriptName.value
        this.maxAdsConfig.screen = screen
        this.adsListener = listener
        val ad = this.maxAdsHolder.maxInterstitialAd
        if (ad != null) {
            ad.showAd()
        }
    }

    /**
     * If an IronSource interstitial is already ready, the load ends with a cleared full-ads flag
     * and onDismiss. Otherwise it tracks START_LOAD, reports onSuccess as the request starts,
     * initialises IronSource for the interstitial unit, installs the listener and loads.
     */
    fun loadIronFullAd(activity: Activity, screen: String, idAds: String?, trackingScreen: String, scriptName: AdsScriptName) {
        try {
            if (IronSource.isInterstitialReady()) {
                setFullAdsShowing(false)
                this.adsCallback.onDismiss(screen, AdsName.AD_IRON.value, trackingScreen)
                AdsLogger.log("InterstitialAds LoadFullIron: isInterstitialReady")
                return
            }
            // Only a Boolean true stored under enable_auto_reload turns reload on. A String "true"
            // compares unequal and leaves it off.
            val enableAutoReload = SDKBaseController.getInstance().mOtherConfig["enable_auto_reload"] == true
            // An IntRef lets the listener share and change the count. Example: "3" gives 3, while
            // a missing key, "abc" or a thrown error keeps 1.
            val reloadCount = Ref.IntRef()
            reloadCount.element = 1
            runCatching {
                reloadCount.element = SDKBaseController.getInstance().mOtherConfig["auto_reload_count"]
                    ?.toString()?.toIntOrNull() ?: 1
            }
            SDKTrackingController.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.START_LOAD,
                trackingScreen,
                ActionWithAds.LOAD_ADS,
                AdsName.AD_IRON.value,
                scriptName.value
            )
            AdsLogger.log("InterstitialAds LoadFullIron: start load full ads $screen,idIronAd=$idAds!")
            this.adsCallback.onSuccess(trackingScreen, AdsName.AD_IRON.value, trackingScreen)
            // A null idAds passes through ?.trim as null to init.
            IronSource.init(activity, idAds?.trim(), IronSource.AD_UNIT.INTERSTITIAL)
            // The listener is set after init and before loadInterstitial, so the events of this
            // load reach it.
            IronSource.setLevelPlayInterstitialListener(
                IronInterstitialListener(this, trackingScreen, scriptName, screen, reloadCount, enableAutoReload)
            )
            IronSource.loadInterstitial()
        } catch (e: Exception) {
            // Any exception clears the full-ads flag and reports onFail, so the next load is not
            // left blocked.
            setFullAdsShowing(false)
            AdsLogger.log("InterstitialAds LoadFullIron Exception:" + e.message)
            this.adsCallback.onFail(screen, AdsName.AD_IRON.value, trackingScreen)
        }
    }

    /**
     * Refreshes every source. When UtilsAds.checkHasLoadAds passes, it asks the controller for
     * floor config (skipped while a floor fetch runs) and for mediation config. It then always
     * calls loadFullAds, which makes its own checks.
     */
    fun loadInterstitials(activity: Activity, screenAds: String, trackingScreen: String) {
        AdsLogger.log("InterstitialAds loadFullAds, before Load")
        if (UtilsAds.checkHasLoadAds(activity)) {
            if (!isFloorAdsShowing) {
                val onFloorLoaded = AdsTrackingCallback(this, screenAds)
                SDKBaseController.getInstance().getInterFloorAds(InterFloorLoadLambda(this, screenAds, activity, onFloorLoaded))
            }
            SDKBaseController.getInstance().getMediationDto(InterMediationCallback(this, activity))
        }
        loadFullAds(activity, screenAds, trackingScreen)
    }

    /**
     * Unit id for a screen type. IN_APP_CUSTOM uses customAppId unless it is null or blank, so " "
     * falls back to inAppId. START uses startId, every other type uses inAppId, and a null dto
     * gives an empty string.
     */
    fun getAdsIdByScreen(dto: FullAdsDto?, ads: ScreenAds): String {
        if (dto == null) {
            return ""
        }
        return when (ads) {
            ScreenAds.IN_APP_CUSTOM -> {
                val customAppId = dto.customAppId
                if (customAppId == null || customAppId.isBlank()) {
                    dto.inAppId
                } else {
                    dto.customAppId ?: dto.inAppId
                }
            }
            ScreenAds.IN_APP -> dto.inAppId
            ScreenAds.START -> dto.startId
            else -> dto.inAppId
        }
    }

    /**
     * Sets isAdsShowing, attaches AdManagerInterstitialCallback and shows, then empties
     * adManagerAd so the next loadAdManagerFullAd call will request again.
     */
    fun showAdManagerAd(activity: Activity, screen: String, trackingScreen: String, scriptName: AdsScriptName, listener: CommonAdsListener?) {
        setAdsShowing(true)
        val adManagerInterstitialAd = this.adManagerAd
        if (adManagerInterstitialAd != null) {
            adManagerInterstitialAd.setFullScreenContentCallback(AdManagerInterstitialCallback(this, screen, trackingScreen, listener, scriptName))
        }
        val adManagerInterstitialAd2 = this.adManagerAd
        if (adManagerInterstitialAd2 != null) {
            adManagerInterstitialAd2.show(activity)
        }
        this.adManagerAd = null
    }

    /**
     * Records the IronSource details in maxAdsConfig, the same object showMaxAd uses, and the
     * listener in adsListener. showInterstitial itself takes no listener.
     */
    fun showIronAd(screen: String, scriptName: AdsScriptName, listener: CommonAdsListener?) {
        setAdsShowing(true)
        this.maxAdsConfig.adsName = AdsName.AD_IRON.value
        this.maxAdsConfig.scriptName = scriptName.value
        this.maxAdsConfig.screen = screen
        this.adsListener = listener
        IronSource.showInterstitial()
    }

    /**
     * Requests only while adMobAd is empty; a held ad clears the full-ads flag and reports
     * onDismiss instead. onSuccess is reported as the request starts, and the result arrives in
     * AdMobInterstitialCallback.
     */
    fun loadAdMobFullAd(activity: Activity, screen: String, idAds: String, trackingScreen: String, scriptName: AdsScriptName) {
        try {
            if (this.adMobAd == null) {
                SDKTrackingController.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MOB.value,
                    scriptName.value
                )
                AdsLogger.log("InterstitialAds LoadFullAdmob: start load full ads $screen")
                this.adsCallback.onSuccess(trackingScreen, AdsName.AD_MOB.value, trackingScreen)
                InterstitialAd.load(
                    activity,
                    idAds.trim(),
                    AdRequest.Builder().build(),
                    AdMobInterstitialCallback(this, screen, trackingScreen, scriptName, activity)
                )
            } else {
                setFullAdsShowing(false)
                this.adsCallback.onDismiss(screen, AdsName.AD_MOB.value, trackingScreen)
            }
        } catch (e: Exception) {
            // A failure to start the request clears the flag and reports onFail.
            AdsLogger.log("InterstitialAds LoadFullAdmob: Exception " + e.message)
            setFullAdsShowing(false)
            this.adsCallback.onFail(screen, AdsName.AD_MOB.value, trackingScreen)
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as loadAdMobFullAd for Ad Manager. A null id is sent as an empty string, and
     * the result goes to AdManagerInterstitialLoadCallback.
     */
    fun loadAdManagerFullAd(context: Context, screen: String, idAds: String?, trackingScreen: String, scriptName: AdsScriptName) {
        try {
            if (this.adManagerAd == null) {
                SDKTrackingController.trackingAllAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    AdsName.AD_MANAGER.value,
                    scriptName.value
                )
                val request = AdManagerAdRequest.Builder().build()
                AdsLogger.log("InterstitialAds loadFullAdsManager: start load full ads $screen")
                this.adsCallback.onSuccess(trackingScreen, AdsName.AD_MANAGER.value, trackingScreen)
                AdManagerInterstitialAd.load(
                    context,
                    idAds?.trim() ?: "",
                    request,
                    AdManagerInterstitialLoadCallback(this, trackingScreen, scriptName, screen, context)
                )
            } else {
                // An Ad Manager ad is already held: no request, the flag is cleared and onDismiss
                // is reported.
                setFullAdsShowing(false)
                this.adsCallback.onDismiss(screen, AdsName.AD_MANAGER.value, trackingScreen)
            }
        } catch (e: Exception) {
            setFullAdsShowing(false)
            this.adsCallback.onFail(screen, AdsName.AD_MANAGER.value, trackingScreen)
        }
    }

    // With checkPrimaryOnly only IronSource, AdMob, Ad Manager and MAX ads are considered
    fun hasExistFullAds(onReady: (() -> Unit)?, onNotReady: (() -> Unit)?, checkPrimaryOnly: Boolean): Boolean {
        // Exactly one of onReady or onNotReady runs, and the return value matches: true after
        // onReady, false after onNotReady.
        if (checkPrimaryOnly) {
            if (IronSource.isInterstitialReady()) {
                onReady?.invoke()
            } else if (this.adMobAd != null) {
                onReady?.invoke()
            } else if (this.adManagerAd != null) {
                onReady?.invoke()
            } else {
                if (!this.maxAdsHolder.isReady()) {
                    onNotReady?.invoke()
                    return false
                }
                onReady?.invoke()
            }
            return true
        }
        // Full check in order: the four primary sources, the floor pool with a positive priority,
        // mediation, backup AdMob and Yandex. Only the first match matters, since each one calls
        // onReady.
        if (IronSource.isInterstitialReady()) {
            onReady?.invoke()
        } else if (this.adMobAd != null) {
            onReady?.invoke()
        } else if (this.adManagerAd != null) {
            onReady?.invoke()
        } else if (this.maxAdsHolder.isReady()) {
            onReady?.invoke()
        } else if (hasReadyAds(true)) {
            onReady?.invoke()
        } else if (this.mediationAdMobAd != null) {
            onReady?.invoke()
        } else if (this.backupAdMobAd != null) {
            onReady?.invoke()
        } else {
            if (this.yandexAd == null) {
                onNotReady?.invoke()
                return false
            }
            onReady?.invoke()
        }
        return true
    }

    /**
     * Starts the first ad load for a screen from dto.startAdsName and dto.startId. onLoaded is
     * called only on the null-dto path when some ad already exists; the loaders receive neither
     * callback.
     */
    fun loadFullFirstAds(
        activity: Activity,
        screen: ScreenAds,
        dto: FullAdsDto?,
        onLoaded: (() -> Unit)?,
        onFail: () -> Unit,
        trackingScreen: String
    ) {
        // A visible ad blocks loading, and the caller gets onFail.
        if (isAdsShowing) {
            AdsLogger.log("InterstitialAds loadFullFirstAds block is ads showing")
            onFail.invoke()
            return
        }
        AdsLogger.log("InterstitialAds loadFullFirstAds, before Load")
        // A load is already running, so the method returns with neither callback called.
        if (isFullAdsShowing) {
            return
        }
        val otherFullAds = SDKBaseController.getInstance().otherFullAds
        if (dto == null) {
            if (hasExistFullAds(null, null, false)) {
                setFullAdsShowing(false)
                AdsLogger.log("InterstitialAds loadFullFirstAds but hasExistFullAds,screen:$screen")
                onLoaded?.invoke()
                return
            }
            // Null dto and nothing ready: the flag is left set, so later loads stay blocked until
            // the 60-second release.
            setFullAdsShowing(true)
            onFail.invoke()
            return
        }
        AdsLogger.log("InterstitialAds loadFullFirstAds,start Load")
        setFullAdsShowing(true)
        try {
            if (UtilsAds.checkHasLoadAds(activity)) {
                SDKTrackingController.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.START_LOAD,
                    trackingScreen,
                    ActionWithAds.LOAD_ADS,
                    "before_load_first_ads_name",
                    AdsScriptName.INTERSTITIAL_START_NORMAL.value
                )
                val startAdsName = dto.startAdsName
                // MAX needs FeatureFlags enabled. When it is disabled, AdMob with
                // otherFullAds.idAds is loaded only if otherFullAds names AdMob; otherwise the
                // flag is cleared and onFail runs.
                if (startAdsName == AdsName.AD_MAX.value) {
                    if (!FeatureFlags.instance.isEnabled()) {
                        if (otherFullAds.adsName == AdsName.AD_MOB.value) {
                            loadAdMobFullAd(activity, screen.value, otherFullAds.idAds, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL)
                        } else {
                            setFullAdsShowing(false)
                            onFail.invoke()
                        }
                        return
                    }
                    loadMaxFullAd(activity, screen.value, dto.startId, trackingScreen, AdsScriptName.INTERSTITIAL_MAX_START_NORMAL)
                    AdsLogger.log("InterstitialAds loadFullFirstAds Load MAX Ad,screen:$screen")
                    return
                }
                if (startAdsName == AdsName.AD_IRON.value) {
                    loadIronFullAd(activity, screen.value, dto.startId, trackingScreen, AdsScriptName.INTERSTITIAL_IRON_START_NORMAL)
                    AdsLogger.log("InterstitialAds loadFullFirstAds Load AD_IRON,screen:$screen")
                    return
                }
                if (startAdsName == AdsName.AD_MANAGER.value) {
                    loadAdManagerFullAd(activity, screen.value, dto.startId, trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_START_NORMAL)
                    AdsLogger.log("InterstitialAds loadFullFirstAds Load AD_MANAGER,screen:$screen")
                    return
                }
                // Any other start name, including null, loads AdMob with startId.
                loadAdMobFullAd(activity, screen.value, dto.startId, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL)
                AdsLogger.log("InterstitialAds loadFullFirstAds Load admod,screen:$screen")
                return
            }
            // checkHasLoadAds failed: onFail runs first, then the flag is cleared.
            onFail.invoke()
            setFullAdsShowing(false)
            AdsLogger.log("InterstitialAds loadFullFirstAds Load ad error: no internet or Purchase,screen:$screen")
        } catch (e: Exception) {
            // An exception while dispatching reports onFail and clears the flag, matching the
            // failed-check path.
            onFail.invoke()
            setFullAdsShowing(false)
            val message = e.message
            AdsLogger.log("InterstitialAds loadFullFirstAds Load ad error,screen:$screen: $message")
            AdsLogger.log(e.message.toString())
        }
    }

    /**
     * Loads the in-app ad named by fullAds.inAppAdsName using inAppId. It returns at once while a
     * load runs and clears the flag when fullAds is null.
     */
    fun loadFullAds(activity: Activity, screen: String, trackingScreen: String) {
        if (isFullAdsShowing) {
            return
        }
        if (this.fullAds == null) {
            setFullAdsShowing(false)
            return
        }
        AdsLogger.log("InterstitialAds loadFullAds,start Load")
        val otherFullAds = SDKBaseController.getInstance().otherFullAds
        try {
            if (UtilsAds.checkHasLoadAds(activity)) {
                // Set before dispatch; each loader clears it when it finds an ad already held or
                // fails to start.
                setFullAdsShowing(true)
                val inAppAdsName = this.fullAds?.inAppAdsName
                if (inAppAdsName == AdsName.AD_MAX.value) {
                    // With FeatureFlags disabled, MAX falls back to AdMob with otherFullAds.idAds
                    // when otherFullAds names AdMob; otherwise only the flag is cleared.
                    if (!FeatureFlags.instance.isEnabled()) {
                        if (otherFullAds.adsName == AdsName.AD_MOB.value) {
                            loadAdMobFullAd(activity, screen, otherFullAds.idAds, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL)
                        } else {
                            setFullAdsShowing(false)
                        }
                    } else {
                        loadMaxFullAd(activity, screen, this.fullAds?.inAppId, trackingScreen, AdsScriptName.INTERSTITIAL_MAX_INAPP_NORMAL)
                    }
                    AdsLogger.log("InterstitialAds loadFullAds Load MAX Ad,screen:$screen")
                } else if (inAppAdsName == AdsName.AD_IRON.value) {
                    loadIronFullAd(activity, screen, this.fullAds?.inAppId, trackingScreen, AdsScriptName.INTERSTITIAL_IRON_INAPP_NORMAL)
                    AdsLogger.log("InterstitialAds loadFullAds Load AD_IRON,screen:$screen")
                } else if (inAppAdsName == AdsName.AD_MANAGER.value) {
                    loadAdManagerFullAd(activity, screen, this.fullAds?.inAppId, trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_INAPP_NORMAL)
                    AdsLogger.log("InterstitialAds loadFullAds Load AD_MANAGER,screen:$screen")
                } else {
                    // Names other than MAX, IronSource and Ad Manager load AdMob, and a null
                    // inAppId becomes an empty string.
                    loadAdMobFullAd(activity, screen, this.fullAds?.inAppId ?: "", trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL)
                    AdsLogger.log("InterstitialAds loadFullAds Load admod,screen:$screen")
                }
            } else {
                setFullAdsShowing(false)
                AdsLogger.log("InterstitialAds loadFullAds Load ad error: no internet or Purchase,screen:$screen")
            }
        } catch (e: Exception) {
            setFullAdsShowing(false)
            AdsLogger.log("InterstitialAds loadFullAds Load ad error,screen:$screen: " + e.message)
            AdsLogger.log(e.message.toString())
        }
    }

    /**
     * Loads a backup ad from a BackUpAdsDto: AdMob into backupAdMobAd or Yandex into yandexAd,
     * each only while its slot is empty. A blank id, a pending load or a failed checkHasLoadAds
     * skips the call silently.
     */
    fun loadFullAdsWithId(activity: Activity, adsDto: BackUpAdsDto) {
        if (!adsDto.idAds.isBlank() && !isLoadingWithId && UtilsAds.checkHasLoadAds(activity)) {
            val currentActivity = WeakReference(activity).get() ?: return
            AdsLogger.log("InterstitialAds loadFullAdsWithId,start Load")
            try {
                if (adsDto.adsName == AdsName.AD_MOB.value) {
                    if (this.backupAdMobAd == null) {
                        // Set before the load, so a second call is ignored until the flag is
                        // cleared.
                        isLoadingWithId = true
                        InterstitialAd.load(
                            currentActivity,
                            adsDto.idAds,
                            AdRequest.Builder().build(),
                            AdMobInterstitialCallback2(this, activity)
                        )
                    }
                } else if (adsDto.adsName == AdsName.YANDEX.value) {
                    if (this.yandexAd == null) {
                        isLoadingWithId = true
                        val ad = com.yandex.mobile.ads.interstitial.InterstitialAd(currentActivity)
                        ad.setAdUnitId(adsDto.idAds)
                        val request = com.yandex.mobile.ads.common.AdRequest.Builder().build()
                        // The listener is given the new ad instance directly, since yandexAd is
                        // still null at this point.
                        ad.setInterstitialAdEventListener(YandexInterstitialListener(this, ad))
                        ad.loadAd(request)
                    }
                } else {
                    // Any other network name only logs.
                    AdsLogger.log("InterstitialAds loadFullAdsWithId YANDEX Load ad error: ads disable")
                }
            } catch (e: Exception) {
                isLoadingWithId = false
                AdsLogger.log("InterstitialAds loadFullAdsWithId Load ad error, " + e.message)
                AdsLogger.log(e.message.toString())
            }
        }
    }

    /**
     * Loads an AdMob mediation ad into mediationAdMobAd. It needs a non-blank id, no pending
     * mediation load, a passing checkHasLoadAds, a detail that names AdMob and an empty slot.
     */
    fun loadInterAdsMediation(activity: Activity, detail: SdkMediationDetail) {
        if (detail.idAds != null) {
            val idAds = detail.idAds
            if (!idAds.isNullOrBlank() && !this.isLoadingMediation) {
                val currentActivity = WeakReference(activity).get() ?: return
                AdsLogger.log("InterstitialAds loadInterAdsMediation,start Load")
                try {
                    if (UtilsAds.checkHasLoadAds(activity) && detail.adsName == AdsName.AD_MOB.value) {
                        if (this.mediationAdMobAd == null) {
                            // Set before tracking and loading, so repeated calls are ignored while
                            // this request is pending.
                            this.isLoadingMediation = true
                            this.mediationConfig.trackStartLoad(AdsName.ADMOB_MEDIATION.value, "", "")
                            InterstitialAd.load(
                                currentActivity,
                                detail.idAds!!,
                                AdRequest.Builder().build(),
                                InterstitialAdListener(this, activity)
                            )
                        }
                    } else {
                        AdsLogger.log("InterstitialAds loadInterAdsMediation Load ad error: ads disable")
                    }
                } catch (e: Exception) {
                    this.isLoadingMediation = false
                    AdsLogger.log("InterstitialAds loadInterAdsMediation Load ad error, " + e.message)
                    AdsLogger.log(e.message.toString())
                }
            }
        }
    }

    /**
     * Loads the ad for a given screen type using getAdsNameByScreen and getAdsIdByScreen, and
     * stops early when that network's ad is already ready. With fullAds null it only checks
     * hasExistFullAds.
     */
    fun loadFullAdsCustom(activity: Activity, screenAds: String, screenType: ScreenAds, trackingScreen: String) {
        AdsLogger.log("InterstitialAds loadFullAdsCustom, before Load")
        if (isFullAdsShowing) {
            return
        }
        val otherFullAds = SDKBaseController.getInstance().otherFullAds
        if (this.fullAds == null) {
            if (hasExistFullAds(null, null, false)) {
                setFullAdsShowing(false)
                AdsLogger.log("InterstitialAds loadFullAdsCustom but hasExistFullAds,screen:$screenAds")
                return
            }
            AdsLogger.log("InterstitialAds loadFullAdsCustom, load pre ads,id=" + otherFullAds.idAds)
            // No config and nothing ready: the flag is set without loading, so later loads stay
            // blocked until it is cleared or released after 60 s.
            setFullAdsShowing(true)
            return
        }
        AdsLogger.log("InterstitialAds loadFullAdsCustom,start Load")
        setFullAdsShowing(true)
        try {
            if (UtilsAds.checkHasLoadAds(activity)) {
                // isAdsReadyForName checks only the four primary networks, so floor, mediation or
                // backup ads do not stop this load.
                if (isAdsReadyForName(null, null, getAdsNameByScreen(this.fullAds, screenType))) {
                    setFullAdsShowing(false)
                    AdsLogger.log("InterstitialAds loadFullAdsCustom but hasExistFullAds,screen:$screenAds")
                    return
                }
                val adsName = getAdsNameByScreen(this.fullAds, screenType)
                if (adsName == AdsName.AD_MAX.value) {
                    if (!FeatureFlags.instance.isEnabled()) {
                        if (otherFullAds.adsName == AdsName.AD_MOB.value) {
                            loadAdMobFullAd(activity, screenAds, otherFullAds.idAds, trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_START_NORMAL)
                        } else {
                            setFullAdsShowing(false)
                        }
                    } else {
                        // Unlike loadFullAds, the MAX id comes from getAdsIdByScreen, so a custom
                        // screen can use customAppId.
                        loadMaxFullAd(activity, screenAds, getAdsIdByScreen(this.fullAds, screenType), trackingScreen, AdsScriptName.INTERSTITIAL_MAX_CUSTOM_NORMAL)
                    }
                    AdsLogger.log("InterstitialAds loadFullAdsCustom Load MAX Ad,screen:$screenAds")
                    return
                }
                if (adsName == AdsName.AD_IRON.value) {
                    loadIronFullAd(activity, screenAds, getAdsIdByScreen(this.fullAds, screenType), trackingScreen, AdsScriptName.INTERSTITIAL_IRON_CUSTOM_NORMAL)
                    AdsLogger.log("InterstitialAds loadFullAdsCustom Load AD_IRON,screen:$screenAds")
                    return
                }
                if (adsName == AdsName.AD_MANAGER.value) {
                    loadAdManagerFullAd(activity, screenAds, getAdsIdByScreen(this.fullAds, screenType), trackingScreen, AdsScriptName.INTERSTITIAL_ADMANAGER_CUSTOM_NORMAL)
                    AdsLogger.log("InterstitialAds loadFullAdsCustom Load AD_MANAGER,screen:$screenAds")
                    return
                }
                // Any other name, including null, loads AdMob with the id chosen for the screen
                // type.
                loadAdMobFullAd(activity, screenAds, getAdsIdByScreen(this.fullAds, screenType), trackingScreen, AdsScriptName.INTERSTITIAL_ADMOB_CUSTOM_NORMAL)
                AdsLogger.log("InterstitialAds loadFullAdsCustom Load admod,screen:$screenAds")
                return
            }
            setFullAdsShowing(false)
            AdsLogger.log("InterstitialAds loadFullAdsCustom Load ad error: no internet or Purchase,screen:$screenAds")
        } catch (e: Exception) {
            setFullAdsShowing(false)
            AdsLogger.log("InterstitialAds loadFullAdsCustom Load ad error,screen:$screenAds: " + e.message)
            AdsLogger.log(e.message.toString())
        }
    }

    /**
     * Network name for a screen type. For IN_APP_CUSTOM the choice turns on customAppId, not on
     * the name: a set customAppId with a null customAppAdsName still gives inAppAdsName. A null
     * dto gives an empty string, which matches no network.
     */
    fun getAdsNameByScreen(dto: FullAdsDto?, ads: ScreenAds): String? {
        if (dto == null) {
            return ""
        }
        return when (ads) {
            ScreenAds.IN_APP_CUSTOM -> {
                val customAppId = dto.customAppId
                if (customAppId == null || customAppId.isBlank()) {
                    dto.inAppAdsName
                } else {
                    dto.customAppAdsName ?: dto.inAppAdsName
                }
            }
            ScreenAds.IN_APP -> dto.inAppAdsName
            ScreenAds.START -> dto.startAdsName
            else -> dto.inAppAdsName
        }
    }

    /**
     * True only when adsName names IronSource, AdMob, Ad Manager or MAX and that network's ad is
     * ready. Any other name, null or empty, gives false.
     */
    fun isAdsReadyForName(onReady: (() -> Unit)?, onNotReady: (() -> Unit)?, adsName: String?): Boolean {
        return adsName == AdsName.AD_IRON.value && IronSource.isInterstitialReady()
                || adsName == AdsName.AD_MOB.value && this.adMobAd != null
                || adsName == AdsName.AD_MANAGER.value && this.adManagerAd != null
                || adsName == AdsName.AD_MAX.value && this.maxAdsHolder.isReady()
    }

    /**
     * Same attach, show and empty pattern as showAdMobFull, applied to mediationAdMobAd and
     * tracked with the mediation script name.
     */
    fun showMediationAd(activity: Activity, screen: String, trackingScreen: String, listener: CommonAdsListener?) {
        val interstitialAd = this.mediationAdMobAd
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(AdMobInterstitialCallback3(this, screen, trackingScreen, listener, AdsScriptName.INTERSTITIAL_ADMOB_MEDIATION))
        }
        val interstitialAd2 = this.mediationAdMobAd
        if (interstitialAd2 != null) {
            interstitialAd2.show(activity)
        }
        this.mediationAdMobAd = null
    }

    /**
     * Starts one AdMob load per floor detail at once, issued in AdsFloorDetailPriorityComparator
     * order. Every callback gets the same loadedCount object and the list size, so all loads share
     * one counter. With an empty list no request starts and the floor flag stays set until its
     * 60-second release.
     */
    fun fetchAdsParallel(activity: Activity, screen: String, list: List<AdsFloorDetail>, callback: AdsInteractionCallback) {
        try {
            val loadedCount = Ref.IntRef()
            setFloorAdsShowing(true)
            AdsLogger.log("InterstitialAds fetAdsParallel: start load ads $screen")
            val size = list.size
            for (detail in list.sortedWith(AdsFloorDetailPriorityComparator())) {
                InterstitialAd.load(
                    activity,
                    detail.idAds.trim(),
                    AdRequest.Builder().build(),
                    ParallelFloorLoadCallback(this, detail, loadedCount, size, callback, activity)
                )
            }
        } catch (e: Exception) {
            // An exception clears the floor flag and reports false, even if some requests in the
            // loop have already started.
            AdsLogger.log("InterstitialAds fetAdsParallel Exception," + e.message)
            setFloorAdsShowing(false)
            callback.onSucceeded(false)
        }
    }

    /**
     * Loads floors one at a time. Each request's callback gets an IteratorAdsCallback holding the
     * same iterator, so the next detail can be taken from there. An exhausted iterator clears the
     * floor flag and reports false.
     */
    fun loadNextFloorAd(iterator: Iterator<AdsFloorDetail>, activity: Activity, screen: String, trackingScreen: String, callback: AdsInteractionCallback?) {
        if (iterator.hasNext()) {
            val detail = iterator.next()
            val loadNext = IteratorAdsCallback(this, iterator, activity, screen, trackingScreen, callback)
            InterstitialAd.load(
                activity,
                detail.idAds.trim(),
                AdRequest.Builder().build(),
                FloorInterstitialLoadCallback(this, detail, loadNext, activity)
            )
        } else {
            setFloorAdsShowing(false)
            callback?.onSucceeded(false)
        }
    }

    /**
     * Sorts with AdsFloorDetailComparator and hands the iterator to loadNextFloorAd. An empty list
     * ends at once with the flag cleared and false reported.
     */
    fun fetchAdsSequential(activity: Activity, screen: String, list: List<AdsFloorDetail>, trackingScreen: String, callback: AdsInteractionCallback?) {
        try {
            setFloorAdsShowing(true)
            AdsLogger.log("InterstitialAds fetAdsParallel: start load ads $screen")
            loadNextFloorAd(
                list.sortedWith(AdsFloorDetailComparator()).iterator(),
                activity,
                screen,
                trackingScreen,
                callback
            )
        } catch (e: Exception) {
            AdsLogger.log("InterstitialAds fetAdsParallel Exception," + e.message)
            // A thrown error clears the floor flag and reports false when a callback was given.
            setFloorAdsShowing(false)
            if (callback != null) {
                callback.onSucceeded(false)
            }
            e.printStackTrace()
        }
    }

    // With requirePriority at least one loaded ad must have a positive priority
    fun hasReadyAds(requirePriority: Boolean): Boolean {
        // Example: loaded entries with priorities 0 and 3 give true. A single loaded priority-0
        // entry gives false with requirePriority and true without it.
        if (this.loadedAdsList.isEmpty()) {
            return false
        }
        if (requirePriority) {
            val prioritized = this.loadedAdsList.firstOrNull {
                it.isLoaded && it.loadedAd != null && it.priority > 0
            }
            if (prioritized == null) {
                return false
            }
        }
        return this.loadedAdsList.firstOrNull { it.isLoaded && it.loadedAd != null } != null
    }

    /**
     * Requests floor config with a no-op interaction callback, so the result reaches no caller.
     * Skipped while a floor fetch runs.
     */
    fun loadFloorAds(activity: Activity, screen: String) {
        if (isFloorAdsShowing) {
            return
        }
        val callback = NoOpInteractionCallback()
        SDKBaseController.getInstance().getInterFloorAds(InterFloorLoadLambda2(this, activity, screen, callback))
    }

    /**
     * A ready MAX ad ends the call with a cleared full-ads flag and onDismiss. Otherwise the
     * holder loads with a MaxAdsCallback built on this manager. This method itself tracks no
     * START_LOAD and reports no onSuccess.
     */
    fun loadMaxFullAd(activity: Activity, screen: String, idAds: String?, trackingScreen: String, scriptName: AdsScriptName) {
        if (this.maxAdsHolder.isReady()) {
            setFullAdsShowing(false)
            this.adsCallback.onDismiss(screen, AdsName.AD_MAX.value, trackingScreen)
            AdsLogger.log("InterstitialAds loadMAXInterstitial: isInterstitialReady")
            return
        }
        this.maxAdsHolder.loadAd(activity, screen, idAds, trackingScreen, scriptName, MaxAdsCallback(this, screen))
    }
}
