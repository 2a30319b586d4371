/*
 * Routes the app's ad requests (interstitial, rewarded, open, native, banner, exit and first-open
 * ads) through one lazily created controller that extends AdsManager. Each public entry point
 * first checks the activity, the target view and state inherited from AdsManager, such as whether
 * another ad is showing or how long ago a full ad was shown. It then launches a loader or
 * coroutine object on mConfigUiScope to do the actual work. A loading dialog sits in front of some
 * full-screen ads; it is either the built-in SDKDialogLoading or a host-supplied callback, chosen
 * by setEnableDefaultDialog. setBaseLoadingActivity must be called before the built-in dialog can
 * appear, because the dialog needs that activity's supportFragmentManager.
 */
package com.meltato.android.sdk

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.meltato.android.sdk.dialogs.SDKDialogLoading
import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.listener.CustomSDKRewardedAdsListener
import com.meltato.android.sdk.listener.SDKDialogLoadingCallback
import com.meltato.android.sdk.listener.ShowOpenAdsListener
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsScriptName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.model.dto.SDKErrorCode
import com.meltato.android.sdk.model.dto.ScreenAds
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import com.meltato.android.sdk.widgets.NativeAdmobFullScreenView
import com.google.sdk_bmik.AdManagerBannerLoader
import com.google.sdk_bmik.AdsLogger
import com.google.sdk_bmik.AdsManager
import com.google.sdk_bmik.BackupNativeBannerCallback
import com.google.sdk_bmik.BackupNativeBannerListener
import com.google.sdk_bmik.BannerLoadCoroutine
import com.google.sdk_bmik.BannerLoadFailCallback
import com.google.sdk_bmik.FirstOpenAdsCallback
import com.google.sdk_bmik.FirstOpenAdsListener
import com.google.sdk_bmik.FirstOpenAppFailHandler
import com.google.sdk_bmik.FirstOpenCountDownTimer
import com.google.sdk_bmik.GetOpenAdsCoroutine
import com.google.sdk_bmik.HideOnFailAdsListener
import com.google.sdk_bmik.HideOnFailAdsListener2
import com.google.sdk_bmik.InitFirstAdsCoroutine
import com.google.sdk_bmik.initFirstAdsCoroutine
import com.google.sdk_bmik.LoadNativeAdLambda
import com.google.sdk_bmik.LoadNativeBannerTask
import com.google.sdk_bmik.LoadRewardAdsLambda
import com.google.sdk_bmik.NativeAdHelper
import com.google.sdk_bmik.NativeAdLoadAction
import com.google.sdk_bmik.NativeAdsLoader
import com.google.sdk_bmik.NoOpAction
import com.google.sdk_bmik.OpenAdsLoadCoroutine
import com.google.sdk_bmik.PrefsHelper
import com.google.sdk_bmik.reinflateBannerAds
import com.google.sdk_bmik.secondOpenAds
import com.google.sdk_bmik.SecondTimeFirstOpenLoader
import com.google.sdk_bmik.SetFlagAction
import com.google.sdk_bmik.ShowBackAppAdsCoroutine
import com.google.sdk_bmik.ShowDialogLoadingFallback
import com.google.sdk_bmik.ShowFullAdsCoroutine
import com.google.sdk_bmik.ShowHandleBannerCoroutine
import com.google.sdk_bmik.ShowNativeExitCoroutine
import com.google.sdk_bmik.ShowNativeFullScreenAdLambda
import com.google.sdk_bmik.ShowOpenAdsCoroutine
import com.google.sdk_bmik.ShowOtherFullAdsLambda
import com.google.sdk_bmik.ShowRewardedLoadingCoroutine
import com.google.sdk_bmik.ShowStartAdsLambda
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only one instance is meant to exist, reached through getInstance or instance, because other
 * components receive it as the controller and read the state it inherits.
 */
class SDKBaseController : AdsManager() {

    @JvmField
    var mSDKDialogLoadingCallback: SDKDialogLoadingCallback? = null
    /**
     * Starts false, so unless the host enables it, showDialogLoading relies only on
     * mSDKDialogLoadingCallback and never builds the SDKDialogLoading fragment.
     */
    private var mEnableDefaultDialog: Boolean = false
    /**
     * Its supportFragmentManager hosts the built-in loading dialog. While it is null,
     * showDialogLoading goes straight to the failure fallback.
     */
    private var mMainActivity: AppCompatActivity? = null

    companion object {
        private var mInstance: SDKBaseController? = null

        /**
         * A property named instance would compile to a JVM getter called getInstance(), which
         * would clash with the function below. Renaming the getter to instanceValue avoids that
         * clash.
         */
        @get:JvmName("instanceValue")
        val instance: SDKBaseController
            get() = getInstance()

        @Synchronized
        fun getInstance(): SDKBaseController {
            if (mInstance == null) {
                mInstance = SDKBaseController()
            }
            return mInstance as SDKBaseController
        }
    }

    fun setBaseLoadingActivity(activity: AppCompatActivity?) {
        mMainActivity = activity
    }

    /**
     * Closes the built-in dialog only if it was ever created, but tells the host callback onClose
     * in every case, so hosts using their own dialog are notified too.
     */
    fun closeDialogLoading() {
        mDialogLoading?.closeDialog()
        mSDKDialogLoadingCallback?.onClose()
    }

    fun setDialogLoadingCallback(callback: SDKDialogLoadingCallback) {
        mSDKDialogLoadingCallback = callback
    }

    fun setEnableDefaultDialog(enableDefaultDialog: Boolean) {
        mEnableDefaultDialog = enableDefaultDialog
    }

    /**
     * Holds the most recent onShowFail passed to showDialogLoading.
     * invokeWhenDialogLoadingShowFail can then run it later, for example when the dialog fails
     * after it has been shown.
     */
    private var onDialogLoadingShowFail: (() -> Unit)? = null

