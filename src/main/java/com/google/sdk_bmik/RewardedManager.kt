/*
 * Loads and shows rewarded video ads from Google Mobile Ads (AdMob and Ad Manager) and IronSource.
 * Loading takes the IN_APP entry from a config list and dispatches by network name and ad format,
 * falling back to the otherReward config from SDKBaseController. Loaded Google ads live in three
 * nullable slots, which show() tries after IronSource in a fixed priority order. Each load attempt
 * reports to a ThreeStringCallback with the screen, network name and tracking screen: onFail when
 * it cannot start, and onDismiss when an ad is already held. Loader callback objects receive this
 * manager, and rewards are forwarded to the listener from the latest show() call.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKRewardedAdsListener
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.ScreenAds
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.ironsource.mediationsdk.IronSource
import java.lang.ref.WeakReference

/**
 * Holds one set of ad slots. adsLoadListener receives the results of normal loads, and also the
 * onStart calls from show().
 */
class RewardedManager(var adsLoadListener: ThreeStringCallback) {

    /**
     * Slot for a normal rewarded ad. AdMob and Ad Manager loads share it, so a held ad of either
     * kind blocks loading the other.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Slot for a rewarded interstitial from the IN_APP config. The AdMob and Ad Manager
     * interstitial loaders both check it.
     */
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Slot checked only by loadRewardedInterstitial, the default preload. show() tries it last.
     */
    var backupRewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Replaced on every show() call, so reward and failure events go to the most recent caller.
     */
    var adsListener: CustomSDKRewardedAdsListener? = null

    /**
     * Assigned by loadBackupReward just before a backup load. The isBackUp branches report through
     * it with ?., so nothing is reported while it is still null.
     */
    var backupAdsLoadListener: ThreeStringCallback? = null

    /**
     * Set by show(). loadBackupReward reports with this field rather than its own argument, so
     * those reports carry the last shown screen, or "" before any show.
     */
    var trackingScreen = ""

    companion object {
        var instance: RewardedManager? = null

        val helper: SharedLock = SharedLock()

        /**
         * The three reward hooks all forward to the current adsListener. A reward that arrives
         * after a later show() call goes to the newer listener.
         */
        fun notifyRewarded(managerRewarded: RewardedManager, it: RewardItem) {
            managerRewarded.adsListener?.onAdsRewarded()
        }

        fun notifyBackupRewarded(managerRewarded: RewardedManager, it: RewardItem) {
            managerRewarded.adsListener?.onAdsRewarded()
        }

        fun notifyRewardedInterstitial(managerRewarded: RewardedManager, it: RewardItem) {
            managerRewarded.adsListener?.onAdsRewarded()
        }
    }

    /**
     * The tracking screen and listener are stored before any check, so early failures and later
     * reward callbacks both use them. Each guard failure calls onStart and then onAdsShowFail.
     */
    fun show(activity: Activity, screenAds: String, trackingScreen: String, adsListener: CustomSDKRewardedAdsListener) {
        this.trackingScreen = trackingScreen
        this.adsListener = adsListener
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            adsLoadListener.onStart(screenAds, AdsName.AD_MOB.value, trackingScreen)
            adsListener.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            return
        }

        // When UtilsAds.checkHasShowAds returns false, the show fails with NOT_VALID_ADS_TO_SHOW
        // and no PRE_SHOW event is tracked.
        if (!UtilsAds.checkHasShowAds(activity)) {
            adsLoadListener.onStart(screenAds, AdsName.AD_MOB.value, trackingScreen)
            adsListener.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
            return
        }

