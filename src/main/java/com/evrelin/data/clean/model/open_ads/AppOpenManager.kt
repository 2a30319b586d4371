/*
 * Loads, caches and shows one app-open ad through the Google Mobile Ads SDK, and reports load,
 * show, dismiss, timeout and paid events to TrackingManager and Adjust. fetchAd and fetchFirstAd
 * start at most one load at a time, guarded by mIsLoadingAds, and store the result in appOpenAd
 * with a loadTime that isAdAvailable treats as valid for four hours. showAdIfAvailable checks the
 * activity, the gap since the last open-ad show and availability, then displays the cached ad and
 * clears it once shown, so every show needs a fresh load. loadAndShowAds chains these steps: it
 * records the unit id, reports the cached ad as loaded and, 200 ms later, runs checkShowAds before
 * calling showAdIfAvailable.
 */
package com.evrelin.data.clean.model.open_ads

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.MyAdsApp
import com.evrelin.data.clean.listener.LoadOpenAdsListener
import com.evrelin.data.clean.listener.ShowOpenAdsListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.LoggerAds
import com.evrelin.data.clean.utils.UtilsAds
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * All load and show state lives on one instance, normally obtained through getInstance, so every
 * caller shares the same cached ad and flags.
 */
class AppOpenManager(private val myApplication: Application) {

    /**
     * Holds the most recently loaded ad until it is shown; onAdShowedFullScreenContent sets it
     * back to null.
     */
    var appOpenAd: AppOpenAd? = null
    var loadCallback: LoadOpenAdsListener? = null
    var showAdsCallback: ShowOpenAdsListener? = null

    /**
     * Set when the ad reports it is on screen and cleared on dismiss; checkShowAds refuses to show
     * while it is true.
     */
    var isShowingAd = false
    /**
     * Epoch milliseconds of the last successful load, read by wasLoadTimeLessThanNHoursAgo; while
     * it is still 0 the age check fails for any realistic clock.
     */
    private var loadTime: Long = 0
    /**
     * Keeps a second load from starting while one is in flight; both load callbacks reset it.
     */
    private var mIsLoadingAds = false
    /**
     * Set by loadAndShowAds; when blank, getAdsId falls back to the configured open-ad unit id.
     */
    var mAdsId: String = ""

    /**
     * Compares the age of the cached ad with numHours, e.g. numHours 4 gives 3,600,000 × 4 =
     * 14,400,000 ms, so an ad loaded 14,400,001 ms ago is stale.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * True only when an ad is cached and it was loaded less than four hours ago.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Every early exit reports through loadCallback except the in-flight case, so a caller waiting
     * on that case hears nothing until the running load ends.
     */
    fun fetchAd(adsId: String, frommShowAds: Boolean = false) {
        if (UtilsAds.checkIsPurchase()) {
            LoggerAds.d("AppOpenManager IsPurchase")
            loadCallback?.onAdsLoadFail(false)
            return
        }

        // A still-valid cached ad is reported as a failure with true, telling callers an ad
        // already exists; calls from show paths pass frommShowAds to stay silent.
        if (isAdAvailable()) {
            if (!frommShowAds) {
                loadCallback?.onAdsLoadFail(true)
            }
            return
        }

        // A blank unit id cannot be loaded, so the request ends here with a plain failure.
        if (adsId.isBlank()) {
            loadCallback?.onAdsLoadFail(false)
            return
        }

        if (mIsLoadingAds) {
            LoggerAds.d("AppOpenManager mIsLoadingAds")
            return
        }

        // The label for tracking depends on whether the active unit id starts with "ca-app-pub":
        // AD_MOB if so, otherwise AD_MANAGER.
        val adsName = if (getAdsId().startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }

        // Set before the asynchronous load so that calls made before a callback arrives return at
        // the mIsLoadingAds check.
        mIsLoadingAds = true
        LoggerAds.d("AppOpenManager Will load ad")
        val adLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                LoggerAds.d("AppOpenManager onAdLoaded ")
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOADED,
                    adsName,
                    "open_ads"
                )

                super.onAdLoaded(ad)
                mIsLoadingAds = false
                appOpenAd = ad

                // Paid events convert micros to currency units before sending to Adjust, e.g.
                // valueMicros 2,500,000 becomes 2.5.
                appOpenAd?.setOnPaidEventListener { adValue ->
                    val adjustAdRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
                    adjustAdRevenue.setRevenue(
                        adValue.valueMicros / 1000000.0,
                        adValue.currencyCode
                    )
                    Adjust.trackAdRevenue(adjustAdRevenue)

                    TrackingManager.trackingRevAdsMob(
                        myApplication,
                        ad.adUnitId,
                        ad.responseInfo.mediationAdapterClassName,
                        adValue
                    )
                }

