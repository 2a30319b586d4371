/*
 * Loads and shows rewarded ads from several networks and reports each outcome to a
 * LoadAdsListener: Google Mobile Ads (AdMob and Ad Manager, as rewarded or rewarded-interstitial
 * ads), IronSource and AppLovin MAX. loadRewardAds picks the in-app entry from a config list and
 * dispatches on its network and type. A load failure from the Google or MAX paths falls through to
 * loadBackupRewardAds, which loads a second ad from ConfigAds through the same Google rewarded
 * loaders with isBackup set. Loaded ads sit in the mRewardedAd, mRewardedInterstitialAd and
 * mRewardedMaxAd fields, and showRewardedAds checks them in a fixed order, with IronSource's own
 * availability last.
 */
package com.evrelin.data.clean.model.rewarded

import android.app.Activity
import android.util.Log
import android.widget.Toast

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.model.Placement
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.listener.LoadAdsListener
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.AdsName
import com.evrelin.data.clean.model.dto.AdsType
import com.evrelin.data.clean.model.dto.RewardedAdsDetails
import com.evrelin.data.clean.model.dto.ScreenAds
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.tracking.TrackingManager
import com.evrelin.data.clean.utils.UtilsAds

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Holds at most one Google rewarded ad and one Google rewarded interstitial ad, and a non-null
 * field counts as loaded. The callbacks read adsLoadListener when they fire, so replacing this var
 * redirects results of loads already in flight.
 */
class RewardedAdsControl(internal var adsLoadListener: LoadAdsListener) {

    /**
     * Called with the Google reward item when a user earns a reward from either Google ad. It is
     * read when the reward arrives, so if it is null at that moment the reward is dropped.
     */
    var onRewardedListener: ((RewardItem) -> Unit)? = null
    var onPlacementListener: ((Placement) -> Unit)? = null
    /**
     * Called from onUserRewarded of the MAX listener with the reward the user earned.
     */
    var onRewardedMaxListener: ((MaxReward) -> Unit)? = null

    /**
     * Non-null means a Google rewarded ad is ready, and showRewardedAds prefers it over every
     * other source. Both loadRewardAdsMod and loadRewardAdsManager store into this one field.
     */
    internal var mRewardedAd: RewardedAd? = null
    internal var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Wraps adsLoadListener during a backup load. Each loadBackupRewardAds call rebuilds it, and
     * only the AdMob and Ad Manager rewarded loaders use it, when isBackup is true.
     */
    private var mBackupLoadAdListener: LoadAdsListener? = null
    /**
     * Created per ad unit in loadRewardedMaxAds. It stays set after a failed load, so readiness is
     * judged by isReady, not by null.
     */
    private var mRewardedMaxAd: MaxRewardedAd? = null

    companion object {
        private const val LOG_TAG = "RewardedManager"
        /**
         * Single shared instance. Only the listener passed to the first getInstance call is kept;
         * listeners passed on later calls are ignored.
         */
        private var instance: RewardedAdsControl? = null

        /**
         * Synchronized on the companion, so threads racing on the first call cannot create two
         * instances.
         */
        @Synchronized
        fun getInstance(adsLoadListener: LoadAdsListener): RewardedAdsControl {
            return instance ?: RewardedAdsControl(adsLoadListener).also { instance = it }
        }
    }