        // PRE_SHOW is tracked only after both guards pass, with "unknown" in place of a network
        // name because the source is picked below.
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.REWARDED,
            StatusAdsResult.PRE_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            "unknown",
            "",
            null
        )

        // The priority is IronSource, then rewardedInterstitialAd, rewardedAd and
        // backupRewardedInterstitialAd. For example, if both rewardedInterstitialAd and rewardedAd
        // are loaded, only the interstitial is shown. No slot is cleared here.
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(trackingScreen)
        } else if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd?.show(mActivity) {
                notifyRewardedInterstitial(this, it)
            }
        } else if (rewardedAd != null) {
            rewardedAd?.show(mActivity) {
                notifyRewarded(this, it)
            }
        } else if (backupRewardedInterstitialAd != null) {
            backupRewardedInterstitialAd?.show(mActivity) {
                notifyBackupRewarded(this, it)
            }
        } else {
            // With nothing ready, the failure reaches the listener before onStart, the reverse of
            // the order used by the guard paths above.
            adsListener.onAdsShowFail(SDKErrorCode.NOT_READY_ADS_TO_SHOW.code)
            adsLoadListener.onStart(screenAds, AdsName.AD_MOB.value, trackingScreen)
        }
    }

    /**
     * This is the main load entry. The screenAds argument is only passed through to callbacks; the
     * list entry is chosen by the IN_APP screen name.
     */
    fun loadRewardedAds(
        activity: Activity,
        screenAds: String,
        listRewardedAds: ArrayList<RewardedAdsDetails>,
        trackingScreen: String
    ) {
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.CONTEXT_NOT_VALID}")
            adsLoadListener.onFail(screenAds, AdsName.AD_MOB.value, trackingScreen)
            return
        }
        // If any source is already ready, the attempt ends with onDismiss and no request is made,
        // not even the default preload below.
        if (isRewardedAvailable()) {
            adsLoadListener.onDismiss(screenAds, AdsName.AD_MOB.value, trackingScreen)
            return
        }

        var otherAds: RewardedAdsDetails? = null
        try {
            // This takes the first entry whose screenName is IN_APP. For a list of entries for
            // "home" and IN_APP, the IN_APP entry is used and the others are ignored.
            otherAds = listRewardedAds.firstOrNull {
                it.screenName == ScreenAds.IN_APP.value
            }
        } catch (e: Exception) {
        }

        // An empty list, or a list with no IN_APP entry, ends in onFail. NOT_VALID_ADS_TO_SHOW is
        // logged.
        if (listRewardedAds.isEmpty() || otherAds == null) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.NOT_VALID_ADS_TO_SHOW}")
            adsLoadListener.onFail(screenAds, AdsName.AD_MOB.value, trackingScreen)
            return
        }

        // When UtilsAds.checkHasLoadAds returns false, the USER_PREMIUM code is logged and onFail
        // is reported.
        if (!UtilsAds.checkHasLoadAds(activity)) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.USER_PREMIUM}")
            adsLoadListener.onFail(screenAds, AdsName.AD_MOB.value, trackingScreen)
            return
        }
        AdsLogger.log("RewardedManager otherAdsName = ${otherAds.adsName}")

        // Google networks choose a format from adsType: REWARD_INTERSTITIAL_AD goes to the
        // interstitial loader, and any other type goes to the normal rewarded loader with isBackUp
        // false. An unrecognised network name falls back to the otherReward config.
        when (otherAds.adsName) {
            AdsName.AD_MOB.value -> {
                if (otherAds.adsType == AdsType.REWARD_INTERSTITIAL_AD.value) {
                    loadAdMobRewardedInterstitial(
                        activity,
                        screenAds,
                        otherAds.idAds,
                        trackingScreen,
                        AdsScriptName.REWARDED_ADMOB_INTERSTITIAL
                    )
                } else loadAdMobRewarded(activity, screenAds, otherAds.idAds, false, trackingScreen, AdsScriptName.REWARDED_ADMOB_NORMAL)
            }

            AdsName.AD_MANAGER.value -> {
                if (otherAds.adsType == AdsType.REWARD_INTERSTITIAL_AD.value) {
                    loadAdManagerRewardedInterstitial(
                        activity,
                        screenAds,
                        otherAds.idAds,
                        trackingScreen,
                        AdsScriptName.REWARDED_ADMANAGER_INTERSTITIAL
                    )
                } else loadAdManagerRewarded(activity, screenAds, otherAds.idAds, false, trackingScreen, AdsScriptName.REWARDED_ADMANAGER_NORMAL)
            }

            AdsName.AD_IRON.value -> {
                loadIronSourceRewarded(activity, screenAds, otherAds.idAds, trackingScreen)
            }
            AdsName.AD_MAX.value -> {
                loadMaxRewarded(activity, screenAds, otherAds.idAds, trackingScreen)
            }
            else -> {
                loadBackupReward(activity, screenAds, trackingScreen)
            }
        }

        // Also preload the default rewarded interstitial from the backup config
        if (SDKBaseController.getInstance().otherReward.idAds.isBlank()) return
        // This runs after every branch above, including the backup fallback. It passes the fixed
        // tracking screen "default_screen" and a null callback. It is skipped while
        // backupRewardedInterstitialAd is already held.
        loadRewardedInterstitial(
            activity,
            ScreenAds.IN_APP.value,
            SDKBaseController.getInstance().otherReward.idAds,
            "default_screen",
            AdsScriptName.REWARDED_ADMOB_DEFAULT_INTERSTITIAL,
            null
        )
    }

    /**
     * This is the fallback load built from SDKBaseController.otherReward. The guards mirror
     * loadRewardedAds, but report with the stored trackingScreen field.
     */
    fun loadBackupReward(activity: Activity, screenAds: String, trackingScreen: String) {
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.CONTEXT_NOT_VALID}")
            adsLoadListener.onFail(screenAds, AdsName.AD_MOB.value, this.trackingScreen)
            return
        }

        if (isRewardedAvailable()) {
            adsLoadListener.onDismiss(screenAds, AdsName.AD_MOB.value, this.trackingScreen)
            return
        }
        val otherAds = SDKBaseController.getInstance().otherReward
        // Both the network name and the ad id must be non-blank. Otherwise LOAD_ADS_NOT_VALID is
        // logged and onFail is reported.
        if (otherAds.adsName.isBlank() || otherAds.idAds.isBlank()) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.LOAD_ADS_NOT_VALID}")
            adsLoadListener.onFail(screenAds, AdsName.AD_MOB.value, this.trackingScreen)
            return
        }
        if (!UtilsAds.checkHasLoadAds(activity)) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.USER_PREMIUM}")
            adsLoadListener.onFail(screenAds, AdsName.AD_MOB.value, this.trackingScreen)
            return
        }
        // The listener must exist before dispatch, because the isBackUp loaders report only
        // through backupAdsLoadListener. Here screenAds is passed as their tracking screen.
        backupAdsLoadListener = BackupAdsLoadListener(this, screenAds)
        when (otherAds.adsName) {
            AdsName.AD_MOB.value -> {
                loadAdMobRewarded(
                    activity,
                    screenAds,
                    otherAds.idAds,
                    true,
                    screenAds,
                    AdsScriptName.REWARDED_ADMOB_BACKUP
                )
            }

            AdsName.AD_MANAGER.value -> {
                loadAdManagerRewarded(
                    activity,
                    screenAds,
                    otherAds.idAds,
                    true,
                    screenAds,
                    AdsScriptName.REWARDED_ADMANAGER_BACKUP
                )
            }
            else -> {
                // Only AdMob and Ad Manager are accepted as backup networks. Any other name logs
                // LOAD_ADS_NAME_NULL and fails.
                AdsLogger.log("RewardedManager ${SDKErrorCode.LOAD_ADS_NAME_NULL}")
                adsLoadListener.onFail(screenAds, AdsName.AD_MOB.value, this.trackingScreen)
            }
        }
    }

    /**
     * Loads an AdMob rewarded interstitial with a plain AdRequest. It only checks
     * rewardedInterstitialAd, so a held rewardedAd does not stop this load.
     */
    fun loadAdMobRewardedInterstitial(
        activity: Activity,
        screenAds: String,
        idAds: String,
        trackingScreen: String,
        adsScriptName: AdsScriptName
    ) {
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.CONTEXT_NOT_VALID}")
            adsLoadListener.onFail(screenAds, AdsName.AD_MOB.value, trackingScreen)
            return
        }
        if (rewardedInterstitialAd != null) {
            adsLoadListener.onDismiss(screenAds, AdsName.AD_MOB.value, trackingScreen)
            return
        }
        // RewardedInterstitialLoader receives the manager, the screen values and the script name,
        // and handles the load result.
        RewardedInterstitialAd.load(
            mActivity,
            idAds,
            AdRequest.Builder().build(),
            RewardedInterstitialLoader(
                this,
                activity,
                trackingScreen,
                adsScriptName,
                screenAds
            )
         )
    }

    /**
     * IronSource is initialised for the REWARDED_VIDEO unit, with idAds as the key. If a video is
     * already available, the attempt ends with onDismiss and no init happens.
     */
    fun loadIronSourceRewarded(activity: Activity, screenAds: String, idAds: String, trackingScreen: String) {
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.CONTEXT_NOT_VALID}")
            adsLoadListener.onFail(screenAds, AdsName.AD_IRON.value, trackingScreen)
            return
        }
        if (IronSource.isRewardedVideoAvailable()) {
            adsLoadListener.onDismiss(screenAds, AdsName.AD_IRON.value, trackingScreen)
            return
        }
        IronSource.init(activity, idAds, IronSource.AD_UNIT.REWARDED_VIDEO)
        IronSource.shouldTrackNetworkState(mActivity, true)
        // The listener is registered after init and gets the manager, the activity and both screen
        // values.
        IronSource.setLevelPlayRewardedVideoListener(IronSourceRewardedListener(activity, this, screenAds, trackingScreen))
    }

    fun loadMaxRewarded(activity: Activity, screenAds: String, idAds: String, trackingScreen: String) {
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.CONTEXT_NOT_VALID}")
            adsLoadListener.onFail(screenAds, AdsName.AD_MAX.value, trackingScreen)
            return
        }
    }

    /**
     * Same flow as loadAdMobRewarded, but builds an AdManagerAdRequest and uses
     * RewardedAdCallback. isBackUp chooses whether backupAdsLoadListener or adsLoadListener
     * receives the fail and dismiss reports.
     */
    fun loadAdManagerRewarded(
        activity: Activity,
        screenAds: String,
        idAds: String,
        isBackUp: Boolean,
        trackingScreen: String,
        adsScriptName: AdsScriptName
    ) {
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            if (isBackUp) {
                backupAdsLoadListener?.onFail(screenAds, AdsName.AD_MANAGER.value, trackingScreen)
            } else {
                adsLoadListener.onFail(screenAds, AdsName.AD_MANAGER.value, trackingScreen)
            }
            AdsLogger.log("RewardedManager ${SDKErrorCode.CONTEXT_NOT_VALID}")
            return
        }
        // A rewardedAd left by either Google loader counts as already loaded here, and ends the
        // attempt with onDismiss.
        if (rewardedAd != null) {
            if (isBackUp) {
                backupAdsLoadListener?.onDismiss(screenAds, AdsName.AD_MANAGER.value, trackingScreen)
            } else {
                adsLoadListener.onDismiss(screenAds, AdsName.AD_MANAGER.value, trackingScreen)
            }
            return
        }
        RewardedAd.load(
            mActivity,
            idAds,
            AdManagerAdRequest.Builder().build(),
            RewardedAdCallback(
                this,
                isBackUp,
                screenAds,
                trackingScreen,
                activity,
                adsScriptName
            )
        )
    }

    /**
     * Loads a normal AdMob rewarded ad. On the backup path a null backupAdsLoadListener makes the
     * fail and dismiss reports silent.
     */
    fun loadAdMobRewarded(
        activity: Activity,
        screenAds: String,
        idAds: String,
        isBackUp: Boolean,
        trackingScreen: String,
        adsScriptName: AdsScriptName,
    ) {
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            if (isBackUp) {
                backupAdsLoadListener?.onFail(screenAds, AdsName.AD_MOB.value, trackingScreen)
            } else {
                adsLoadListener.onFail(screenAds, AdsName.AD_MOB.value, trackingScreen)
            }
            AdsLogger.log("RewardedManager ${SDKErrorCode.CONTEXT_NOT_VALID}")
            return
        }
        if (rewardedAd != null) {
            if (isBackUp) {
                backupAdsLoadListener?.onDismiss(screenAds, AdsName.AD_MOB.value, trackingScreen)
            } else {
                adsLoadListener.onDismiss(screenAds, AdsName.AD_MOB.value, trackingScreen)
            }
            return
        }
        RewardedAd.load(
            mActivity,
            idAds,
            AdRequest.Builder().build(),
            RewardedLoadCallback(
                this,
                isBackUp,
                screenAds,
                trackingScreen,
                activity,
                adsScriptName
            )
        )
    }

    /**
     * Loads the default rewarded interstitial. It reports nothing on its own guard paths, and
     * RewardedInterstitialCallback2 receives null where a callback would go.
     */
    fun loadRewardedInterstitial(
        activity: Activity,
        screenAds: String,
        idAds: String,
        trackingScreen: String,
        adsScriptName: AdsScriptName,
        callback: ThreeStringCallback?
    ) {
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.CONTEXT_NOT_VALID}")
            return
        }
        // This guards only the backup interstitial slot. A held rewardedInterstitialAd or
        // rewardedAd does not prevent this load.
        if (backupRewardedInterstitialAd != null) return

        RewardedInterstitialAd.load(
            mActivity,
            idAds,
            AdRequest.Builder().build(),
            RewardedInterstitialCallback2(
                this,
                activity,
                trackingScreen,
                adsScriptName,
                null,
                screenAds
            )
        )

    }

    /**
     * Loads an Ad Manager rewarded interstitial into the shared rewardedInterstitialAd slot. It
     * reports with the AD_MANAGER name and uses RewardedAdLoadCallback2.
     */
    fun loadAdManagerRewardedInterstitial(
        activity: Activity,
        screenAds: String,
        idAds: String,
        trackingScreen: String,
        adsScriptName: AdsScriptName
    ) {
        val mActivity = WeakReference(activity).get()
        if (mActivity == null) {
            AdsLogger.log("RewardedManager ${SDKErrorCode.CONTEXT_NOT_VALID}")
            adsLoadListener.onFail(screenAds, AdsName.AD_MANAGER.value, trackingScreen)
            return
        }
        if (rewardedInterstitialAd != null) {
            adsLoadListener.onDismiss(screenAds, AdsName.AD_MANAGER.value, trackingScreen)
            return
        }
        RewardedInterstitialAd.load(
            mActivity,
            idAds,
            AdManagerAdRequest.Builder().build(),
            RewardedAdLoadCallback2(
                this,
                activity,
                screenAds,
                adsScriptName,
                trackingScreen
            )
        )
    }

    /**
     * Returns true when any of the four sources show() can use is ready. Both load entries use it
     * to skip redundant requests.
     */
    fun isRewardedAvailable(): Boolean {
        return IronSource.isRewardedVideoAvailable() ||
                rewardedInterstitialAd != null ||
                rewardedAd != null ||
                backupRewardedInterstitialAd != null
    }
}