    fun invokeWhenDialogLoadingShowFail() {
        onDialogLoadingShowFail?.invoke()
    }

    /**
     * Creates the dialog lazily, the same way showDialogLoading does, so both methods share one
     * fragment instance stored in mDialogLoading.
     */
    fun getDialogLoading(): SDKDialogLoading? {
        if (mDialogLoading == null) {
            mDialogLoading = SDKDialogLoading.newInstance()
        }

        return mDialogLoading
    }

    /**
     * Picks the dialog path. With the default dialog disabled, a registered host callback gets
     * onShow, and with no callback onShowFail runs at once. With it enabled, the fragment is shown
     * on mMainActivity. A missing activity, a missing fragment manager or any thrown exception all
     * end in ShowDialogLoadingFallback.
     */
    fun showDialogLoading(onShowFail: (() -> Unit)? = null) {
        // Stored before any branch, so a later invokeWhenDialogLoadingShowFail replays this call's
        // fallback even when this call fails right away.
        onDialogLoadingShowFail = onShowFail
        if (!mEnableDefaultDialog) {
            if (mSDKDialogLoadingCallback == null) {
                onShowFail?.invoke()
            } else {
                mSDKDialogLoadingCallback?.onShow()
            }
        } else {
            if (mDialogLoading == null) {
                mDialogLoading = SDKDialogLoading.newInstance()
            }
            // The same fallback object goes to the dialog's show call and to every local failure
            // branch, so each kind of failure ends in one handler.
            val showFailAction = ShowDialogLoadingFallback(this, onShowFail)
            runCatching {
                if (mMainActivity?.supportFragmentManager == null) {
                    showFailAction.invoke()
                } else {
                    mMainActivity?.supportFragmentManager?.let { fragmentManager ->
                        mSDKDialogLoadingCallback?.onShow()
                        mDialogLoading?.show(fragmentManager, showFailAction)
                    } ?: showFailAction.invoke()
                }
            }.onFailure {
                showFailAction.invoke()
            }
        }
    }

    /**
     * Shared core of every showInterstitialAds variant. Checks run in a fixed order: context,
     * another ad showing, the minimum gap between full ads, then checkHasShowAds. Each failure
     * reports its own SDKErrorCode and calls handleShowFullAdsFail. Only when all checks pass is
     * ShowFullAdsCoroutine launched.
     */
    private fun showInterstitialAdsWithDelay(
        activity: Activity?,
        screen: String,
        blockTimeShowAds: Long = mBlockTimeShowAds,
        trackingScreen: String,
        showLoading: Boolean,
        adsListener: CommonAdsListenerAdapter?
    ) {
        // The weak reference is read back at once, so context is null exactly when activity is
        // null.
        val context = WeakReference(activity).get()
        // onAdsPreShow is sent before any check, so listeners get it even for attempts that then
        // fail.
        adsListener?.onAdsPreShow()
        if (context == null) {
            AdsLogger.log("CoreController_ showFullAds context null")
            adsListener?.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            handleShowFullAdsFail()
            return
        }
        if (isAnOtherAdsShowing()) {
            adsListener?.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
            handleShowFullAdsFail()
            AdsLogger.log("CoreController_ showFullAds block is ads showing")
            return
        }
        AdsLogger.log("CoreController_ showFullAds tracking show FullAds")
        val currentTime = System.currentTimeMillis()
        // START and START_CUSTOM screens skip the gap check. For any other screen, with
        // blockTimeShowAds of 15000 and the last full ad shown 10000 ms ago, 10000 < 15000, so the
        // call fails with SHOW_ADS_FAST.
        if (screen != ScreenAds.START.value && screen != ScreenAds.START_CUSTOM.value && (currentTime - mLastTimeShowFullAds < blockTimeShowAds)) {
            adsListener?.onAdsShowFail(SDKErrorCode.SHOW_ADS_FAST.code)
            handleShowFullAdsFail()
            AdsLogger.log("CoreController_ showFullAds block time: ${currentTime - mLastTimeShowFullAds}")
            return
        }
        try {
            val checkAvailableAds = UtilsAds.checkHasShowAds(context)
            if (!checkAvailableAds) {
                adsListener?.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
                AdsLogger.log("CoreController_ showFullAds error, cannot show")
                handleShowFullAdsFail()
                return
            }

            // Records, before launching, whether the interstitial controller already holds a full
            // ad. It is wrapped in a BooleanRef so the coroutine and whatever it passes the ref to
            // share one mutable flag.
            val waitAdsFinish = Ref.BooleanRef()
                .apply { element = getInterAdsController(activity)?.hasExistFullAds(null, null, false) ?: false }

            // launch returns at once, so the surrounding try only catches failures in the checks
            // and setup above. Exceptions thrown inside ShowFullAdsCoroutine are not handled here.
            mConfigUiScope.launch {
                ShowFullAdsCoroutine(
                    this@SDKBaseController,
                    screen,
                    adsListener,
                    showLoading,
                    waitAdsFinish,
                    context,
                    activity,
                    trackingScreen
                )()
            }

        } catch (ex: Exception) {
            adsListener?.onAdsShowFail(SDKErrorCode.RUNNING_EXCEPTION.code)
            AdsLogger.log(ex.message.toString())
            handleShowFullAdsFail()
            return
        }
    }