    /**
     * Shows the first ready ad in this order: Google rewarded, Google rewarded interstitial, MAX,
     * then IronSource with placementName. Failures are always reported with the AdMob name,
     * whichever network was meant. The Google ad fields are not cleared here.
     */
    fun showRewardedAds(activity: Activity, screen: String, placementName: String) {
        // The activity parameter is non-null and still strongly held, so get() returns it and
        // wfActivity is that same activity.
        val wfActivity = WeakReference(activity).get() ?: run {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // UtilsAds.checkHasLoadAds gates showing as well as loading. When it returns false,
        // nothing is shown and the caller gets onAdShowFailed.
        if (!UtilsAds.checkHasLoadAds(activity)) {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            return
        }
        when {
            mRewardedAd != null -> {
                // The lambda is the Google OnUserEarnedRewardListener and forwards the reward to
                // onRewardedListener.
                mRewardedAd?.show(wfActivity) { rewardItem ->
                    onRewardedListener?.invoke(rewardItem)
                }
            }
            mRewardedInterstitialAd != null -> {
                mRewardedInterstitialAd?.show(wfActivity) { rewardItem ->
                    onRewardedListener?.invoke(rewardItem)
                }
            }
            // Comparing isReady with true treats a null MAX ad as not ready, so the check falls
            // through to IronSource.
            mRewardedMaxAd?.isReady == true -> {
                mRewardedMaxAd?.showAd()
            }
            // IronSource is queried globally, not through a stored field. A video made available
            // by an earlier IronSource init counts even if the current config names another
            // network.
            IronSource.isRewardedVideoAvailable() -> {
                IronSource.showRewardedVideo(placementName)
            }
            else -> {
                // The toast text is fixed English and is shown on the passed activity before the
                // failure is reported.
                Toast.makeText(
                    activity,
                    "Ad is not available, please wait and try again",
                    Toast.LENGTH_SHORT
                ).show()
                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            }
        }
    }

    /**
     * Both load entry points use this to skip loading when an ad is already available. It checks
     * the Google rewarded ad, the Google rewarded interstitial ad and IronSource; the MAX ad is
     * checked separately inside loadRewardedMaxAds.
     */
    private fun isRewardAdExist(): Boolean {
        return mRewardedAd != null || mRewardedInterstitialAd != null || IronSource.isRewardedVideoAvailable()
    }

    /**
     * Loads the fallback ad from ConfigAds.otherReward after a primary load fails, or when
     * loadRewardAds meets an unknown network name. Only AdMob and Ad Manager plain rewarded ads
     * are loaded as backups, and any other name fails. Every result reaches adsLoadListener with
     * the screen given here and the AdMob name.
     */
    fun loadBackupRewardAds(activity: Activity, screen: String) {
        WeakReference(activity).get() ?: run {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // If any ad is already available, the caller is told it loaded and no backup request is
        // made.
        if (isRewardAdExist()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            return
        }
        val backupAds = ConfigAds.getInstance().otherReward
        // A blank network name or id means no backup is configured. For example, a configured
        // network with an empty id fails here without sending a request.
        if (backupAds.adsName.isBlank() || backupAds.idAds.isBlank()) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        if (!UtilsAds.checkHasLoadAds(activity)) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // The wrapper ignores the param and typeAds it receives and reports screen with the AdMob
        // name, so an Ad Manager backup is still reported as AdMob. It is built before the request
        // because the loader callbacks read mBackupLoadAdListener when they fire. A later call
        // replaces it, so callbacks from an earlier backup then use the newer screen.
        mBackupLoadAdListener = object : LoadAdsListener {
            override fun onAdDismiss(param: String, typeAds: String) {
                adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
            }

            override fun onAdLoaded(param: String, typeAds: String) {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            }

            override fun onAdFailed(param: String, typeAds: String) {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            }

            override fun onAdShowFailed(param: String, typeAds: String) {
                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            }
        }
        when (backupAds.adsName) {
            AdsName.AD_MOB.value -> {
                // Passing isBackup as true makes the loader report through mBackupLoadAdListener.
                // It also stops the loader's failure path from calling loadBackupRewardAds again,
                // so one primary failure leads to at most one backup attempt.
                loadRewardAdsMod(activity, screen, backupAds.idAds, true)
            }

            AdsName.AD_MANAGER.value -> {
                loadRewardAdsManager(activity, screen, backupAds.idAds, true)
            }

            else -> {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            }
        }
    }

    /**
     * Entry point for a primary load. The ad is chosen without regard to screen: the first list
     * entry whose screenName equals the in-app value is used, and screen is passed on only for
     * reporting and tracking. Dispatch is by network name, then by adsType for the two Google
     * networks.
     */
    fun loadRewardAds(
        activity: Activity,
        screen: String,
        rewardedAdsList: ArrayList<RewardedAdsDetails>
    ) {
        WeakReference(activity).get() ?: run {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        if (isRewardAdExist()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            return
        }
        // If several entries are in-app, only the first is used. No match, including an empty
        // list, ends in onAdFailed.
        val currentAds = rewardedAdsList.firstOrNull { it.screenName == ScreenAds.IN_APP.value }
        if (rewardedAdsList.isEmpty() || currentAds == null) {

            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        if ((!UtilsAds.checkHasLoadAds(activity))) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // Logged at error level on every call that reaches this point, as a trace of the chosen
        // network.
        Log.e(LOG_TAG, "otherAdsName = ${currentAds.adsName}")
        when (currentAds.adsName) {
            AdsName.AD_MOB.value -> {
                // Any adsType other than the rewarded-interstitial value, including unknown ones,
                // loads a plain rewarded ad.
                if (currentAds.adsType == AdsType.REWARD_INTERSTITIAL_AD.value) {
                    loadRewardedInterstitialAds(activity, screen, currentAds.idAds)
                } else {
                    loadRewardAdsMod(activity, screen, currentAds.idAds)
                }
            }

            AdsName.AD_MANAGER.value -> {
                if (currentAds.adsType == AdsType.REWARD_INTERSTITIAL_AD.value) {
                    loadRewardedInterstitialAdsManager(activity, screen, currentAds.idAds)
                } else {
                    loadRewardAdsManager(activity, screen, currentAds.idAds)
                }
            }

            AdsName.AD_IRON.value -> {
                // For IronSource, the id is passed to IronSource.init as its app key rather than
                // used as an ad unit id.
                loadRewardedIronAds(activity, screen, currentAds.idAds)
            }

            AdsName.AD_MAX.value -> {
                loadRewardedMaxAds(activity, screen, currentAds.idAds)
            }

            else -> {
                // An unrecognised network name goes straight to the backup, which re-checks
                // isRewardAdExist and the config before loading.
                loadBackupRewardAds(activity, screen)
            }
        }

    }

    /**
     * Loads a Google rewarded ad with a plain AdRequest. With isBackup false, a failure starts
     * loadBackupRewardAds. With isBackup true, a failure is reported as onAdFailed through
     * mBackupLoadAdListener, and no further load is started.
     */
    private fun loadRewardAdsMod(
        activity: Activity,
        screen: String,
        idAds: String,
        isBackup: Boolean = false,
    ) {
        val wfActivity = WeakReference(activity).get() ?: run {
            if (isBackup) {
                mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MOB.value)
            } else {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            }
            return
        }
        // A rewarded ad already held is reported as loaded instead of requested again, since the
        // single field cannot hold two.
        if (mRewardedAd != null) {
            if (isBackup) {
                mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MOB.value)
            } else {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            }
            return
        }
        val adRequest = AdRequest.Builder().build()
        // The load is asynchronous. The callback object holds a strong reference to activity,
        // which it later uses for tracking and for the backup load.
        RewardedAd.load(wfActivity, idAds, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e(LOG_TAG, "onAdFailedToLoad: ${adError.message}")
                mRewardedAd = null
                if (isBackup) {
                    mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MOB.value)
                } else {
                    // The failure is tracked after the backup load starts, so LOAD_FAIL is logged
                    // for this network even if the backup later succeeds.
                    loadBackupRewardAds(activity, screen)
                }
                TrackingManager.logEventAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, screen
                )
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.e(LOG_TAG, "onAdLoaded:")
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MOB.value,
                    screen
                )
                mRewardedAd = rewardedAd
                mRewardedAd?.setOnPaidEventListener {
                    val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                    // valueMicros is in millionths of the currency unit, so 1500000 micros becomes
                    // 1.5 before it is sent to Adjust.
                    adjustAdRevenue.setRevenue(it.valueMicros / 1000000.0, it.currencyCode)
                    Adjust.trackAdRevenue(adjustAdRevenue)
                    // The values are read from the captured rewardedAd rather than the field, so
                    // they belong to the ad that earned the revenue even if mRewardedAd has since
                    // changed.
                    val adUnitId = rewardedAd.adUnitId
                    val adapterClassName =
                        rewardedAd.responseInfo.mediationAdapterClassName
                    TrackingManager.trackingRevAdsMob(activity, adUnitId, adapterClassName, it)
                }
                // RewardedAdsModCallback receives this instance, so the full-screen events can
                // reach this control's listener and fields.
                mRewardedAd?.fullScreenContentCallback = RewardedAdsModCallback(activity, screen, this@RewardedAdsControl)
                // The listener is told about the load after mRewardedAd is assigned and set up, so
                // a listener that calls showRewardedAds synchronously from onAdLoaded finds the ad.
                if (isBackup) {
                    mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MOB.value)
                } else {
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
                }
            }
        })
    }

    /**
     * Same flow as loadRewardAdsMod, but with an AdManagerAdRequest and the Ad Manager name in
     * reports. It writes the same mRewardedAd field, so an ad held from either loader makes the
     * other report loaded without a request.
     */
    private fun loadRewardAdsManager(
        activity: Activity,
        screen: String,
        idAds: String,
        isBackup: Boolean = false,
    ) {
        val wfActivity = WeakReference(activity).get() ?: run {
            if (isBackup) {
                mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MANAGER.value)
            } else {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MANAGER.value)
            }
            return
        }
        if (mRewardedAd != null) {
            if (isBackup) {
                mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MANAGER.value)
            } else {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
            }
            return
        }
        val adRequest = AdManagerAdRequest.Builder().build()
        RewardedAd.load(wfActivity, idAds, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
                if (isBackup) {
                    mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MANAGER.value)
                } else {
                    loadBackupRewardAds(activity, screen)
                }
                TrackingManager.logEventAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.LOAD_FAIL, AdsName.AD_MANAGER.value, screen
                )
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MANAGER.value,
                    screen
                )
                mRewardedAd = rewardedAd
                mRewardedAd?.setOnPaidEventListener {
                    // The Adjust source label matches the AdMob path, since both ads come from the
                    // Google Mobile Ads SDK.
                    val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                    adjustAdRevenue.setRevenue(it.valueMicros / 1000000.0, it.currencyCode)
                    Adjust.trackAdRevenue(adjustAdRevenue)
                    val adUnitId = rewardedAd.adUnitId
                    val adapterClassName =
                        rewardedAd.responseInfo.mediationAdapterClassName
                    TrackingManager.trackingRevAdsMob(activity, adUnitId, adapterClassName, it)
                }
                // RewardedAdsManagerCallback is attached here, and the listener is told about the
                // load only after it is attached.
                mRewardedAd?.fullScreenContentCallback = RewardedAdsManagerCallback(activity, screen, this@RewardedAdsControl)
                if (isBackup) {
                    mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MANAGER.value)
                } else {
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
                }
            }
        })
    }

    /**
     * Loads a Google rewarded interstitial ad. There is no backup mode: it always reports to
     * adsLoadListener, and a failure always goes to loadBackupRewardAds, which can load only a
     * plain rewarded ad.
     */
    private fun loadRewardedInterstitialAds(
        activity: Activity,
        screen: String,
        idAds: String
    ) {
        val wfActivity = WeakReference(activity).get() ?: run {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // Reported with the AdMob name even when the held ad came from the Ad Manager loader,
        // since both loaders share mRewardedInterstitialAd.
        if (mRewardedInterstitialAd != null) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            return
        }

        val adRequest = AdRequest.Builder().build()

        RewardedInterstitialAd.load(
            wfActivity,
            idAds,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                    // As in the RewardedAd loaders, success is forwarded to
                    // adsLoadListener.onAdLoaded once the ad is stored and set up.
                    mRewardedInterstitialAd = rewardedInterstitialAd
                    TrackingManager.logEventAds(
                        activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOADED, AdsName.AD_MOB.value, screen
                    )
                    mRewardedInterstitialAd?.setOnPaidEventListener {
                        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                        adjustAdRevenue.setRevenue(
                            it.valueMicros / 1000000.0,
                            it.currencyCode
                        )
                        Adjust.trackAdRevenue(adjustAdRevenue)
                        val adUnitId = rewardedInterstitialAd.adUnitId
                        val adapterClassName =
                            rewardedInterstitialAd.responseInfo.mediationAdapterClassName
                        TrackingManager.trackingRevAdsMob(
                            activity,
                            adUnitId,
                            adapterClassName,
                            it
                        )
                    }
                    mRewardedInterstitialAd?.fullScreenContentCallback = RewardedInterstitialModCallback(activity, screen, this@RewardedAdsControl)
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Setting the field to null keeps this slot empty for the isRewardAdExist
                    // check that loadBackupRewardAds runs next.
                    mRewardedInterstitialAd = null
                    loadBackupRewardAds(activity, screen)
                    TrackingManager.logEventAds(
                        activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, screen
                    )
                }
            })
    }

    /**
     * Ad Manager variant of loadRewardedInterstitialAds, built on an AdManagerAdRequest and
     * reporting with the Ad Manager name.
     */
    private fun loadRewardedInterstitialAdsManager(
        activity: Activity,
        screen: String,
        idAds: String
    ) {
        val wfActivity = WeakReference(activity).get() ?: run {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MANAGER.value)
            return
        }
        if (mRewardedInterstitialAd != null) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
            return
        }

        val adRequest = AdManagerAdRequest.Builder().build()
        RewardedInterstitialAd.load(
            wfActivity,
            idAds,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                    mRewardedInterstitialAd = rewardedInterstitialAd
                    TrackingManager.logEventAds(
                        activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOADED, AdsName.AD_MANAGER.value, screen
                    )
                    // Here Adjust is called after the app-side revenue tracking, the reverse of
                    // the order in the AdMob variant. Both receive the same revenue value.
                    mRewardedInterstitialAd?.setOnPaidEventListener {
                        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                        adjustAdRevenue.setRevenue(
                            it.valueMicros / 1000000.0,
                            it.currencyCode
                        )
                        val adUnitId = rewardedInterstitialAd.adUnitId
                        val adapterClassName =
                            rewardedInterstitialAd.responseInfo.mediationAdapterClassName
                        TrackingManager.trackingRevAdsMob(
                            activity,
                            adUnitId,
                            adapterClassName,
                            it
                        )
                        Adjust.trackAdRevenue(adjustAdRevenue)
                    }
                    // RewardedInterstitialManagerCallback receives this instance, so its
                    // full-screen events reach this control.
                    mRewardedInterstitialAd?.fullScreenContentCallback = RewardedInterstitialManagerCallback(activity, screen, this@RewardedAdsControl)
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mRewardedInterstitialAd = null
                    loadBackupRewardAds(activity, screen)
                    TrackingManager.logEventAds(
                        activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MANAGER.value, screen
                    )
                }
            })
    }

    /**
     * Starts IronSource rewarded video for the given key. Nothing is reported when the load
     * begins; the outcome arrives later through IronRewardedVideoListener, which receives this
     * instance.
     */
    private fun loadRewardedIronAds(activity: Activity, screen: String, idAds: String) {
        val activityRef = WeakReference(activity).get() ?: run {
            adsLoadListener.onAdFailed(screen, AdsName.AD_IRON.value)
            return
        }
        // Availability is global to the IronSource SDK, so an available video ends the call before
        // init runs again.
        if (IronSource.isRewardedVideoAvailable()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_IRON.value)
            return
        }
        Log.e("TAGGGG", "loadRewardedIronAds: ")
        IronSource.init(activity, idAds, IronSource.AD_UNIT.REWARDED_VIDEO)
        IronSource.shouldTrackNetworkState(activityRef, true)
        // Each call installs a new listener bound to this call's screen.
        IronSource.setRewardedVideoListener(
            IronRewardedVideoListener(
                activityRef,
                screen,
                this
            )
        )
    }

    /**
     * Loads an AppLovin MAX rewarded ad for idAds. The MAX object stays in mRewardedMaxAd whether
     * or not the load succeeds, and showRewardedAds checks its isReady. The listener reports
     * loads, dismissals and display failures to adsLoadListener and sends load failures to
     * loadBackupRewardAds.
     */
    private fun loadRewardedMaxAds(activity: Activity, screen: String, idAds: String) {
        val wfActivity = WeakReference(activity).get() ?: run {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MAX.value)
            return
        }

        // A ready MAX ad ends the call early. One that is present but not ready is fetched again
        // and reloaded.
        if (mRewardedMaxAd != null && mRewardedMaxAd!!.isReady) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MAX.value)
            return
        }
        Log.e("TAGGGG", "loadRewardedMaxAds: ")
        // MaxRewardedAd.getInstance returns the SDK's shared object for this ad unit, so the
        // listeners set below replace those from an earlier call for the same unit.
        mRewardedMaxAd = MaxRewardedAd.getInstance(idAds, activity)
        mRewardedMaxAd?.setRevenueListener { ad ->
            //Tracking với Adjust
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            // MAX reports revenue as an amount rather than in micros, so no division is needed
            // here, and the currency is fixed to USD.
            adjustAdRevenue.setRevenue(ad.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(ad.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)
        }
        mRewardedMaxAd?.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {

                // The listener is told before the load is tracked. There is no field to assign
                // first here, because mRewardedMaxAd was set before loadAd.
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MAX.value)
                TrackingManager.logEventAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.LOADED, AdsName.AD_MAX.value, screen
                )
            }

            override fun onAdDisplayed(ad: MaxAd) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.SHOWED, AdsName.AD_MAX.value, screen
                )
            }

            override fun onAdHidden(ad: MaxAd) {
                // Closing the ad is reported as a dismissal. No new load starts here, so the next
                // ad needs another loadRewardAds call.
                adsLoadListener.onAdDismiss(screen, AdsName.AD_MAX.value)
                TrackingManager.logEventAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, AdsName.AD_MAX.value, screen
                )
            }

            override fun onAdClicked(ad: MaxAd) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.CLICKED, AdsName.AD_MAX.value, screen
                )
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // A MAX failure falls back to the Google backup. The failed MAX object stays in
                // mRewardedMaxAd in a not-ready state.
                loadBackupRewardAds(activity, screen)
                TrackingManager.logEventAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.LOAD_FAIL, AdsName.AD_MAX.value, screen
                )
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.SHOW_FAIL, AdsName.AD_MAX.value, screen
                )
                // Display failure is tracked first, then reported with the MAX name, unlike the
                // AdMob name that showRewardedAds uses for its own failures.
                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MAX.value)
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                // Rewarded ad user earned a reward.
                onRewardedMaxListener?.invoke(reward)
                TrackingManager.logEventAds(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.REWARDED, AdsName.AD_MAX.value, screen
                )
            }

            override fun onRewardedVideoStarted(ad: MaxAd) {
                // Rewarded ad video playback began.
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                // Rewarded ad video playback ended.
            }
        })

        // Load the rewarded ad
        mRewardedMaxAd?.loadAd()
    }

}
