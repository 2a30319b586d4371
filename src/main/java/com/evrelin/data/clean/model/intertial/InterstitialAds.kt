/*
 * Loads and shows full-screen interstitial ads from AdMob, Google Ad Manager, Facebook Audience
 * Network (FAN), ironSource and AppLovin MAX through one object per singleton slot. The public
 * entry points first pass the showing and loading gates. They then choose a network from a
 * FullAdsDto, an explicit AdsName or a screen type, and dispatch to a private per-network loader.
 * Each loader reports through iListener and logs its stages with TrackingManager. A loaded ad
 * stays in its network's field until a show method displays and releases it. mIsFullADsLoading and
 * mLastTimeLoadFullAds together block overlapping loads, and a load request older than 60 seconds
 * counts as stale.
 */
package com.evrelin.data.clean.model.intertial

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.listener.LoadAdsListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.FullAdsDto
import com.evrelin.data.clean.model.dto.ScreenAds
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds
import com.evrelin.data.clean.utils.UtilsAds
import java.lang.ref.WeakReference

/**
 * Holds at most one pending or loaded ad per network, plus the gates that every entry point
 * shares. iListener receives the load, failure, dismiss and show-failure reports made in this
 * class, and because it is a var it can be replaced after construction.
 */
class InterstitialAds(var iListener: LoadAdsListener) {
    /**
     * Provides two independent, lazily created slots. Each slot keeps the listener passed when it
     * was created, and later calls return the stored object without touching its iListener.
     */
    companion object {
        private const val LOG_TAG = "InterstitialAds"

        /**
         * First slot, filled by getInstance. It lives for the rest of the process once created.
         */
        private var instance: InterstitialAds? = null

        /**
         * Second slot, filled by getInstance2. It has its own ad fields and gates, so an ad loaded
         * through one slot is invisible to the existence checks of the other.
         */
        private var instance2: InterstitialAds? = null

        @Synchronized
        fun getInstance(iListener: LoadAdsListener): InterstitialAds {
            return instance ?: InterstitialAds(iListener).also { instance = it }
        }

        @Synchronized
        fun getInstance2(iListener: LoadAdsListener): InterstitialAds {
            return instance2 ?: InterstitialAds(iListener).also { instance2 = it }
        }
    }

    /**
     * Assigned only in the AdMob onAdLoaded callback, and cleared by showAdmobAds or by a failed
     * load. A non-null value therefore means a loaded ad that has not been shown, and
     * hasFullAdsExist and loadFullAdmob read it that way.
     */
    var objectLoadAdmob: InterstitialAd? = null
    /**
     * Unlike the AdMob field, this one is assigned before loading starts, so non-null alone does
     * not mean ready. Code checks isAdLoaded for readiness, and onError nulls the field so the
     * next load builds a new object.
     */
    var objectLoadFb: com.facebook.ads.InterstitialAd? = null

    /**
     * Read as a gate by the load entry points and by the per-network loaders. While it is true,
     * entry points return at once and loaders log an EXIST event and return, so no second load
     * starts over a showing ad.
     */
    var isAdsShowing = false
        private set

    // The flag is only stored when cleared; setting it schedules the reset runner instead.
    fun setAdsShowing(value: Boolean) {
        LoggerAds.d("$LOG_TAG FullAds: set isAdsShowing=$value")
        if (value) {
            // Removing before posting keeps at most one reset pending, so each true call restarts
            // the window. For example, true at t=0 and again at t=40s moves the reset from t=60s
            // to t=100s. Both calls are safe calls, so with no handler set nothing is scheduled.
            mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
                mAdsLoadingHandler?.postDelayed(mAdsLoadingRunner, 60000) // 60 seconds
        } else {
            // Cancels any pending reset before storing false, so an older timer cannot fire later
            // during a following show.
            mAdsLoadingHandler?.removeCallbacks(mAdsLoadingRunner)
            this.isAdsShowing = value

        }
    }

    /**
     * Target of the scheduling calls in setAdsShowing. It is nullable and every call on it is a
     * safe call, so while it is null the scheduling lines do nothing.
     */
    private var mAdsLoadingHandler: Handler? = null
    /**
     * Posted by setAdsShowing(true) and run 60 seconds later. It calls setAdsShowing(false), which
     * stores false and removes itself from the handler queue.
     */
    private val mAdsLoadingRunner = Runnable {
        setAdsShowing(false)
    }

    /**
     * setAdsShowing runs before show, so the gate is armed before the ad takes the screen. The
     * field is nulled right after, so the same ad object is not shown twice and hasFullAdsExist
     * stops reporting it. With no loaded ad the safe call skips show, but setAdsShowing(true)
     * still runs.
     */
    fun showAdmobAds(activity: Activity) {
        setAdsShowing(true)
        objectLoadAdmob?.show(activity)
        objectLoadAdmob = null

    }

    /**
     * Follows the same order as showAdmobAds. The ad's later events go to the
     * fullScreenContentCallback that loadFullAdsManager attached when the ad loaded.
     */
    fun showAdManagerAds(activity: Activity) {
        setAdsShowing(true)
        mAdManagerInterstitialAd?.show(activity)
        mAdManagerInterstitialAd = null
    }

    /**
     * Shows the stored FAN ad and releases the field. The display and dismiss events arrive in the
     * InterstitialAdListener that loadFullFan built for this ad.
     */
    fun showFanAds() {
        setAdsShowing(true)
        objectLoadFb?.show()
        objectLoadFb = null
    }