    /**
     * Public entry point that rejects a null or GONE container with onAdsLoadFail, then forwards
     * with NORMAL_LAYOUT and fromHandleMultiType = false.
     */
    fun loadNativeAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null,
    ) {
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            AdsLogger.log("CoreController_ loadNativeAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        loadNativeAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            AdsLayoutType.NORMAL_LAYOUT,
            false,
            listenerAdapter
        )
    }

    /**
     * Same as the overload above, except the caller chooses the layout type.
     */
    fun loadNativeAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null,
    ) {
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            AdsLogger.log("CoreController_ loadNativeAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        loadNativeAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            layoutType,
            false,
            listenerAdapter
        )
    }

    /**
     * Full form, also used when fromHandleMultiType is true. It has no visibility check, so
     * callers that skip the public overloads must ensure the container is usable. A null screen,
     * tracking screen or layout falls back to an empty string or NORMAL_LAYOUT.
     */
    fun loadNativeAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String?,
        trackingScreen: String?,
        layoutType: AdsLayoutType?,
        fromHandleMultiType: Boolean,
        listenerAdapter: CustomSDKAdsListenerAdapter?,
    ) {
        val context = WeakReference(activity).get()
        if (context == null) {
            listenerAdapter?.onAdsLoadFail()
            return
        }
        // HideOnFailAdsListener receives the container, so a failed load can act on the view as
        // well as the caller's listener.
        val adsListener = HideOnFailAdsListener(listenerAdapter, viewGroup)
        val nativeBannerView = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val bannerView = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val nativeAdsView = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
        // The container holds three slots: nativeAds, nativeBanner and banner. Each load method
        // shows only its own slot and hides the other two, so stale content from another format
        // does not stay visible.
        nativeAdsView?.visibility = View.VISIBLE
        nativeBannerView?.visibility = View.GONE
        bannerView?.visibility = View.GONE

        mConfigUiScope.launch(Dispatchers.Main) {
            NativeAdsLoader(
                this@SDKBaseController,
                screen.orEmpty(),
                context,
                trackingScreen.orEmpty(),
                viewGroup,
                adsListener,
                layoutType ?: AdsLayoutType.NORMAL_LAYOUT,
                fromHandleMultiType
            ).loadNativeAd()
        }
    }

    /**
     * Rejects a null or GONE container, then forwards to the full form with NORMAL_LAYOUT and
     * fromHandleMultiType = false.
     */
    fun loadNativeBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null,
    ) {
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            AdsLogger.log("CoreController_ loadNativeBannerAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        loadNativeBannerAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            AdsLayoutType.NORMAL_LAYOUT,
            false,
            listenerAdapter
        )
    }

    fun loadNativeBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null,
    ) {
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            AdsLogger.log("CoreController_ loadNativeBannerAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        loadNativeBannerAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            layoutType,
            false,
            listenerAdapter
        )
    }

    /**
     * Makes only the nativeBanner slot visible, then runs LoadNativeBannerTask on the main thread.
     * The task receives the same context in two argument positions, plus both the raw listener and
     * the hiding wrapper.
     */
    fun loadNativeBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String?,
        trackingScreen: String?,
        layoutType: AdsLayoutType?,
        fromHandleMultiType: Boolean,
        listenerAdapter: CustomSDKAdsListenerAdapter?,
    ) {
        val context = WeakReference(activity).get()
        if (context == null) {
            listenerAdapter?.onAdsLoadFail()
            return
        }
        val adsListener = HideOnFailAdsListener2(listenerAdapter, viewGroup)
        val nativeBannerView = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val bannerView = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val nativeAdsView = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
        nativeBannerView?.visibility = View.VISIBLE
        bannerView?.visibility = View.GONE
        nativeAdsView?.visibility = View.GONE

        mConfigUiScope.launch(Dispatchers.Main) {
            LoadNativeBannerTask(
                layoutType ?: AdsLayoutType.NORMAL_LAYOUT,
                context,
                viewGroup,
                this@SDKBaseController,
                screen.orEmpty(),
                context,
                trackingScreen.orEmpty(),
                listenerAdapter,
                adsListener,
                fromHandleMultiType
            ).load()
        }
    }

    /**
     * Rejects a null or GONE container, then forwards to the full banner form with
     * fromHandleMultiType = false.
     */
    fun loadBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null,
    ) {
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            AdsLogger.log("CoreController_ loadBannerAds viewGroup not active")
            listenerAdapter?.onAdsLoadFail()
            return
        }

        loadBannerAds(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            false,
            listenerAdapter
        )
    }

    /**
     * Checks connectivity before anything is tracked or shown. Offline, BannerLoadFailCallback
     * runs and no START_LOAD event is sent. Online, the event is sent, only the banner slot is
     * made visible, and BannerLoadCoroutine loads the ad.
     */
    fun loadBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String?,
        trackingScreen: String?,
        fromHandleMultiType: Boolean,
        listenerAdapter: CustomSDKAdsListenerAdapter?,
    ) {
        val context = WeakReference(activity).get()
        if (context == null) {
            listenerAdapter?.onAdsLoadFail()
            return
        }
        // Built with the caller's listener as given, which may be null. The coroutine below
        // instead gets a fresh CustomSDKAdsListenerAdapter when that listener is null.
        val loadFailAction = BannerLoadFailCallback(viewGroup, listenerAdapter)
        if (!UtilsAds.isConnectionAvailable(context)) {
            loadFailAction.invoke()
            return
        }
        SDKTrackingController.trackingAllAds(
            context,
            ActionAdsName.BANNER,
            StatusAdsResult.START_LOAD,
            trackingScreen.orEmpty(),
            ActionWithAds.LOAD_ADS,
            "before_load_ads_name",
            AdsScriptName.BANNER_NORMAL.value
        )
        val nativeBannerView = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val bannerView = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val nativeAdsView = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
        bannerView?.visibility = View.VISIBLE
        nativeBannerView?.visibility = View.GONE
        nativeAdsView?.visibility = View.GONE

        mConfigUiScope.launch(Dispatchers.Main) {
            BannerLoadCoroutine(
                this@SDKBaseController,
                screen.orEmpty(),
                context,
                trackingScreen.orEmpty(),
                viewGroup,
                loadFailAction,
                fromHandleMultiType,
                listenerAdapter ?: CustomSDKAdsListenerAdapter()
            ).loadBannerAds()
        }
    }

    fun handleShowBannerAdsType(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) {
        handleShowBannerAdsType(
            activity,
            viewGroup,
            screen,
            trackingScreen,
            AdsLayoutType.NORMAL_LAYOUT,
            adsListener
        )
    }

    /**
     * A null activity returns silently, with no callback. A null or GONE container does report
     * onAdsLoadFail. The coroutine runs on mConfigUiScope's own dispatcher rather than an explicit
     * Dispatchers.Main.
     */
    fun handleShowBannerAdsType(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) {
        if (activity == null) {
            return
        }
        if (viewGroup == null || viewGroup.visibility == View.GONE) {
            AdsLogger.log("CoreController_ handleShowBannerAdsType viewGroup not active")
            adsListener?.onAdsLoadFail()
            return
        }

        mConfigUiScope.launch {
            ShowHandleBannerCoroutine(
                controller = this@SDKBaseController,
                screen = screen,
                activity = activity,
                viewGroup = viewGroup,
                trackingScreen = trackingScreen,
                layoutType = layoutType,
                adsListener = adsListener
            )()
        }
    }

    /**
     * Loads a full-screen native ad without a container. With a null activity nothing happens and
     * the listener is not called.
     */
    fun loadNativeAdmobFullScreen(
        activity: Activity?,
        screen: String,
        trackingScreen: String = screen,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) {
        if (activity == null) {
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            NativeAdLoadAction(
                this@SDKBaseController,
                screen,
                activity,
                trackingScreen,
                adsListener
            )()
        }
    }

    /**
     * Loads the backup native banner configured in otherNativeBannerAds, choosing the network by
     * its adsName. AD_MOB goes through the native ads controller and AD_MANAGER through
     * AdManagerBannerLoader. AD_IRON, AD_MAX and any other name report onAdsLoadFail. In the
     * AD_MOB and AD_MANAGER branches a null container does nothing and sends no callback.
     */
    fun loadBackupNativeBannerAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String?,
        trackingScreen: String?,
        layoutType: AdsLayoutType?,
        fromHandleMultiType: Boolean,
        listenerAdapter: CustomSDKAdsListenerAdapter?,
    ) {
        val context = WeakReference(activity).get()
        if (context == null) {
            listenerAdapter?.onAdsLoadFail()
            return
        }

        val adsListener = BackupNativeBannerListener(listenerAdapter)

        try {
            val mainBackupID = otherNativeBannerAds.idAds
            val adsName = otherNativeBannerAds.adsName
            when (adsName) {
                AdsName.AD_MOB.value -> {
                    viewGroup?.let {
                        getNativeAdsController(context)?.showNativeBannerAd(
                            context,
                            it,
                            screen.orEmpty(),
                            AdsDetail(
                                AdsName.AD_MOB.value,
                                mainBackupID,
                                AdsType.NATIVE_BANNER_AD.value,
                                true,
                                0
                            ),
                            trackingScreen.orEmpty(),
                            adsListener,
                            layoutType ?: AdsLayoutType.NORMAL_LAYOUT,
                            fromHandleMultiType,
                        )
                    }
                }

                AdsName.AD_MANAGER.value -> {
                    viewGroup?.let {
                        // fromHandleMultiType is set on the loader before load is called, so the
                        // load already sees the right mode.
                        AdManagerBannerLoader().apply {
                            this.fromHandleMultiType = fromHandleMultiType
                            this.load(
                                activity = context,
                                viewGroup = it,
                                idAds = mainBackupID,
                                screen = screen,
                                callback = BackupNativeBannerCallback(
                                    trackingScreen = trackingScreen,
                                    adsListener = listenerAdapter,
                                    actionAdsName = ActionAdsName.NATIVE_BANNER,
                                    adsName = AdsName.AD_MANAGER.value,
                                    adsScript = AdsScriptName.NATIVE_CUSTOM_ADMANAGER_BACKUP
                                )
                            )
                        }

                    }
                }
                AdsName.AD_IRON.value -> {
                    listenerAdapter?.onAdsLoadFail()
                }
                AdsName.AD_MAX.value -> {
                    listenerAdapter?.onAdsLoadFail()
                }
                else -> {
                    listenerAdapter?.onAdsLoadFail()
                }
            }
        } catch (e: Exception) {
            // An exception here is only logged; the listener gets no callback.
            AdsLogger.logError("CoreController_ loadBackupNativeBannerAds, " + e.stackTraceToString())
        }

    }

    /**
     * reinflateBannerAds runs on the main thread. A null container ends the coroutine through
     * return@launch before that call, and the listener is not told.
     */
    fun reloadIronBanner(
        activity: Activity?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String = screen,
        listenerAdapter: CustomSDKAdsListenerAdapter? = null
    ) {
        if (activity == null) {
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            reinflateBannerAds(
                activity,
                this@SDKBaseController,
                screen,
                viewGroup ?: return@launch,
                trackingScreen,
                listenerAdapter
            )
        }

    }

    fun loadDefaultOpenAd() {
        getOpenAdsController()?.loadDefaultAd()
    }

    ////////////////////////////////////////////direct native/////////////////////////////////////////////////////////
    fun showNativeAdmobFullScreen(
        activity: Activity?,
        viewGroup: NativeAdmobFullScreenView?,
        screen: String,
        autoReload: Boolean,
        adsListener: CustomSDKAdsListenerAdapter? = null
    ) {
        if (viewGroup == null || activity == null) {
            adsListener?.onAdsLoadFail()
        } else {
            SDKTrackingController.trackingAllAds(
                activity,
                ActionAdsName.NATIVE,
                StatusAdsResult.PRE_SHOW,
                screen,
                ActionWithAds.SHOW_ADS,
                Pair("ads_name", AdsName.AD_MOB.value),
                Pair("script_name", AdsScriptName.NATIVE_FULL_ADMOB_NORMAL.value)
            )
            mConfigUiScope.launch(Dispatchers.Main) {
                ShowNativeFullScreenAdLambda(
                    activity,
                    this@SDKBaseController,
                    viewGroup,
                    screen,
                    autoReload,
                    adsListener
                )()
            }
        }
    }


    /**
     * A null activity is ignored. Otherwise LoadRewardAdsLambda runs on the main thread.
     */
    override fun loadRewardedAds(activity: Activity?, screen: String) {
        if (activity == null) {
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            LoadRewardAdsLambda(
                this@SDKBaseController,
                activity,
                screen
            )()
        }
    }

    /**
     * Stores the flag in the inherited mEnableReloadRewardedAds, where other rewarded logic reads
     * it.
     */
    fun setAutoReloadRewarded(value: Boolean) {
        mEnableReloadRewardedAds = value
    }

    /**
     * Applies the same context and other-ad-showing checks as interstitials, but has no gap or
     * premium check here. With showLoading, availability is read first. The dialog is shown only
     * if an ad is already available, and ShowRewardedLoadingCoroutine receives both the
     * availability and the passShow flag. Without showLoading, the reward controller shows
     * directly.
     */
    fun showRewardedAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        adsListener: CustomSDKRewardedAdsListener,
        showLoading: Boolean = true
    ) {
        val context = WeakReference(activity).get()
        if (context == null) {
            AdsLogger.log("CoreController_ showFullAds context null")
            adsListener.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            handleShowFullAdsFail()
            return
        }
        if (isAnOtherAdsShowing()) {
            adsListener.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
            handleShowFullAdsFail()
            AdsLogger.log("CoreController_ showFullAds block is ads showing")
            return
        }
        AdsLogger.log("CoreController_ showFullAds tracking show FullAds")
        if (showLoading) {
            val isRewardedAvailable = getRewardAdsController(activity)?.isRewardedAvailable() ?: false
            // One BooleanRef goes both to SetFlagAction, as the dialog's failure action, and to
            // the coroutine, so the coroutine can see whether the dialog failed to show.
            val passShow = Ref.BooleanRef()

            if (isRewardedAvailable) {
                showDialogLoading(
                    onShowFail = SetFlagAction(flag = passShow)
                )
            }

            mConfigUiScope.launch(Dispatchers.Main) {
                ShowRewardedLoadingCoroutine(
                    statusRewarded = isRewardedAvailable,
                    passShow = passShow,
                    controller = this@SDKBaseController,
                    context = context,
                    screen = screen,
                    trackingScreen = trackingScreen,
                    adsListener = adsListener
                )()
            }
        } else {
            getRewardAdsController(context)?.show(
                activity = context,
                screenAds = screen,
                trackingScreen = trackingScreen,
                adsListener = adsListener
            )
        }

    }

    /**
     * Not a pure query. When a reward controller exists but has no ad ready, it also starts a load
     * for screen "in_app" and returns false. With no controller it returns false without loading.
     */
    fun isRewardAdReady(activity: Activity?): Boolean {
        if (getRewardAdsController(activity) == null) return false
        val statusRewarded = getRewardAdsController(activity)?.isRewardedAvailable() ?: false
        if (!statusRewarded) loadRewardedAds(activity, "in_app")
        return statusRewarded
    }

    ///////////////////////////exit/////////////////////////

    fun loadNativeExitAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        callback: CustomSDKAdsListenerAdapter?
    ) {
        if (activity == null) {
            return
        }

        mConfigUiScope.launch(Dispatchers.Main) {
            LoadNativeAdLambda(
                this@SDKBaseController,
                screen,
                activity,
                trackingScreen,
                callback
            ).run()
        }
    }

    /**
     * Shows the exit native ad in viewContain. The layout defaults to EXIT_LAYOUT, and a null
     * activity is ignored.
     */
    fun showNativeExitAds(
        activity: Activity?,
        viewContain: ViewGroup?,
        screen: String,
        callback: CustomSDKAdsListenerAdapter?,
        layoutType: AdsLayoutType = AdsLayoutType.EXIT_LAYOUT
    ) {
        if (activity == null) {
            return
        }

        mConfigUiScope.launch(Dispatchers.Main) {
            ShowNativeExitCoroutine(
                this@SDKBaseController,
                screen,
                activity,
                viewContain,
                callback,
                layoutType
            )()
        }

    }

    /**
     * Ready means the native ads controller reports any cached ad; with no controller it is false.
     */
    fun isNativeExitAdReady(): Boolean {
        return getNativeAdsController()?.hasAnyCachedAd() ?: false
    }

    /**
     * Uses the cached mNativeAdsMobExit ad directly. If ads may not load, the container is hidden
     * and callback runs. If there is no cached ad, callback runs and the container is left as is.
     * A null container returns without callback. Any exception hides the container and runs
     * callback.
     */
    fun showCustomNativeExitAds(
        activity: Activity?,
        viewGroup: ViewGroup?,
        callback: (() -> Unit)? = null
    ) {
        if (activity == null) {
            return
        }
        try {
            if (!UtilsAds.checkHasLoadAds(activity)) {
                viewGroup?.visibility = View.GONE
                callback?.invoke()
                return
            }
            viewGroup?.let { containerView ->
                mNativeAdsMobExit?.let {
                    NativeAdHelper().showExitNativeAd(
                        activity,
                        containerView,
                        it,
                        NoOpAction
                    )
                } ?: run {
                    callback?.invoke()
                }
                return
            } ?: run {
                return
            }
        } catch (ex: Exception) {
            AdsLogger.log(ex.message.toString())
            viewGroup?.visibility = View.GONE
            callback?.invoke()
        }
    }

    /////////////////////////back app ads///////////////////////////////////
    fun showInterstitialAdsBackApp(activity: Activity?, adsListener: CommonAdsListener?) {
        val iScreenAds = ScreenAds.BACK_APP
        mNeedToReloadAds = false
        val context = WeakReference(activity).get()
        if (context == null) {
            adsListener?.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            return
        }
        if (isAnOtherAdsShowing()) {
            adsListener?.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
            return
        }
        if (!UtilsAds.checkHasShowAds(activity)) {
            adsListener?.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
            return
        }
        mConfigUiScope.launch {
            ShowBackAppAdsCoroutine(
                this@SDKBaseController,
                iScreenAds,
                adsListener,
                activity,
                context
            )()

        }
    }

    //////////////////////////////////splash ads//////////////////////////////////////

    fun checkShowFirstOpenAds(
        activity: Activity,
        adsListener: CommonAdsListener,
        foreShow: Boolean = false
    ) {
        // The interstitial start path runs only when the first-ads type is not OPEN_AD, foreShow
        // is false and an interstitial is ready. Any other case, including foreShow = true, tracks
        // the flow event and runs OpenAdsLoadCoroutine instead.
        if (firstAdsType != FirstAdsType.OPEN_AD.value && !foreShow && isInterstitialAdReady(null, null)) {
            AdsLogger.log("CoreController_ checkShowFullAds1")
            mConfigUiScope.launch {
                ShowStartAdsLambda(
                    this@SDKBaseController,
                    activity,
                    adsListener
                ).run()
            }
            return
        }
        SDKTrackingController.trackingAllApp(
            activity,
            TrackingEventName.FLOW_CUSTOM_FIRST_ADS_INTER,
            "action_name" to "start_show_first_ads",
            "action_type" to "show_open"
        )
        mConfigUiScope.launch(Dispatchers.Main) {
            OpenAdsLoadCoroutine(
                this@SDKBaseController,
                activity,
                adsListener
            )()
        }
        return

    }

    /////////////////////////////////// open ads/////////////
    fun loadAndShowOpenAds(
        activity: Activity?,
        delayTime: Long,
        trackingScreen: String = "in_app",
        callback: ShowOpenAdsListener
    ) {
        // Failure checks run in order: no activity (silent), another ad showing, checkHasShowAds,
        // then no open ads controller. Only after all pass is PRE_SHOW tracked and
        // ShowOpenAdsCoroutine launched with the caller's delay.
        if (activity == null) {
            return
        }

        AdsLogger.log("CoreController_ loadAndShowOpenAds: ${isAnOtherAdsShowing()}")
        if (isAnOtherAdsShowing()) {
            callback.onAdsShowFail(SDKErrorCode.OTHER_ADS_SHOWING.code)
            return
        }
        if (!UtilsAds.checkHasShowAds(activity)) {
            callback.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
            return
        }

        if (getOpenAdsController() == null) {
            callback.onAdsShowFail(SDKErrorCode.NOT_VALID_ADS_TO_SHOW.code)
            return
        }

        // The pre-show event is always tagged with screen "in_app"; the trackingScreen argument
        // reaches only the coroutine.
        SDKTrackingController.trackingAllAds(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.PRE_SHOW,
            "in_app",
            ActionWithAds.SHOW_ADS,
            "unknown",
            "",
            null
        )

        mConfigUiScope.launch(Dispatchers.Main) {
            ShowOpenAdsCoroutine(
                this@SDKBaseController,
                activity,
                delayTime,
                trackingScreen,
                callback
            )()
        }

    }

    ///////////////////////fullads inter/////////////

    fun showInterstitialAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        adsListener: CommonAdsListenerAdapter?
    ) {
        // Runs at once on the caller's thread, with the default gap and no loading dialog.
        showInterstitialAdsWithDelay(
            activity,
            screen,
            trackingScreen = trackingScreen,
            showLoading = false,
            adsListener = adsListener
        )
    }

    /**
     * Posts to the main looper after delayTime, 100 ms by default. The activity is therefore held
     * until the post runs, and all checks happen at that later moment.
     */
    fun showInterstitialAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        delayTime: Long = 100L,
        adsListener: CommonAdsListenerAdapter?
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            showInterstitialAdsWithDelay(
                activity,
                screen,
                trackingScreen = trackingScreen,
                showLoading = false,
                adsListener = adsListener
            )
        }, delayTime)
    }

    /**
     * Like the delayed overload, but the caller sets the minimum gap between full ads, for example
     * 0 to allow a show right after another.
     */
    fun showInterstitialAdsWithBlockTime(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        blockTimeShowAds: Long = mBlockTimeShowAds,
        delayTime: Long = 100L,
        adsListener: CommonAdsListenerAdapter?
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            showInterstitialAdsWithDelay(
                activity,
                screen,
                blockTimeShowAds,
                trackingScreen,
                showLoading = false,
                adsListener
            )
        }, delayTime)
    }

    fun showInterstitialAdsWithBlockTime(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        blockTimeShowAds: Long = mBlockTimeShowAds,
        delayTime: Long = 100L,
        showLoading: Boolean,
        adsListener: CommonAdsListenerAdapter?
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            showInterstitialAdsWithDelay(
                activity,
                screen,
                blockTimeShowAds,
                trackingScreen,
                showLoading,
                adsListener
            )
        }, delayTime)
    }

    fun showInterstitialAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        delayTime: Long = 100L,
        showLoading: Boolean,
        adsListener: CommonAdsListenerAdapter?
    ) {

        Handler(Looper.getMainLooper()).postDelayed({
            showInterstitialAdsWithDelay(
                activity,
                screen,
                trackingScreen = trackingScreen,
                showLoading = showLoading,
                adsListener = adsListener
            )
        }, delayTime)

    }


    fun showInterstitialAds(
        activity: Activity?,
        screen: String,
        trackingScreen: String,
        showLoading: Boolean,
        adsListener: CommonAdsListenerAdapter?
    ) {
        showInterstitialAdsWithDelay(
            activity,
            screen,
            trackingScreen = trackingScreen,
            showLoading = showLoading,
            adsListener = adsListener
        )
    }

    /**
     * Launches GetOpenAdsCoroutine on the main thread and calls its track step with the given
     * screen.
     */
    fun loadInAppOpenAds(trackingScreen: String) {
        mConfigUiScope.launch(Dispatchers.Main) {
            GetOpenAdsCoroutine(this@SDKBaseController, trackingScreen).track()
        }
    }

    fun showFirstOpenAppAds(
        activity: Activity?,
        timeOut: Long = 12000L,
        listener: CommonAdsListenerAdapter?
    ): CountDownTimer? {
        return showFirstOpenAppAds(activity, timeOut, false, listener)
    }

    /**
     * Starts the splash flow and returns the running CountDownTimer, or null when an early check
     * fails. Gaps and premium are checked before any tracking. Shared Ref holders let the
     * callbacks, listener and timer reach each other even though the timer is created last.
     */
    fun showFirstOpenAppAds(
        activity: Activity?,
        timeOut: Long = 12000L,
        isFirstTimeExtend: Boolean = false,
        listener: CommonAdsListenerAdapter?
    ): CountDownTimer? {
        // Resetting the last show time to 0 makes the next non-START interstitial pass the gap
        // check, because the current time minus 0 exceeds any normal block time.
        mLastTimeShowFullAds = 0L
        if (activity == null) {
            listener?.onAdsShowFail(SDKErrorCode.CONTEXT_NOT_VALID.code)
            return null
        }

        if (UtilsAds.isDisableShowFirstAds()) {
            listener?.onAdsShowFail(SDKErrorCode.DISABLE_SHOW.code)
            return null
        }

        // The network state is refreshed before checkHasShowAds runs, so that check sees current
        // connectivity.
        SDKBaseApplication.getInstance().reloadNetworkState()
        if (!UtilsAds.checkHasShowAds(activity)) {

            listener?.onAdsShowFail(SDKErrorCode.USER_PREMIUM.code)
            return null
        }
        initXml = false
        firstAdType
        callOpenDFApi(activity, timeOut = 10)

        if (firstAdsType != FirstAdsType.OPEN_AD.value) {
            SDKTrackingController.trackingAllAds(
                activity,
                ActionAdsName.FULL,
                StatusAdsResult.PRE_SHOW,
                "start",
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
        } else {
            SDKTrackingController.trackingAllAds(
                activity,
                ActionAdsName.OPEN,
                StatusAdsResult.PRE_SHOW,
                "start",
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
        }

        AdsLogger.log("CoreController_FirstOpenApp time First Ads startTime")
        val startTime = System.currentTimeMillis()
        // The callbacks below receive this holder while it is still empty. It is filled once the
        // timer exists, so they must read element when they run, not when they are built.
        val countDownTimer: Ref.ObjectRef<CountDownTimer?> = Ref.ObjectRef()
        val openAdsCallback: Ref.ObjectRef<((Int) -> Unit)?> = Ref.ObjectRef()
        openAdsCallback.element = FirstOpenAdsCallback(
            activity, countDownTimer, startTime, this, listener
        )

        val failActions: Ref.ObjectRef<((Int) -> Unit)?> = Ref.ObjectRef()
        failActions.element = FirstOpenAppFailHandler(
            activity, countDownTimer, startTime, this, listener
        )

        val adsListener = FirstOpenAdsListener(
            activity, countDownTimer, openAdsCallback, failActions, this, listener
        )
        // Published on the inherited onSplashAdsListener so code outside this method can report to
        // the same splash listener.
        onSplashAdsListener = adsListener

        val lastAdsFail = Ref.BooleanRef()
        val time = Ref.LongRef()
        // The timeout is raised to at least 7000 ms. For example, 5000 becomes 7000, while 12000
        // stays 12000.
        time.element = if (timeOut < 7000L) 7000 else timeOut
        val initAdsFirstPage = Ref.BooleanRef()

        if (isFirstTimeExtend) {
            // Adds 20% only on the first extended run, tracked by the "first_init_ads_bmiksdk"
            // preference, which is then set false. For example, 12000 + 2400 = 14400.
            val isFirstInitFirstAds = PrefsHelper.getInstance().getBoolean("first_init_ads_bmiksdk", true)
            if (isFirstInitFirstAds) {
                time.element += (time.element * 0.2).toInt()
            }
            PrefsHelper.getInstance().putBoolean("first_init_ads_bmiksdk", false)
        }

        val isInit = checkAvailableFirstAds()

        if (isInit) {
            val isLoadAvail = checkAvailableFirstAds(hasCheckFullLoading = true)
            // When first ads are set up but the open ad is not fully loaded, the wait shrinks by
            // 30%, the flag is set and a second open-ad load starts. For example, 14400 - 4320 =
            // 10080.
            if (!isLoadAvail && firstAdsType == FirstAdsType.OPEN_AD.value) {
                time.element -= (time.element * 0.3).toInt()
                initAdsFirstPage.element = true

                mConfigUiScope.launch(Dispatchers.Main) {
                    secondOpenAds(activity)
                }
            }
        } else {

            mConfigUiScope.launch(Dispatchers.Main) {
                InitFirstAdsCoroutine(
                    this@SDKBaseController,
                    activity
                )()
            }
        }


        // The timer ticks ten times over the final wait. For example, 10080 / 10 gives a 1008 ms
        // interval.
        val countDownInterval = time.element / 10

        val countdownTimer = FirstOpenCountDownTimer(
            time,
            countDownInterval,
            countDownTimer,
            this,
            initAdsFirstPage,
            lastAdsFail,
            activity
        )

        // Stored before start, so any callback that fires reads the live timer.
        countDownTimer.element = countdownTimer
        countdownTimer.start()
        return countDownTimer.element
    }

    private fun loadBackupInterstitialAds(activity: Activity?, trackingScreen: String) {
        if (activity == null) {
            return
        }
        mConfigUiScope.launch(Dispatchers.Main) {
            ShowOtherFullAdsLambda(
                this@SDKBaseController,
                activity
            )()
        }
    }

    /**
     * Always loads the main interstitials. It stops there for START and START_CUSTOM screens, or
     * when backups are disabled; otherwise it also starts the backup full-ad load.
     */
    override fun loadInterstitialAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds,
        trackingScreen: String,
        enableLoadBackUpAds: Boolean,
        enableResetReload: Boolean,
    ) {
        if (activity == null) {
            return
        }
        getInterAdsController(activity)?.loadInterstitials(activity, screenAds, trackingScreen)
        if (screenType == ScreenAds.START || screenType == ScreenAds.START_CUSTOM) return
        if (!enableLoadBackUpAds) return
        loadBackupInterstitialAds(activity, trackingScreen)
    }

    /**
     * In-app shortcut with backup loading on; enableResetReload takes the base declaration's
     * default.
     */
    fun loadInterstitialAds(activity: Activity?, screenAds: String, trackingScreen: String) {
        loadInterstitialAds(activity, screenAds, ScreenAds.IN_APP, trackingScreen, true)
    }

    /**
     * Preloads first-open ads with the same checks and branch as showFirstOpenAppAds, but without
     * tracking, timers or listeners. If ads are set up but the open ad is not fully loaded,
     * SecondTimeFirstOpenLoader runs; if nothing is set up, initialization runs.
     */
    fun loadFirstOpenAppAd(activity: Activity?) {
        if (activity == null) {
            return
        }
        if (UtilsAds.isDisableShowFirstAds()) return
        if (!UtilsAds.checkHasShowAds(activity)) return


        val isInit = checkAvailableFirstAds()

        if (isInit) {
            val isLoadAvail = checkAvailableFirstAds(hasCheckFullLoading = true)
            if (!isLoadAvail && firstAdsType == FirstAdsType.OPEN_AD.value) {
                mConfigUiScope.launch(Dispatchers.Main) {
                    SecondTimeFirstOpenLoader(
                        this@SDKBaseController,
                        activity
                    ).load()
                }
            }
        } else {

            mConfigUiScope.launch(Dispatchers.Main) {
                initFirstAdsCoroutine(activity)
            }
        }
    }

    fun loadCustomInterstitialAds(
        activity: Activity?
    ) {
        if (activity == null) {
            return
        }
        // IN_APP_CUSTOM is passed as the screen name, the screen type and the tracking screen.
        getInterAdsController(activity)?.loadFullAdsCustom(
            activity,
            ScreenAds.IN_APP_CUSTOM.value,
            ScreenAds.IN_APP_CUSTOM,
            ScreenAds.IN_APP_CUSTOM.value
        )
    }

    /**
     * Suspending form used by the first-ads flow. Its early failures call only
     * handleShowFullAdsFail and never the listener; the listener is passed on only to showFullAds.
     */
    suspend fun showFullFirstAds(
        activity: Activity?,
        screen: String?,
        trackingScreen: String?,
        adsListener: CommonAdsListener?
    ) {

        val context = WeakReference(activity).get()
        if (context == null) {
            AdsLogger.log("CoreController_ showFullAds context null")
            handleShowFullAdsFail()
            return
        }
        if (isAnOtherAdsShowing()) {
            handleShowFullAdsFail()
            AdsLogger.log("CoreController_ showFullAds block is ads showing")
            return
        }
        AdsLogger.log("CoreController_ showFullAds tracking show FullAds")
        try {
            if (!UtilsAds.checkHasShowAds(context)) {
                AdsLogger.log("CoreController_ showFullAds internet")
                handleShowFullAdsFail()
                return
            }
        } catch (exp: Exception) {
            AdsLogger.log(exp.message.toString())
            handleShowFullAdsFail()
            return
        }

        // Any failure in the repository lookup, or a missing repository, becomes null and is then
        // handled as "no config" below.
        val obj = try {
            mRepository?.let { repository ->
                try {
                    repository.getFullAdsByScreenName(screen)
                } catch (_: Exception) {
                    null
                }
            }
        } catch (exp: Exception) {
            null
        }

        try {
            if (obj != null) {
                // A config found for the screen but with enableAds false counts as a failure, the
                // same as a missing config.
                if (obj.enableAds) {
                    getInterAdsController(activity)?.showFullAds(
                        context, screen.orEmpty(), trackingScreen.orEmpty(), obj, adsListener
                    )
                } else {
                    AdsLogger.log("CoreController_ showFullAds ads disable")
                    handleShowFullAdsFail()
                    return
                }
            } else {
                AdsLogger.log("CoreController_ showFullAds objsize null ")
                handleShowFullAdsFail()
                return
            }
        } catch (exp: Exception) {
            AdsLogger.log(exp.message.toString())
            handleShowFullAdsFail()
        }
    }
}