                // loadTime is stamped only on success, which starts the four-hour validity window.
                loadTime = Date().time
                loadCallback?.onAdsLoaded()
            }

            // Clears the loading flag first so a later fetch can retry, then reports a plain
            // failure.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                mIsLoadingAds = false
                loadCallback?.onAdsLoadFail(false)
                LoggerAds.d("AppOpenManager onAdFailedToLoad ")
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOAD_FAIL,
                    adsName,
                    "open_ads"
                )
            }
        }
        val request: AdRequest = AdRequest.Builder().build()
        // The load always requests portrait orientation and trims whitespace from the unit id.
        AppOpenAd.load(
            myApplication, adsId.trim(), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoadCallback
        )
    }

    /**
     * Runs exactly one of the two callbacks; on failure it starts a silent fetch when no valid ad
     * is cached, so a later attempt may succeed.
     */
    fun checkShowAds(callbackDone: () -> Unit, callbackFail: () -> Unit) {
        // Any of three reasons blocks the show: an ad already on screen, no valid cached ad, or a
        // purchase reported by UtilsAds.checkIsPurchase.
        if (isShowingAd || !isAdAvailable() || UtilsAds.checkIsPurchase()) {
            if (!isAdAvailable()) {
                fetchAd(getAdsId(), true)
            }

            LoggerAds.d("AppOpenManager Can not show ad.")
            callbackFail.invoke()
            return
        }

        callbackDone.invoke()
    }

    /**
     * Each guard reports onAdsShowFail and returns without touching the cached ad; past the
     * guards, one of the show callbacks or the timeout reports the outcome.
     */
    fun showAdIfAvailable(
        activity: Activity,
        delayTime: Long = 1000L,
        showAdsListener: ShowOpenAdsListener? = null
    ) {
        // Shared between the show callbacks and the delayed timeout check, so the timeout only
        // reports when no callback has marked the attempt done.
        val isDone = Ref.BooleanRef()
        if (activity.isDestroyed || activity.isFinishing) {
            LoggerAds.d("AppOpenManager activity destroy")
            showAdsListener?.onAdsShowFail()
            return
        }

        // Throttles shows by delayTime, e.g. last open-ad show at 10,000 ms and now 10,600 ms with
        // delayTime 1000 gives 600 < 1000, so the show is refused.
        if ((System.currentTimeMillis() - ConfigAds.getInstance().mLastTimeShowOpenAds) < delayTime) {
            LoggerAds.d("AppOpenManager show ads so fast")
            showAdsListener?.onAdsShowFail()
            return
        }

        // Because a shown ad is cleared and cached ads expire after four hours, this rejects both
        // a second show of the same ad and a stale one.
        if (!isAdAvailable()) {
            LoggerAds.d("AppOpenManager ads not Available")
            showAdsListener?.onAdsShowFail()
            return
        }

        val adsName = if (getAdsId().startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }

        LoggerAds.d("AppOpenManager Will show")

        // The callback is attached before show so that the show events it reports cannot be
        // missed.
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    TrackingManager.logEventAds(
                        MyAdsApp.context(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.DISMISS,
                        adsName,
                        "open_ads"
                    )
                    isShowingAd = false
                    // Stores the dismissal time in ConfigAds as mLastTimeShowAllAds.
                    ConfigAds.getInstance().mLastTimeShowAllAds = System.currentTimeMillis()
                    showAdsListener?.onAdsShowSuccess()
                    isDone.element = true
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    LoggerAds.d("AppOpenManager onAdFailedToShowFullScreenContent")
                    TrackingManager.logEventAds(
                        MyAdsApp.context(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.SHOW_FAIL,
                        adsName,
                        adError.message
                    )
                    showAdsListener?.onAdsShowFail()
                    isDone.element = true
                }

                override fun onAdShowedFullScreenContent() {
                    TrackingManager.logEventAds(
                        MyAdsApp.context(),
                        ActionAdsName.OPEN,
                        StatusAdsResult.SHOW_SUCCESS,
                        adsName,
                        "open_ads"
                    )
                    // Clearing appOpenAd here means isAdAvailable turns false, and the next show
                    // needs a new fetch.
                    isShowingAd = true
                    appOpenAd = null
                    ConfigAds.getInstance().numberCallShowAdsFromAdmod++
                    LoggerAds.d("AppOpenManager onAdShowedFullScreenContent")
                    TrackingManager.logEventShowAds(adsName)
                    showAdsListener?.onAdsShowShowed()
                    isDone.element = true
                }
            }
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd?.show(activity)

        // Report a timeout if no show callback arrived within 5 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // Any of the three show callbacks sets isDone, so this fires only when none arrived
            // within 5000 ms.
            if (!isDone.element) {
                LoggerAds.d("AppOpenManager timeout show open ads ")
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.TIME_OUT,
                    adsName,
                    "open_ads"
                )
                showAdsListener?.onAdsShowFail()
            }
        }, 5000)
    }

    /**
     * The loadCallback parameter shadows the property, so these results go only to the listener
     * passed in.
     */
    fun loadAndShowAds(
        activity: Activity,
        adsId: String,
        delayTime: Long,
        loadCallback: LoadOpenAdsListener? = null,
        showAdsCallback: ShowOpenAdsListener? = null
    ) {
        // Storing the id first makes getAdsId, and therefore any fetch started below, use this
        // unit.
        mAdsId = adsId

        // Without a valid cached ad it starts a silent background load and reports failure right
        // away, so a later call can use the new ad.
        if (!isAdAvailable()) {
            fetchAd(getAdsId(), true)
            loadCallback?.onAdsLoadFail(false)
            return
        }

        if (activity.isDestroyed || activity.isFinishing) {
            LoggerAds.d("AppOpenManager loadAndShowAds activity destroy")
            loadCallback?.onAdsLoadFail(false)
            return
        }

        if ((System.currentTimeMillis() - ConfigAds.getInstance().mLastTimeShowOpenAds) < delayTime) {
            LoggerAds.d("AppOpenManager loadAndShowAds1 show ads so fast")
            loadCallback?.onAdsLoadFail(false)
            return
        }

        LoggerAds.d("AppOpenManager loadAndShowAds ads Available before")
        // Reports success when a valid ad is already cached and the activity and throttle checks
        // have passed.
        loadCallback?.onAdsLoaded()

        // The 200 ms delay runs on the main thread, and checkShowAds rechecks availability, the
        // on-screen flag and purchase state at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            checkShowAds({
                //show ad now
                LoggerAds.d("AppOpenManager loadAndShowAds ads Available")
                showAdIfAvailable(activity, delayTime, showAdsCallback)
            }, {
                LoggerAds.d("AppOpenManager loadAndShowAds ads Available fail ")
                showAdsCallback?.onAdsShowFail()
            })
        }, 200)
    }

    /**
     * Performs the same guarded load as fetchAd but reports to no listener, so callers learn the
     * result only through isAdAvailable.
     */
    fun fetchFirstAd(adsId: String) {
        if (UtilsAds.checkIsPurchase()) {
            LoggerAds.d("AppOpenManager IsPurchase")
            return
        }

        // Returns quietly when a valid ad exists, so calling this again within four hours of a
        // load does nothing.
        if (isAdAvailable()) {
            return
        }

        if (adsId.isBlank()) {
            return
        }

        if (mIsLoadingAds) {
            LoggerAds.d("AppOpenManager mIsLoadingAds")
            return
        }

        mIsLoadingAds = true
        val adsName = if (getAdsId().startsWith("ca-app-pub")) {
            AdsName.AD_MOB.value
        } else {
            AdsName.AD_MANAGER.value
        }
        LoggerAds.d("AppOpenManager Will load ad")
        val adLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                LoggerAds.d("AppOpenManager onAdLoaded ")
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOADED,
                    adsName,
                    "open_ads"
                )
                super.onAdLoaded(ad)
                mIsLoadingAds = false
                appOpenAd = ad

                appOpenAd?.setOnPaidEventListener { adValue ->
                    val adjustAdRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
                    adjustAdRevenue.setRevenue(
                        adValue.valueMicros / 1000000.0,
                        adValue.currencyCode
                    )

                    TrackingManager.trackingRevAdsMob(
                        myApplication,
                        ad.adUnitId,
                        ad.responseInfo.mediationAdapterClassName,
                        adValue
                    )

                    Adjust.trackAdRevenue(adjustAdRevenue)
                }

                // Stamping loadTime makes the ad valid for isAdAvailable and showAdIfAvailable.
                loadTime = Date().time
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                mIsLoadingAds = false
                LoggerAds.d("AppOpenManager onAdFailedToLoad ")
                TrackingManager.logEventAds(
                    MyAdsApp.context(),
                    ActionAdsName.OPEN,
                    StatusAdsResult.LOAD_FAIL,
                    adsName,
                    "open_ads"
                )
            }
        }
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            myApplication, adsId.trim(), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoadCallback
        )
    }

    /**
     * Companion object that makes AppOpenManager a singleton.
     */
    companion object {

        private var instance: AppOpenManager? = null
        private const val LOG_TAG = "AppOpenManager"

        /**
         * Synchronized on the companion so concurrent first calls create a single instance; later
         * calls ignore the application argument.
         */
        @Synchronized
        fun getInstance(myApplication: Application): AppOpenManager {
            if (instance == null) {
                instance = AppOpenManager(myApplication)
            }
            return instance!!
        }
    }

    /**
     * Prefers the id set by loadAndShowAds and otherwise falls back to ConfigAds.currentOpenAdsID,
     * so fetches from checkShowAds use that id.
     */
    fun getAdsId(): String {
        if (mAdsId.isBlank()) return ConfigAds.getInstance().currentOpenAdsID
        return mAdsId
    }
}