    /**
     * No local field holds the ironSource ad. Readiness is queried from
     * IronSource.isInterstitialReady, and open, close and failure events come through the listener
     * that loadFullIron registered.
     */
    fun showIronAds() {
        setAdsShowing(true)
        IronSource.showInterstitial()
    }
    /**
     * Created once per load cycle in loadMAXInterstitial and kept while the ad loads. isReady
     * tells a loaded ad apart from a loading one, and showMaxAds nulls the field so the next load
     * creates a new MaxInterstitialAd with fresh listeners.
     */
    var maxInterstitialAd: MaxInterstitialAd? = null
    fun showMaxAds() {
        setAdsShowing(true)
        maxInterstitialAd?.showAd()
        maxInterstitialAd = null
    }
    /**
     * Starts a MAX load only when no MAX object exists, and reports success at once when the
     * existing one is ready. When the activity reference cannot be read, it clears the loading
     * flag and reports onAdFailed under the MAX name.
     */
    private fun loadMAXInterstitial(activity: Activity, screenAds: String, id: String?) {
        val weakReference = WeakReference(activity)
        val act = weakReference.get() ?: run {
            mIsFullADsLoading = false
            iListener.onAdFailed(screenAds, AdsName.AD_MAX.value)
            return
        }
        try {
            // A showing ad blocks the load. Only an EXIST event and a log line are written, and
            // iListener gets no callback on this path.
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_MAX.value,
                    screenAds
                )
                LoggerAds.d("$LOG_TAG loadMAXIntertial: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }
            if (maxInterstitialAd == null) {
                maxInterstitialAd =MaxInterstitialAd(id,act)
                // Reports each paid impression to Adjust under the applovin_max_sdk source, with
                // revenue in USD and the network name, ad unit id and placement taken from the
                // callback's ad object.
                maxInterstitialAd?.setRevenueListener {
                    val adjustAdRevenue  = AdjustAdRevenue("applovin_max_sdk")
                    adjustAdRevenue.setRevenue(it.revenue , "USD")
                    adjustAdRevenue.setAdRevenueNetwork(it.networkName)
                    adjustAdRevenue.setAdRevenueUnit(it.adUnitId)
                    adjustAdRevenue.setAdRevenuePlacement(it.placement)
                    Adjust.trackAdRevenue(adjustAdRevenue)
                }
                // The revenue listener and the load listener are both attached before loadAd, so
                // no callback from this load is missed.
                maxInterstitialAd?.setListener(InterstitialAdsLoadMAXInterstitialClosure2(activity,screenAds,this@InterstitialAds,act))
                LoggerAds.d("$LOG_TAG loadMAXIntertial: start load full ads")
                maxInterstitialAd?.loadAd()

            }else if (maxInterstitialAd?.isReady == true){
                mIsFullADsLoading = false
                iListener.onAdLoaded(screenAds, AdsName.AD_MAX.value)

            }
        }catch (e:Exception){
            // The exception path reports onAdFailed and an EXCEPTION event whose detail is the
            // screen key followed by the exception message. mIsFullADsLoading keeps whatever value
            // the caller set, and the entry points treat that value as stale after 60 seconds.
            e.printStackTrace()
            iListener.onAdFailed(screenAds, AdsName.AD_MAX.value)
            TrackingManager.logEventAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_MAX.value,
                "$screenAds: ${e.message}"
            )

        }
    }
    /**
     * Requests a new AdMob interstitial only when none is held, and otherwise reports the held ad
     * as loaded at once. Success and failure come back asynchronously in the anonymous
     * InterstitialAdLoadCallback.
     */
    private fun loadFullAdmob(activity: Activity, screenAds: String, id: String?) {
        val weakReference = WeakReference(activity)
        val act = weakReference.get() ?: run {
            mIsFullADsLoading = false
            iListener.onAdFailed(screenAds, AdsName.AD_MOB.value)
            return
        }
        try {
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_MOB.value,
                    screenAds
                )
                LoggerAds.d("$LOG_TAG loadFullAdmob: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }
            if (objectLoadAdmob == null) {
                LoggerAds.d("$LOG_TAG LoadFullAdmob: start load full ads $screenAds")
                // id!! throws when id is null, and the catch below then reports onAdFailed with an
                // EXCEPTION event. trim() removes surrounding whitespace from the configured unit
                // id before the request is built.
                InterstitialAd.load(act, id!!.trim(), AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            // Runs at load time rather than show time, so the 60-second reset in
                            // setAdsShowing is scheduled from the moment the ad arrives.
                            setAdsShowing(true)
                            objectLoadAdmob = interstitialAd
                            // Attached here once per loaded ad, so each paid event of this ad is
                            // tracked both by Adjust and by TrackingManager.trackingRevAdsMob.
                            objectLoadAdmob?.setOnPaidEventListener { value ->
                                val adjustAdRevenue =
                                    AdjustAdRevenue("admob_sdk")
                                // Converts micros to whole currency units, so a valueMicros of
                                // 1,250,000 becomes 1.25 in the reported currencyCode.
                                adjustAdRevenue.setRevenue(
                                    value.valueMicros / 1000000.0,
                                    value.currencyCode
                                )
                                TrackingManager.trackingRevAdsMob(
                                    activity,
                                    interstitialAd.adUnitId,
                                    interstitialAd.responseInfo.mediationAdapterClassName,
                                    value
                                )
                                Adjust.trackAdRevenue(adjustAdRevenue)
                            }
                            LoggerAds.d("$LOG_TAG onAdLoaded: $screenAds")
                            TrackingManager.logEventAds(
                                act,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOADED,
                                AdsName.AD_MOB.value,
                                screenAds
                            )
                            mIsFullADsLoading = false
                            // Success is reported before the full-screen callback is attached.
                            // Both steps run in this same callback, so the callback is in place
                            // before any show call.
                            iListener.onAdLoaded(screenAds, AdsName.AD_MOB.value)
                            interstitialAd.fullScreenContentCallback =
                                InterstitialAdsLoadFullAdmobOnAdLoadedClosure1x2(
                                    this@InterstitialAds,
                                    screenAds,
                                    act
                                )

                        }

                        // Logs LOAD_FAIL and clears the loading flag. It then calls loadBackupAds
                        // and onAdFailed, and nulls the field so the next call starts a fresh
                        // request.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            LoggerAds.d("$LOG_TAG onAdFailedToLoad: Admob ${loadAdError.message}\n${loadAdError}")
                            TrackingManager.logEventAds(
                                act,
                                ActionAdsName.FULL,
                                StatusAdsResult.LOAD_FAIL,
                                AdsName.AD_MOB.value,
                                screenAds
                            )
                            mIsFullADsLoading = false
                            loadBackupAds(act, screenAds)
                            iListener.onAdFailed(screenAds, AdsName.AD_MOB.value)
                            objectLoadAdmob = null
                        }
                    })
            } else {
                // Reaching here means a held ad, since the field is only assigned in onAdLoaded.
                // Success is reported at once and no request is sent.
                mIsFullADsLoading = false
                iListener.onAdLoaded(screenAds, AdsName.AD_MOB.value)
            }

        } catch (e: Exception) {
            // Covers a null id and any exception thrown while the load is being started. Like the
            // MAX loader, this path leaves mIsFullADsLoading unchanged.
            iListener.onAdFailed(screenAds, AdsName.AD_MOB.value)
            TrackingManager.logEventAds(
                act,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_MOB.value,
                "$screenAds: ${e.message}"
            )
            e.printStackTrace()
        }
    }

    /**
     * Builds a FAN interstitial and loads it with a listener that handles both loading and the
     * later display events. Unlike the MAX and AdMob loaders, the early return for a missing
     * activity leaves mIsFullADsLoading unchanged.
     */
    private fun loadFullFan(activity: Activity, screenAds: String, id: String?) {
        val weakReference = WeakReference(activity)
        val act = weakReference.get() ?: run {
            iListener.onAdFailed(screenAds, AdsName.AD_FAN.value)
            return
        }
        try {
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_FAN.value,
                    screenAds
                )
                LoggerAds.d("$LOG_TAG loadFullFan: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }

            if (objectLoadFb == null) {
                LoggerAds.d("$LOG_TAG loadFullFAN: start load full ads $screenAds")
                // The object is stored before the load finishes, so a second call during loading
                // finds it non-null but not loaded. Neither branch runs for such a call, and it
                // reports nothing.
                objectLoadFb = com.facebook.ads.InterstitialAd(act, id?.trim())
                // The listener becomes part of the load config, so it receives this load's result
                // and also the display, dismiss, click and impression events of the ad shown
                // later.
                objectLoadFb?.loadAd(
                    objectLoadFb?.buildLoadAdConfig()?.withAdListener(object : InterstitialAdListener {
                            override fun onInterstitialDisplayed(ad: Ad) {
                                LoggerAds.d("$LOG_TAG loadFullFan, onInterstitialDisplayed")

                                // Display is the point where this network arms the showing gate,
                                // on top of the arming already done in showFanAds.
                                setAdsShowing(true)
                                TrackingManager.logEventAds(
                                    act,
                                    ActionAdsName.FULL,
                                        StatusAdsResult.SHOWED,
                                    AdsName.AD_FAN.value,
                                    screenAds
                                )
                            }

                            override fun onInterstitialDismissed(ad: Ad) {
                                // Clears the gate and cancels any pending reset before iListener
                                // hears of the dismissal, so a load started from onAdDismiss is
                                // not blocked.
                                setAdsShowing(false)
                                LoggerAds.d("$LOG_TAG loadFullFan, onInterstitialDismissed")
                                iListener.onAdDismiss(screenAds, AdsName.AD_FAN.value)
                                TrackingManager.logEventAds(
                                    act,
                                    ActionAdsName.FULL,
                                        StatusAdsResult.CLOSE,
                                    AdsName.AD_FAN.value,
                                    screenAds
                                )

                            }

                            // Every SDK error reaches this callback, and each one is logged as
                            // LOAD_FAIL. The object is dropped and the flag cleared before
                            // loadBackupAds and onAdFailed run.
                            override fun onError(ad: Ad, adError: AdError) {
                                setAdsShowing(false)
                                LoggerAds.d("$LOG_TAG loadFullFan, onError :${adError.errorMessage} \n$adError")
                                TrackingManager.logEventAds(
                                    act,
                                    ActionAdsName.FULL,
                                        StatusAdsResult.LOAD_FAIL,
                                    AdsName.AD_FAN.value,
                                    screenAds
                                )
                                objectLoadFb = null
                                mIsFullADsLoading = false
                                loadBackupAds(act, screenAds)
                                iListener.onAdFailed(screenAds, AdsName.AD_FAN.value)

                            }

                            // objectLoadFb is already set, so success only clears the flag and
                            // reports. From here on, isAdLoaded returns true and hasFullAdsExist
                            // counts the ad.
                            override fun onAdLoaded(ad: Ad) {
                                mIsFullADsLoading = false
                                iListener.onAdLoaded(screenAds, AdsName.AD_FAN.value)
                                TrackingManager.logEventAds(
                                    act,
                                    ActionAdsName.FULL,
                                        StatusAdsResult.LOADED,
                                    AdsName.AD_FAN.value,
                                    screenAds
                                )
                                LoggerAds.d("$LOG_TAG onAdLoaded FAN")
                            }

                            override fun onAdClicked(ad: Ad) {
                                TrackingManager.logEventAds(
                                    act,
                                    ActionAdsName.FULL,
                                        StatusAdsResult.CLICKED,
                                    AdsName.AD_FAN.value,
                                    screenAds
                                )
                            }

                            override fun onLoggingImpression(ad: Ad) {
                                TrackingManager.logEventAds(
                                    activity,
                                    ActionAdsName.FULL,
                                    StatusAdsResult.IMPRESSION,
                                    AdsName.AD_FAN.value,
                                    screenAds
                                )
                            }
                        })?.build() )

            }else if (objectLoadFb?.isAdLoaded == true) {
                mIsFullADsLoading = false
                iListener.onAdLoaded(screenAds, AdsName.AD_FAN.value)
            }

        } catch (e: Exception) {
            iListener.onAdFailed(screenAds, AdsName.AD_FAN.value)
            e.printStackTrace()
            TrackingManager.logEventAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_FAN.value,
                "$screenAds: ${e.message}"
            )

        }
    }

    /**
     * Relies on IronSource's process-wide interstitial state rather than a local field. When an ad
     * is already ready it reports success at once; otherwise it initialises the SDK, registers a
     * listener and requests a load.
     */
    private fun loadFullIron(activity: Activity, screenAds: String, id: String?) {
        val weakReference = WeakReference(activity)
        val act = weakReference.get() ?: run {
            // A missing activity is reported here as onAdDismiss under the ironSource name, and
            // the loading flag is not changed.
            iListener.onAdDismiss(screenAds, AdsName.AD_IRON.value)
            return
        }
        try {
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_IRON.value,
                    screenAds
                )
                LoggerAds.d("$LOG_TAG LoadFullIron: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }
            if (IronSource.isInterstitialReady()) {
                mIsFullADsLoading = false
                iListener.onAdLoaded(screenAds, AdsName.AD_IRON.value)
            } else {
                LoggerAds.d("$LOG_TAG LoadFullIron: start load full ads $screenAds")
                // Initialises the SDK for the INTERSTITIAL unit only, with the trimmed id as the
                // key. A null id stays null through the safe call.
                IronSource.init(act, id?.trim(), IronSource.AD_UNIT.INTERSTITIAL)

                // Registered before loadInterstitial so this request's ready or failed callback
                // reaches it. A later call replaces the listener, so from then on events are
                // reported under the most recent screenAds.
                IronSource.setInterstitialListener(object : InterstitialListener {
                    override fun onInterstitialAdReady() {
                        LoggerAds.d("$LOG_TAG LoadFullIron onInterstitialAdReady iron")
                        mIsFullADsLoading = false
                        TrackingManager.logEventAds(
                            act,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOADED,
                            AdsName.AD_IRON.value,
                            screenAds
                        )
                        iListener.onAdLoaded(screenAds, AdsName.AD_IRON.value)
                    }

                    // Handled like the other failure paths: LOAD_FAIL is logged, the flag is
                    // cleared, and loadBackupAds runs before onAdFailed.
                    override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError) {
                        TrackingManager.logEventAds(
                            act,
                            ActionAdsName.FULL,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_IRON.value,
                            screenAds
                        )
                        LoggerAds.d("LoadFullIron onInterstitialAdLoadFailed iron: $ironSourceError")
                        mIsFullADsLoading = false
                        loadBackupAds(act, screenAds)
                        iListener.onAdFailed(screenAds, AdsName.AD_IRON.value)
                    }

                    // Logs SHOWED without touching the gate. onInterstitialAdShowSucceeded also
                    // logs SHOWED, so one display can produce two SHOWED events.
                    override fun onInterstitialAdOpened() {
                        TrackingManager.logEventAds(
                            act,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOWED,
                            AdsName.AD_IRON.value,
                            screenAds
                        )
                        LoggerAds.d("LoadFullIron onInterstitialAdOpened isAdShowing = $isAdsShowing")
                    }

                    // Clears the gate before onAdDismiss, so a caller that reloads from the
                    // dismiss callback is not stopped by isAdsShowing.
                    override fun onInterstitialAdClosed() {
                        TrackingManager.logEventAds(
                            act,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLOSE,
                            AdsName.AD_IRON.value,
                            screenAds
                        )
                        setAdsShowing(false)
                        LoggerAds.d("LoadFullIron onInterstitialAdClosed, isAdsShowing=$isAdsShowing")
                        iListener.onAdDismiss(screenAds, AdsName.AD_IRON.value)
                    }

                    override fun onInterstitialAdShowSucceeded() {
                        TrackingManager.logEventAds(
                            act,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOWED,
                            AdsName.AD_IRON.value,
                            screenAds
                        )
                        setAdsShowing(true)
                        LoggerAds.d("$LOG_TAG LoadFullIron onInterstitialAdShowSucceeded")
                    }

                    // A failed show clears the gate and is reported as onAdShowFailed, not
                    // onAdFailed, so callers can tell a show failure apart from a load failure.
                    override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError) {
                        TrackingManager.logEventAds(
                            act,
                            ActionAdsName.FULL,
                            StatusAdsResult.SHOW_FAIL,
                            AdsName.AD_IRON.value,
                            screenAds
                        )
                        LoggerAds.d("$LOG_TAG LoadFullIron onInterstitialAdShowFailed,${ironSourceError.errorMessage} \n$ironSourceError")
                        setAdsShowing(false)
                        iListener.onAdShowFailed(screenAds, AdsName.AD_IRON.value)
                    }

                    override fun onInterstitialAdClicked() {
                        TrackingManager.logEventAds(
                            act,
                            ActionAdsName.FULL,
                            StatusAdsResult.CLICKED,
                            AdsName.AD_IRON.value,
                            screenAds
                        )
                    }
                })
                // Called after the listener is set, so the result of this load lands in the
                // listener registered above.
                IronSource.loadInterstitial()
            }

        } catch (e: Exception) {
            // This catch reports onAdFailed and logs the exception message with the screen key.
            // The loading flag is left as the caller set it.
            iListener.onAdFailed(screenAds, AdsName.AD_IRON.value)
            e.printStackTrace()
            TrackingManager.logEventAds(
                act,
                ActionAdsName.FULL,
                StatusAdsResult.EXCEPTION,
                AdsName.AD_IRON.value,
                "$screenAds: ${e.message}"
            )
        }
    }

    /**
     * Builds a throwaway FAN ad that is never stored in objectLoadFb and shows it as soon as it
     * loads. It skips the isAdsShowing and loading gates and does not count toward
     * hasFullAdsExist.
     */
    fun loadAndShowFullFAN(activity: Activity, param: String, idAds: String) {
        try {
            LoggerAds.d("$LOG_TAG LASFullFAN: $param")
            val interstitialAdFB = com.facebook.ads.InterstitialAd(activity, idAds)
            interstitialAdFB.loadAd(
                interstitialAdFB.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                    override fun onInterstitialDisplayed(ad: Ad) {
                        setAdsShowing(true)
                    }

                    override fun onInterstitialDismissed(ad: Ad) {
                        setAdsShowing(false)
                        iListener.onAdDismiss(param, AdsName.AD_FAN.value)

                    }

                    override fun onError(ad: Ad, adError: AdError) {
                        LoggerAds.d("$LOG_TAG onError FAN: ${adError.errorMessage}")
                        setAdsShowing(false)
                        mIsFullADsLoading = false
                        iListener.onAdFailed(param, AdsName.AD_FAN.value)
                    }

                    // onAdLoaded is reported before show(), so the listener sees the load first
                    // and the dismissal later through onInterstitialDismissed.
                    override fun onAdLoaded(ad: Ad) {
                        mIsFullADsLoading = false
                        iListener.onAdLoaded(param, AdsName.AD_FAN.value)
                        interstitialAdFB.show()
                        LoggerAds.d("$LOG_TAG onAdLoaded FAN")
                    }

                    // Clicks and impressions of this path are not logged with TrackingManager,
                    // unlike those of loadFullFan.
                    override fun onAdClicked(ad: Ad) {}
                    override fun onLoggingImpression(ad: Ad) {}
                }).build()
            )
        } catch (e: Exception) {
            // Exceptions are only printed. iListener gets no report and mIsFullADsLoading is not
            // changed here.
            e.printStackTrace()
        }
    }

    var retryAttempt = 0
    /**
     * Incremented once for each network load that an entry point dispatches, and only written to
     * the log. fullAddShowCount is logged next to it.
     */
    private var fullAddLoadCount = 0
    private var fullAddShowCount = 0
    /**
     * Wall-clock start time of the last load, in milliseconds. The entry points compare it with
     * the current time against the 60,000 ms staleness window.
     */
    private var mLastTimeLoadFullAds: Long = 0
    /**
     * internal, so code elsewhere in the module can read or clear it. Set true when an entry point
     * starts a load, and cleared by load callbacks, by early exits and by the staleness check.
     */
    internal var mIsFullADsLoading = false

    /**
     * Assigned only in onAdLoaded and nulled by showAdManagerAds or a failed load, so non-null
     * means a loaded, unshown Ad Manager ad.
     */
    var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    /**
     * Takes a Context instead of an Activity and has no weak-reference step. Otherwise it follows
     * the AdMob loader: load only when no ad is held, report a held ad as loaded at once, and
     * handle results in the callback.
     */
    private fun loadFullAdsManager(context: Context, screenAds: String, id: String?) {
        try {
            if (isAdsShowing) {
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.FULL,
                    StatusAdsResult.EXIST,
                    AdsName.AD_MANAGER.value,
                    screenAds
                )
                LoggerAds.d("$LOG_TAG loadFullAdmob: is exist ads,isAdsShowing=$isAdsShowing")
                return
            }
            if (mAdManagerInterstitialAd == null) {
                val adRequest = AdManagerAdRequest.Builder().build()
                LoggerAds.d("$LOG_TAG loadFullAdsManager: start load full ads $screenAds")
                // A null id is passed to the load as an empty unit id, not rejected. The resulting
                // failure comes back through onAdFailedToLoad.
                AdManagerInterstitialAd.load(
                    context,
                    id?.trim() ?: "",
                    adRequest,
                    object : AdManagerInterstitialAdLoadCallback() {
                        // Nulls the field, logs LOAD_FAIL, clears the flag and reports onAdFailed.
                        // Unlike the AdMob, FAN and ironSource failure paths, it makes no
                        // loadBackupAds call.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            mAdManagerInterstitialAd = null
                            TrackingManager.logEventAds(
                                context, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL,
                                AdsName.AD_MANAGER.value, screenAds
                            )
                            mIsFullADsLoading = false
                            iListener.onAdFailed(screenAds, AdsName.AD_MANAGER.value)
                            LoggerAds.d("$LOG_TAG onAdFailed ${AdsName.AD_MANAGER.value} error:$adError ")
                        }

                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            // Stored first, so a caller reacting to onAdLoaded below already finds
                            // the ad in mAdManagerInterstitialAd.
                            mAdManagerInterstitialAd = interstitialAd
                            TrackingManager.logEventAds(
                                context, ActionAdsName.FULL, StatusAdsResult.LOADED,
                                AdsName.AD_MANAGER.value, screenAds
                            )
                            mIsFullADsLoading = false
                            iListener.onAdLoaded(screenAds, AdsName.AD_MANAGER.value)
                            interstitialAd.setOnPaidEventListener { value ->
                                val adjustAdRevenue =
                                    AdjustAdRevenue("admob_sdk")
                                // Uses the same micros conversion as the AdMob path: 2,000,000
                                // micros gives 2.0 in currencyCode.
                                adjustAdRevenue.setRevenue(
                                    value.valueMicros / 1000000.0,
                                    value.currencyCode
                                )
                                TrackingManager.trackingRevAdsMob(
                                    context,
                                    interstitialAd.adUnitId,
                                    interstitialAd.responseInfo.mediationAdapterClassName,
                                    value
                                )
                                Adjust.trackAdRevenue(adjustAdRevenue)
                            }
                            mAdManagerInterstitialAd?.fullScreenContentCallback =
                                InterstitialAdsLoadFullAdsManagerOnAdLoadedClosure1x2(this@InterstitialAds,screenAds,context)
                        }
                    })
            } else {
                // A held ad counts as loaded because the field is only set in onAdLoaded, so
                // success is reported at once with no new request.
                mIsFullADsLoading = false
                iListener.onAdLoaded(screenAds, AdsName.AD_MANAGER.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            iListener.onAdFailed(screenAds, AdsName.AD_MANAGER.value)
            TrackingManager.logEventAds(
                context, ActionAdsName.FULL, StatusAdsResult.EXCEPTION,
                AdsName.AD_MANAGER.value, "$screenAds: ${e.message}"
            )
        }
    }

    /**
     * Checks ironSource readiness, a held AdMob ad, a loaded FAN ad and a ready MAX ad, in that
     * order. The first match calls callbackDone and returns true. For example, with ironSource not
     * ready, no AdMob ad and a loaded FAN ad, it returns true without reaching MAX.
     * mAdManagerInterstitialAd is not among the four. Every caller in this class passes null for
     * both callbacks.
     */
    private fun hasFullAdsExist(
        callbackDone: (() -> Unit)?,
        callbackFail: (() -> Unit)?
    ): Boolean {
        if (IronSource.isInterstitialReady()) {
            callbackDone?.invoke()
            return true
        } else if (objectLoadAdmob != null) {
            callbackDone?.invoke()
            return true
        } else if (objectLoadFb?.isAdLoaded == true) {
            callbackDone?.invoke()
            return true
        }else if (maxInterstitialAd?.isReady == true) {
            callbackDone?.invoke()
            return true
        } else {
            callbackFail?.invoke()
            return false
        }
    }

    /**
     * This is the only entry point that answers through callbackDone and callbackFail.
     * callbackDone runs only when an ad already exists; after a dispatched load the outcome
     * arrives solely through iListener. It reads startAdsName and startId and looks up the detail
     * row by screen.value.
     */
    fun loadFullFirstAds(
        activity: Activity,
        screen: ScreenAds,
        fullAdsDto: FullAdsDto?,
        callbackDone: (() -> Unit)?,
        callbackFail: (() -> Unit)?
    ) {
        if (isAdsShowing) {
            LoggerAds.d("$LOG_TAG loadFullFirstAds block is ads showing")
            callbackFail?.invoke()
            return
        }
        LoggerAds.d("$LOG_TAG loadFullFirstAds, before Load")
        if (mIsFullADsLoading) {
            // Staleness check. With mLastTimeLoadFullAds = 1,000,000 and a current time of
            // 1,070,000, loadTime is 70,000 and the flag is cleared so this load proceeds. At
            // 1,030,000 the difference of 30,000 blocks the call and fails it.
            val loadTime = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (loadTime > 60000) {
                // LOAD SMART
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullFirstAds,Load smart, time=$loadTime")
            } else {
                LoggerAds.d("$LOG_TAG loadFullFirstAds, Load block, time=$loadTime")
                callbackFail?.invoke()
                return
            }
        }

        // With no config, an existing ad satisfies the request. Otherwise loadBackupAds runs under
        // the START key, and the flag and timestamp are set, which blocks further calls for up to
        // 60 seconds before callbackFail runs.
        if (fullAdsDto == null) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullFirstAds but hasExistFullAds,screen:$screen")
                callbackDone?.invoke()
            } else {
                LoggerAds.d("$LOG_TAG loadFullFirstAds, load pre ads,id=${ConfigAds.getInstance().otherFullAds.idAds}")
                loadBackupAds(activity, ScreenAds.START.value)
                mIsFullADsLoading = true
                mLastTimeLoadFullAds = System.currentTimeMillis()
                callbackFail?.invoke()
            }
            return
        }

        LoggerAds.d("$LOG_TAG loadFullFirstAds,start Load")
        LoggerAds.d("$LOG_TAG tracking load loadFullAds,fullAddLoadCount=$fullAddLoadCount,fullAddshowCount=$fullAddShowCount")

        // The timestamp and flag are set before any check below. Each exit that does not start a
        // load clears the flag again.
        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true

        try {
            // When checkHasLoadAds returns false, the call fails at once and the flag is cleared.
            if (UtilsAds.checkHasLoadAds(activity)) {
                val itemFullAds =
                    fullAdsDto.fullAdsDetails.find { item -> item.screenName == screen.value }
                if (itemFullAds != null) {
                    // An ad already held by any of the four networks checked by hasFullAdsExist
                    // satisfies the request before the row's enableAds is even read.
                    if (hasFullAdsExist(null, null)) {
                        mIsFullADsLoading = false
                        LoggerAds.d("$LOG_TAG loadFullFirstAds but hasExistFullAds,screen:$screen")
                        callbackDone?.invoke()
                        return
                    }
                    if (itemFullAds.enableAds) {
                         // Dispatches on the string network name. Any value that matches none of
                         // the named cases, including null, falls to the else branch and loads
                         // AdMob with startId.
                         when (fullAdsDto.startAdsName) {
                             AdsName.AD_MAX.value -> {
                                 fullAddLoadCount++
                                 loadMAXInterstitial(activity, screen.value, fullAdsDto.startId)
                                 LoggerAds.d("$LOG_TAG loadFullFirstAds Load MAX Ad,screen:$screen")
                             }
                             AdsName.AD_FAN.value -> {
                                 fullAddLoadCount++
                                 loadFullFan(activity, screen.value, fullAdsDto.startId)
                                 LoggerAds.d("$LOG_TAG loadFullFirstAds Load AD_FAN,screen:$screen")
                             }
                             AdsName.AD_IRON.value -> {
                                 fullAddLoadCount++
                                 loadFullIron(activity, screen.value, fullAdsDto.startId)
                                 LoggerAds.d("$LOG_TAG loadFullFirstAds Load AD_IRON,screen:$screen")
                             }
                             AdsName.AD_MANAGER.value -> {
                                 fullAddLoadCount++
                                 loadFullAdsManager(activity, screen.value, fullAdsDto.startId)
                                 LoggerAds.d("$LOG_TAG loadFullFirstAds Load AD_MANAGER,screen:$screen")
                             }
                             else -> {
                                 fullAddLoadCount++
                                 loadFullAdmob(activity, screen.value, fullAdsDto.startId)
                                 LoggerAds.d("$LOG_TAG loadFullFirstAds Load admod,screen:$screen")
                             }
                         }

                    } else {
                        // A disabled row fails the call and clears the flag without loading
                        // anything.
                        callbackFail?.invoke()
                        mIsFullADsLoading = false
                        LoggerAds.d("$LOG_TAG loadFullFirstAds Load ad error: ads disable,screen:$screen")
                    }
                } else {
                    callbackFail?.invoke()
                    mIsFullADsLoading = false
                    LoggerAds.d("$LOG_TAG loadFullFirstAds Load ad error: no item ads,screen:$screen")
                }
            } else {
                callbackFail?.invoke()
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullFirstAds Load ad error: no internet or Purchase,screen:$screen")
            }
        } catch (e: Exception) {
            callbackFail?.invoke()
            mIsFullADsLoading = false
            LoggerAds.d("$LOG_TAG loadFullFirstAds Load ad error,screen:$screen: ${e.message}")
            LoggerAds.d(e.message.toString())
        }
    }

    fun loadBackupAds(activity: Activity, screenAds: String) {
    }

    /**
     * Fire-and-forget form of loadFullFirstAds with no callbacks. Results reach callers only
     * through iListener, and it uses inAppAdsName and inAppId from the config.
     */
    fun loadFullAds(
        activity: Activity,
        screenAds: String,
        fullAdsDto: FullAdsDto?,
        screenType : ScreenAds = ScreenAds.IN_APP
    ) {
        if (isAdsShowing) {
            LoggerAds.d("$LOG_TAG loadFullAds block is ads showing")
            return
        }
        LoggerAds.d("$LOG_TAG loadFullAds, before Load")
        if (mIsFullADsLoading) {
            val loadTime = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (loadTime > 60000) {
                // LOAD SMART
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAds,Load smart, time=$loadTime")
            } else {
                LoggerAds.d("$LOG_TAG loadFullAds, Load block, time=$loadTime")
                return
            }
        }


        // Same null-config handling as loadFullFirstAds, but under the IN_APP key and without
        // callbacks. The flag set here blocks calls for up to 60 seconds, for example a call
        // 10,000 ms later returns early.
        if (fullAdsDto == null) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAds but hasExistFullAds,screen:$screenAds")
                return
            } else {
                LoggerAds.d("$LOG_TAG loadFullAds, load pre ads,id=${ConfigAds.getInstance().otherFullAds.idAds}")
                loadBackupAds(activity, ScreenAds.IN_APP.value)
                mIsFullADsLoading = true
                mLastTimeLoadFullAds = System.currentTimeMillis()
                return
            }
        }

        LoggerAds.d("$LOG_TAG loadFullAds,start Load")
        LoggerAds.d("$LOG_TAG tracking load loadFullAds,fullAddLoadCount=$fullAddLoadCount,fullAddshowCount=$fullAddShowCount")

        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true

        try {
            if (UtilsAds.checkHasLoadAds(activity)) {
                val itemFullAds =
                    fullAdsDto.fullAdsDetails.find { item -> item.screenName == screenAds }
                if (itemFullAds != null) {
                    if (hasFullAdsExist(null, null)) {
                        mIsFullADsLoading = false
                        LoggerAds.d("$LOG_TAG loadFullAds but hasExistFullAds,screen:$screenAds")
                        return
                    }
                    if (itemFullAds.enableAds) {
                        // Unmatched or null inAppAdsName values fall to the AdMob branch with
                        // inAppId.
                        when (fullAdsDto.inAppAdsName) {
                            AdsName.AD_MAX.value -> {
                                fullAddLoadCount++
                                loadMAXInterstitial(activity, screenAds, fullAdsDto.inAppId)
                                LoggerAds.d("$LOG_TAG loadFullAds Load MAX Ad,screen:$screenAds")
                            }
                            AdsName.AD_FAN.value -> {
                                fullAddLoadCount++
                                loadFullFan(activity, screenAds, fullAdsDto.inAppId)
                                LoggerAds.d("$LOG_TAG loadFullAds Load AD_FAN,screen:$screenAds")
                            }
                            AdsName.AD_IRON.value -> {
                                fullAddLoadCount++
                                loadFullIron(activity, screenAds, fullAdsDto.inAppId)
                                LoggerAds.d("$LOG_TAG loadFullAds Load AD_IRON,screen:$screenAds")
                            }
                            AdsName.AD_MANAGER.value -> {
                                fullAddLoadCount++
                                loadFullAdsManager(activity, screenAds, fullAdsDto.inAppId)
                                LoggerAds.d("$LOG_TAG loadFullAds Load AD_MANAGER,screen:$screenAds")
                            }
                            else -> {
                                fullAddLoadCount++
                                loadFullAdmob(activity, screenAds, fullAdsDto.inAppId)
                                LoggerAds.d("$LOG_TAG loadFullAds Load admod,screen:$screenAds")
                            }
                        }
                    } else {
                        mIsFullADsLoading = false
                        LoggerAds.d("$LOG_TAG loadFullAds Load ad error: ads disable,screen:$screenAds")
                    }
                } else {
                    mIsFullADsLoading = false
                    LoggerAds.d("$LOG_TAG loadFullAds Load ad error: no item ads,screen:$screenAds")
                }
            } else {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAds Load ad error: no internet or Purchase,screen:$screenAds")
            }
        } catch (e: Exception) {
            mIsFullADsLoading = false
            LoggerAds.d("$LOG_TAG loadFullAds Load ad error,screen:$screenAds: ${e.message}")
            LoggerAds.d(e.message.toString())
        }
    }

    /**
     * Loads using the caller's id and network enum directly. It skips the fullAdsDetails lookup
     * and the enableAds check, so only the gates, checkHasLoadAds and hasFullAdsExist can stop it.
     */
    fun loadFullAdsWithId(
        activity: Activity,
        screenAds: String,
        fullAdsId: String,
        inAppAdsName : AdsName
    ) {
        if (isAdsShowing) {
            LoggerAds.d("$LOG_TAG loadFullAdsWithId block is ads showing")
            return
        }
        if (mIsFullADsLoading) {
            val loadTime = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (loadTime > 60000) {
                // LOAD SMART
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAds,Load smart, time=$loadTime")
            } else {
                LoggerAds.d("$LOG_TAG loadFullAds, Load block, time=$loadTime")
                return
            }
        }
        LoggerAds.d("$LOG_TAG loadFullAdsWithId, before Load")


        // A blank id such as one made only of spaces is handled like a missing config: an existing
        // ad ends the call, otherwise loadBackupAds runs under the IN_APP key and the flag is set.
        if (fullAdsId.isBlank()) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsWithId but hasExistFullAds,screen:$screenAds")
                return
            } else {
                LoggerAds.d("$LOG_TAG loadFullAdsWithId, load pre ads,id=${ConfigAds.getInstance().otherFullAds.idAds}")
                loadBackupAds(activity, ScreenAds.IN_APP.value)
                mIsFullADsLoading = true
                mLastTimeLoadFullAds = System.currentTimeMillis()
                return
            }
        }

        LoggerAds.d("$LOG_TAG loadFullAdsWithId,start Load")
        LoggerAds.d("$LOG_TAG tracking load loadFullAdsWithId,fullAddLoadCount=$fullAddLoadCount,fullAddshowCount=$fullAddShowCount")

        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true

        try {
            if (UtilsAds.checkHasLoadAds(activity)) {
                if (hasFullAdsExist(null, null)) {
                    mIsFullADsLoading = false
                    LoggerAds.d("$LOG_TAG loadFullAdsWithId but hasExistFullAds,screen:$screenAds")
                    return
                }
                // Matches enum values instead of strings. AD_MOB and any other value not listed
                // fall to the AdMob branch.
                when (inAppAdsName) {
                    AdsName.AD_MAX -> {
                        fullAddLoadCount++
                        loadMAXInterstitial(activity, screenAds, fullAdsId)
                        LoggerAds.d("$LOG_TAG loadFullAdsWithId Load MAX Ad,screen:$screenAds")
                    }
                    AdsName.AD_FAN -> {
                        fullAddLoadCount++
                        loadFullFan(activity, screenAds, fullAdsId)
                        LoggerAds.d("$LOG_TAG loadFullAdsWithId Load AD_FAN,screen:$screenAds")
                    }
                    AdsName.AD_IRON -> {
                        fullAddLoadCount++
                        loadFullIron(activity, screenAds, fullAdsId)
                        LoggerAds.d("$LOG_TAG loadFullAdsWithId Load AD_IRON,screen:$screenAds")
                    }
                    AdsName.AD_MANAGER -> {
                        fullAddLoadCount++
                        loadFullAdsManager(activity, screenAds, fullAdsId)
                        LoggerAds.d("$LOG_TAG loadFullAdsWithId Load AD_MANAGER,screen:$screenAds")
                    }
                    else -> {
                        fullAddLoadCount++
                        loadFullAdmob(activity, screenAds, fullAdsId)
                        LoggerAds.d("$LOG_TAG loadFullAdsWithId Load admod,screen:$screenAds")
                    }
                }
            } else {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsWithId Load ad error: ads disable,screen:$screenAds")
            }
        } catch (e: Exception) {
            mIsFullADsLoading = false
            LoggerAds.d("$LOG_TAG loadFullAdsWithId Load ad error,screen:$screenAds: ${e.message}")
            LoggerAds.d(e.message.toString())
        }
    }


    /**
     * Resolves both the network name and the id through the screenType helpers below, so
     * IN_APP_CUSTOM can use the custom pair when one is configured. It has no fullAdsDetails
     * lookup or enableAds check.
     */
    fun loadFullAdsCustom(
        activity: Activity,
        screenAds: String,
        fullAdsDto: FullAdsDto?,
        screenType : ScreenAds = ScreenAds.IN_APP_CUSTOM
    ) {
        if (isAdsShowing) {
            LoggerAds.d("$LOG_TAG loadFullAdsCustom block is ads showing")
            return
        }
        LoggerAds.d("$LOG_TAG loadFullAdsCustom, before Load")
        if (mIsFullADsLoading) {
            val loadTime = System.currentTimeMillis() - mLastTimeLoadFullAds
            if (loadTime > 60000) {
                // LOAD SMART
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsCustom,Load smart, time=$loadTime")
            } else {
                LoggerAds.d("$LOG_TAG loadFullAdsCustom, Load block, time=$loadTime")
                return
            }
        }


        if (fullAdsDto == null) {
            if (hasFullAdsExist(null, null)) {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsCustom but hasExistFullAds,screen:$screenAds")
                return
            } else {
                LoggerAds.d("$LOG_TAG loadFullAdsCustom, load pre ads,id=${ConfigAds.getInstance().otherFullAds.idAds}")
                loadBackupAds(activity, ScreenAds.IN_APP.value)
                mIsFullADsLoading = true
                mLastTimeLoadFullAds = System.currentTimeMillis()
                return
            }
        }

        LoggerAds.d("$LOG_TAG loadFullAdsCustom,start Load")
        LoggerAds.d("$LOG_TAG tracking load loadFullAdsCustom,fullAddLoadCount=$fullAddLoadCount,fullAddshowCount=$fullAddShowCount")

        mLastTimeLoadFullAds = System.currentTimeMillis()
        mIsFullADsLoading = true

        try {
            if (UtilsAds.checkHasLoadAds(activity)) {
                // Checks only the network that would be loaded. For example, a loaded FAN ad does
                // not stop a MAX load here, whereas hasFullAdsExist would stop it.
                if (hasFullAdsExistWithAdsName(null, null, getAdsNameWithScreenType(fullAdsDto,screenType))) {
                    mIsFullADsLoading = false
                    LoggerAds.d("$LOG_TAG loadFullAdsCustom but hasExistFullAds,screen:$screenAds")
                    return
                }
                // Both helper calls are pure reads of the same fields, so this when sees the name
                // that the existence check above saw.
                when (getAdsNameWithScreenType(fullAdsDto,screenType)) {
                    AdsName.AD_MAX.value -> {
                        fullAddLoadCount++
                        loadMAXInterstitial(activity, screenAds, getIdAdsWithScreenType(fullAdsDto,screenType))
                        LoggerAds.d("$LOG_TAG loadFullAdsCustom Load MAX Ad,screen:$screenAds")
                    }
                    AdsName.AD_FAN.value -> {
                        fullAddLoadCount++
                        loadFullFan(activity, screenAds, getIdAdsWithScreenType(fullAdsDto,screenType))
                        LoggerAds.d("$LOG_TAG loadFullAdsCustom Load AD_FAN,screen:$screenAds")
                    }
                    AdsName.AD_IRON.value -> {
                        fullAddLoadCount++
                        loadFullIron(activity, screenAds, getIdAdsWithScreenType(fullAdsDto,screenType))
                        LoggerAds.d("$LOG_TAG loadFullAdsCustom Load AD_IRON,screen:$screenAds")
                    }
                    AdsName.AD_MANAGER.value -> {
                        fullAddLoadCount++
                        loadFullAdsManager(activity, screenAds, getIdAdsWithScreenType(fullAdsDto,screenType))
                        LoggerAds.d("$LOG_TAG loadFullAdsCustom Load AD_MANAGER,screen:$screenAds")
                    }
                    else -> {
                        fullAddLoadCount++
                        loadFullAdmob(activity, screenAds, getIdAdsWithScreenType(fullAdsDto,screenType))
                        LoggerAds.d("$LOG_TAG loadFullAdsCustom Load admod,screen:$screenAds")
                    }
                }
            } else {
                mIsFullADsLoading = false
                LoggerAds.d("$LOG_TAG loadFullAdsCustom Load ad error: no internet or Purchase,screen:$screenAds")
            }
        } catch (e: Exception) {
            mIsFullADsLoading = false
            LoggerAds.d("$LOG_TAG loadFullAdsCustom Load ad error,screen:$screenAds: ${e.message}")
            LoggerAds.d(e.message.toString())
        }
    }



    /**
     * For IN_APP_CUSTOM, a non-blank customAppId is returned, otherwise inAppId. For example,
     * customAppId "  " gives inAppId. START maps to startId, and IN_APP and every other value map
     * to inAppId.
     */
    private fun getIdAdsWithScreenType(dto: FullAdsDto, screenType : ScreenAds = ScreenAds.IN_APP_CUSTOM): String? {
        return when (screenType) {
            ScreenAds.IN_APP_CUSTOM ->{
                if(!dto.customAppId.isNullOrBlank())  dto.customAppId ?: dto.inAppId else dto.inAppId
            }
            ScreenAds.IN_APP -> dto.inAppId
            ScreenAds.START -> dto.startId
            else -> {dto.inAppId}
        }
    }

    /**
     * The custom branch is chosen by customAppId, not by customAppAdsName. With customAppId set
     * and customAppAdsName null, the result is inAppAdsName. This stays consistent with
     * getIdAdsWithScreenType, which picks the custom id under the same test.
     */
    private fun getAdsNameWithScreenType(dto: FullAdsDto, screenType: ScreenAds = ScreenAds.IN_APP_CUSTOM): String? {
        return when (screenType) {
            ScreenAds.IN_APP_CUSTOM ->{
                if(!dto.customAppId.isNullOrBlank())  dto.customAppAdsName ?: dto.inAppAdsName else dto.inAppAdsName
            }
            ScreenAds.IN_APP -> dto.inAppAdsName
            ScreenAds.START -> dto.startAdsName
            else -> {dto.inAppAdsName}
        }
    }

    /**
     * Returns true only when the named network holds a usable ad: IronSource ready, AdMob held,
     * FAN loaded or MAX ready. A null name, the Ad Manager name or any other string calls
     * callbackFail and returns false.
     */
    private fun hasFullAdsExistWithAdsName(
        callbackDone: (() -> Unit)?,
        callbackFail: (() -> Unit)?,
        adsName: String?
    ): Boolean {
        if (adsName == AdsName.AD_IRON.value && IronSource.isInterstitialReady()) {
            callbackDone?.invoke()
            return true
        } else if (adsName == AdsName.AD_MOB.value && objectLoadAdmob != null) {
            callbackDone?.invoke()
            return true
        } else if (adsName == AdsName.AD_FAN.value && objectLoadFb?.isAdLoaded == true) {
            callbackDone?.invoke()
            return true
        }else if (adsName == AdsName.AD_MAX.value && maxInterstitialAd?.isReady == true) {
            callbackDone?.invoke()
            return true
        } else {
            callbackFail?.invoke()
            return false
        }
    }
}
