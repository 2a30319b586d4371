/*
 * Holds the ads SDK's shared state and config. It opens the ads database into mRepository and sets
 * up Firebase Remote Config defaults and its update listener. It then fetches and activates remote
 * values and writes them through applyConfig into preferences, fields here and the repository. The
 * ad-format controllers are created lazily by the get...Controller methods; each is also published
 * to its class's static instance and reads the config left by loadRepository and applyConfig.
 * initConfig from the Application and initAdsConfig from the first activity come before
 * initActionFirstAds, which needs an activity for the interstitial controller and the stored
 * application context for the open-ad controller.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.meltato.android.sdk.R
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.dialogs.SDKDialogLoading
import com.meltato.android.sdk.listener.CommonAdsListener
import com.meltato.android.sdk.listener.InitAdsListener
import com.meltato.android.sdk.model.db.CommonAdsDatabase
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.CommonAdsAction
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.ScreenAds
import com.meltato.android.sdk.model.dto.SdkMediationDto
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The SDK's hub: the ads config (database, remote config, bundled defaults) and the controllers
 * of each ad format, created on first use and handed out by the getters below.
 */
abstract class AdsManager {

    /**
     * A SupervisorJob on the main dispatcher: a child coroutine that fails, such as a config read
     * or a fetch, does not cancel the scope, so later launches on it still run.
     */
    val mConfigUiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * loadRepository fills this only while it is null. Until then, reads through it give null or
     * their empty fallback: getAdsOpenDetails returns null, and getOpenAds reports "open ads
     * config empty".
     */
    var mRepository: AdsRepository? = null
    var mDialogLoading: SDKDialogLoading? = null

    // Minimum gap between two full-screen ads, read from the KEY_APP preferences at init.
    var mBlockTimeShowAds: Long = 500L
    var mLastTimeShowFullAds: Long = 0L
    var mLastTimeShowOpenAds: Long = 0L
    /**
     * When true, the rewarded controller's onShow event loads the next rewarded ad straight away.
     */
    var mEnableReloadRewardedAds: Boolean = false
    var mNeedToReloadAds: Boolean = false
    var mNativeAdsMobExit: NativeAd? = null

    /**
     * Exposed to Java as a plain field, with no getter or setter.
     */
    @JvmField
    var mOpenAdReady: Boolean = false
    /**
     * If either this flag or mDataFromRemote is true, setOnDataInitSuccessListener notifies at
     * once.
     */
    var mDataHasCache: Boolean = false
    /**
     * Set after a successful remote apply in getAllRemoteConfig. While it is true,
     * checkUpdateCache starts no further fetch.
     */
    var mDataFromRemote: Boolean = false
    var mDisableSdkAnalytics: Boolean = false
    var bmSdkDm: Boolean = false
    var disableDataLocal: Boolean = false
    /**
     * Set by initAdsConfig before the config wait starts.
     */
    var onFetchConfig: Boolean = false
    /**
     * Set by getDefaultXml before it reads the bundled defaults, even when they turn out not to be
     * a JSONObject.
     */
    var initXml: Boolean = false
    var mEnableAutoUpdate: Boolean = false
    var mEnableRewarded: Boolean = false
    /**
     * Started by initAdsConfig and cancelled only after a remote config has been applied; a failed
     * fetch leaves it running.
     */
    var mLoadDataAdsTimer: RemoteConfigTimer? = null

    var mCurrentBannerAdsName: AdsName = AdsName.AD_MOB
    var mCurrentBannerScreen: String = ""
    var mCurrentIronBanner: IronSourceBannerLayout? = null
    var openAdResumeTrackingScreen: String = ""

    var onSplashAdsListener: CommonAdsListener? = null
    /**
     * The setter is renamed for Java because its default JVM name would clash with the explicit
     * setOnDataInitSuccessListener function below, which has the same signature.
     */
    @set:JvmName("assignOnDataInitSuccessListener")
    var onDataInitSuccessListener: CommonAdsAction? = null
    /**
     * A failed fetch calls this with false and keeps it. A successful one calls it with true and
     * then clears it, so it fires on success only once.
     */
    var onDataGetSuccessListener: ((Boolean) -> Unit)? = null

    var mOtherAdsDto: OtherAdsDto? = null
    var mOtherFullAds: BackUpAdsDto? = null
    var mOtherBannerAds: BackUpAdsDto? = null
    var mOtherNativeAds: BackUpAdsDto? = null
    var mOtherNativeBannerAds: BackUpAdsDto? = null
    var mOtherOpenAds: BackUpAdsDto? = null
    var mOtherRewardedAds: BackUpAdsDto? = null

    /**
     * When no backup is stored, each read returns a new default BackUpAdsDto, so changes made to
     * the returned object are not kept.
     */
    val otherFullAds: BackUpAdsDto get() = mOtherFullAds ?: BackUpAdsDto()
    val otherOpenAds: BackUpAdsDto get() = mOtherOpenAds ?: BackUpAdsDto()
    val otherReward: BackUpAdsDto get() = mOtherRewardedAds ?: BackUpAdsDto()
    val otherNativeBannerAds: BackUpAdsDto get() = mOtherNativeBannerAds ?: BackUpAdsDto()

    // "other_config_data": app switches such as enable_auto_reload or sale_percent.
    var mOtherConfig: HashMap<String, Any?> = hashMapOf()
    /**
     * Replaced as a whole by applyConfig, and only on the remote path. Its keys are the
     * remote-config keys and its values wrap each config value.
     */
    var mRemoteConfigData: HashMap<String?, SdkRemoteConfigDto?> = hashMapOf()

    /**
     * The getter is renamed to remoteConfigDataValue for Java because getRemoteConfigData() below
     * already takes its default JVM name.
     */
    @get:JvmName("remoteConfigDataValue")
    val remoteConfigData: HashMap<String?, SdkRemoteConfigDto?>
        get() = mRemoteConfigData

    fun getRemoteConfigData(): HashMap<String?, SdkRemoteConfigDto?> = mRemoteConfigData

    /**
     * The first ad of the app: "open" or "full", from the "first_ads_type" config.
     */
    var firstAdsType: String
        get() = PrefsHelper.getInstance().getString("FIRST_ADS_TYPE", FirstAdsType.OPEN_AD.value)
        set(value) = IapManager.setFirstAdsType(value)

    /**
     * Maps the stored string to the AdsType whose value equals it; a string with no match reads as
     * OPEN_AD. The setter writes value.value through firstAdsType.
     */
    var firstAdType: AdsType
        get() = AdsType.values().firstOrNull { it.value == firstAdsType } ?: AdsType.OPEN_AD
        set(value) {
            firstAdsType = value.value
        }

    /**
     * Set by initConfig, or by initAdsConfig when initConfig has not run. getOpenAdsController and
     * the default contexts of loadRepository and getAllRemoteConfig read it.
     */
    private var mApplicationContext: WeakReference<Context>? = null
    private var mInterAdsController: InterstitialAdsManager? = null
    private var mRewardAdsController: RewardedManager? = null
    private var mNativeAdsController: NativeAdsManager? = null
    private var mBannerAdsController: BannerAdsLoader? = null
    private var mOpenAdsController: AdsShowHolder? = null
    /**
     * Set by initActionFirstAds. checkAvailableFirstAds returns it when called with neither flag.
     */
    private var mFirstAdsInit: Boolean = false

    // ----------------------------------------------------------------- controllers

    /**
     * Created on the first call that brings an activity; the splash listener turns its events
     * into the first-open flow.
     */
    fun getInterAdsController(activity: Activity? = null): InterstitialAdsManager? {
        // Created only when none exists yet and an activity is given; until then, calls without an
        // activity return null. The splash callback keeps the first activity passed.
        if (mInterAdsController == null && activity != null) {
            mInterAdsController = InterstitialAdsManager(SplashAdsCallback(this, activity)).also {
                InterstitialAdsManager.instance = it
                // Takes the repository's full-ads config, which is null when the repository is not
                // loaded yet; initActionFirstAds then falls back to the open ads.
                it.setFullAds(mRepository?.fullAdsDto)
            }
        }
        return mInterAdsController
    }

    fun getRewardAdsController(activity: Activity? = null): RewardedManager? {
        // Created only on the first call that brings an activity, which the onShow reload below
        // then keeps using.
        if (mRewardAdsController == null && activity != null) {
            // Its events are, in order: loaded, load failed, show failed, closed, load started.
            val events = object : ThreeStringCallback {
                override fun onDismiss(adsId: String, adsType: String, screenName: String) = Unit
                override fun onFail(adsId: String, adsType: String, screenName: String) = Unit
                override fun onStart(adsId: String, adsType: String, screenName: String) = Unit
                // onShow is the only event here that acts; the other four do nothing.
                override fun onShow(adsId: String, adsType: String, screenName: String) {
                    if (mEnableReloadRewardedAds) loadRewardedAds(activity, adsId)
                }
                override fun onSuccess(adsId: String, adsType: String, screenName: String) = Unit
            }
            mRewardAdsController = RewardedManager(events).also {
                RewardedManager.instance = it
            }
        }
        return mRewardAdsController
    }

    internal fun getNativeAdsController(activity: Activity? = null): NativeAdsManager? {
        // Created only once an activity is given, like the other controllers. Until then, calls
        // without one return null.
        if (mNativeAdsController == null && activity != null) {
            mNativeAdsController = NativeAdsManager().also { NativeAdsManager.instance = it }
        }
        return mNativeAdsController
    }

    /**
     * Needs no activity and never returns null: the first call creates the loader and publishes
     * it.
     */
    fun getBannerAdsController(activity: Activity? = null): BannerAdsLoader {
        return mBannerAdsController ?: BannerAdsLoader().also {
            mBannerAdsController = it
            BannerAdsLoader.instance = it
        }
    }

    fun getOpenAdsController(): AdsShowHolder? {
        if (mOpenAdsController == null) {
            // Without a stored application context, no controller is created and null is returned.
            // A later call tries again.
            val context = mApplicationContext ?: return null
            mOpenAdsController = AdsShowHolder(context)
        }
        return mOpenAdsController
    }

    // ----------------------------------------------------------------- state

    fun setEnableRewarded(enable: Boolean) {
        mEnableRewarded = enable
    }

    fun setOnDataInitSuccessListener(listener: CommonAdsAction?) {
        onDataInitSuccessListener = listener
        // The data may already be there: the listener then runs at once.
        if (mDataHasCache || mDataFromRemote) DataInitSuccessNotifier(this).notifySuccess()
    }

    /**
     * True while an interstitial or open ad is on screen; rewarded ads keep no such state.
     */
    fun isAnOtherAdsShowing(): Boolean {
        // A controller that has not been created counts as not showing.
        return mInterAdsController?.isAdsShowing == true ||
                mOpenAdsController?.adsShowing == true
    }

    /**
     * Only raises the flag. Further calls while it is already true change nothing.
     */
    fun handleShowFullAdsFail() {
        if (mNeedToReloadAds) return
        mNeedToReloadAds = true
    }

    /**
     * Returns false while the interstitial controller has not been created yet.
     */
    fun isInterstitialAdReady(onReady: (() -> Unit)?, onNotReady: (() -> Unit)?): Boolean {
        return mInterAdsController?.hasExistFullAds(onReady, onNotReady, false) ?: false
    }

    /**
     * With no argument: whether the first ads were set up. Otherwise whether the first ad of the
     * configured type is loaded and can be shown.
     */
    fun checkAvailableFirstAds(
        hasCheckFullLoading: Boolean = false,
        isTimeout: Boolean = false,
        initAdsFirstPage: Boolean = false
    ): Boolean {
        // Either flag alone is enough to get past this line. For example, checkAvailableFirstAds()
        // only tells whether initActionFirstAds has run, while checkAvailableFirstAds(isTimeout =
        // true) asks the controller of the configured first type, and an open-ad controller that
        // does not exist yet gives false.
        if (!hasCheckFullLoading && !isTimeout) return mFirstAdsInit
        return if (firstAdsType == FirstAdsType.OPEN_AD.value) {
            mOpenAdsController?.showAdsImpl(initAdsFirstPage) == true
        } else {
            isInterstitialAdReady(null, null)
        }
    }

    // ----------------------------------------------------------------- loading

    abstract fun loadRewardedAds(activity: Activity?, screen: String)

    abstract fun loadInterstitialAds(
        activity: Activity?,
        screenAds: String,
        screenType: ScreenAds,
        trackingScreen: String,
        enableLoadBackUpAds: Boolean,
        enableResetReload: Boolean = false,
    )

    /**
     * The first ads of the splash: the first interstitial and the open ad of the start screen.
     * An interstitial that cannot be loaded ends the splash wait only when it is the first ad.
     */
    suspend fun initActionFirstAds(activity: Activity) {
        // Set before any loading, so checkAvailableFirstAds() reads true even while the loads
        // below are pending or fail.
        mFirstAdsInit = true
        // The repository has to be loaded before the controller and the fallback below read from
        // it.
        loadRepository(activity)
        val controller = getInterAdsController(activity)
        // If no full-ads config reached the controller, it loads from the list of open ads
        // instead.
        if (controller?.fullAds == null) controller?.setFullAds(mRepository?.getAllOpenAds())
        controller?.loadFullFirstAds(activity, ScreenAds.START, controller.fullAds, null, {
            // A failed interstitial ends the splash wait only when the interstitial is the first
            // ad; when the open ad comes first, its own load below decides.
            if (firstAdsType != FirstAdsType.OPEN_AD.value) SplashFailAction(this)()
        }, "start")
        loadSecondTimeFirstOpenAds(activity)
    }

    suspend fun loadSecondTimeFirstOpenAds(activity: Activity) {
        // Without an application context there is no open-ad controller, and nothing is loaded.
        val controller = getOpenAdsController() ?: return
        // The database query runs on the IO dispatcher.
        val openAdsDetails = withContext(Dispatchers.IO) { mRepository?.getOpenAdsDetails() }
        // The start screen's open ad of the config, else the backup open ad.
        val startAds = openAdsDetails?.itemAds?.firstOrNull { it.screenName == ScreenAds.START.value }
        // If the config has no start-screen entry, the backup open-ad id and the default ads name
        // are used. The open-ad events go to OpenAdLoadCallback.
        controller.loadFirstAds(
            activity,
            startAds?.idAds ?: otherOpenAds.idAds,
            openAdsDetails,
            true,
            "start",
            startAds?.adsName ?: AdsName.AD_MOB.value,
            OpenAdLoadCallback(this)
        )
    }

    fun callOpenDFApi(activity: Activity, timeOut: Int) {
        getOpenAdsController()?.loadAdsAfterShow("start")
    }

    /**
     * After a full ad of the splash closed: the interstitial of that screen is loaded again.
     */
    fun showFullAds(activity: Activity, screen: String, onDone: () -> Unit) {
        // The screen name is used both as the screen and as the tracking name. onDone runs at once
        // without waiting for the load.
        getInterAdsController(activity)?.loadInterstitials(activity, screen, screen)
        onDone()
    }

    // ----------------------------------------------------------------- config

    /**
     * Called once from the Application: the database and the remote config defaults.
     */
    fun initConfig(context: Context) {
        // Only the application context is kept, and only weakly, so no activity is held.
        mApplicationContext = WeakReference(context.applicationContext)
        // Preferences are set up before the coroutine and the config steps below read them.
        PrefsHelper.getInstance(context)
        // Opens the database off the calling thread; initConfig returns before this is done.
        mConfigUiScope.launch { loadRepository(context) }
        // An exception from any remote-config setup step is dropped, so app start continues with
        // whatever steps had already run.
        runCatching {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder().apply(RemoteConfigSettingsInitializer).build()
            )
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // Later config updates are handled by RemoteConfigUpdateListener with this manager and
            // the application's context.
            remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(this, context))
        }
    }

    /**
     * From the first activity: the cached config, then the remote one; the data-init listener
     * runs once either is there, and the timer ends the wait for the remote one after 10 s.
     */
    fun initAdsConfig(activity: Activity, debugMode: Boolean) {
        // A context stored by initConfig is kept.
        if (mApplicationContext == null) mApplicationContext = WeakReference(activity.applicationContext)
        onFetchConfig = true
        // The timer starts before the coroutine. getAllRemoteConfig cancels it once a remote
        // config has been applied.
        mLoadDataAdsTimer = RemoteConfigTimer(this).also { it.start() }
        // The three steps run in order in one coroutine, so the repository is loaded before either
        // task runs.
        mConfigUiScope.launch {
            loadRepository(activity)
            FinishLoadTimerTask(this@AdsManager, activity, activity).run()
            RemoteConfigActivator(this@AdsManager, activity).run()
        }
    }

    suspend fun loadRepository(context: Context? = mApplicationContext?.get()) {
        // Repeated calls return here once the repository exists. A missing context, for example an
        // application context that has been collected, also returns without loading.
        if (mRepository != null || context == null) return
        mRepository = withContext(Dispatchers.IO) {
            // The database is opened and its DAO wrapped on the IO dispatcher.
            AdsRepository.getInstance(CommonAdsDatabase.defaultHelper.getDatabase(context).adsDao())
        }
    }

    /**
     * Fetches and activates the remote config, then applies its values as the ads config.
     */
    suspend fun getAllRemoteConfig(context: Context?) {
        // Falls back to the stored application context. Without either, nothing is fetched and no
        // listener is called.
        val appContext = context ?: mApplicationContext?.get() ?: return
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Suspends until fetchAndActivate completes and resumes with isSuccessful. The isActive
        // check stops a cancelled coroutine from being resumed. A successful fetch that activates
        // nothing new still gives true.
        val fetched = suspendCancellableCoroutine { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (continuation.isActive) continuation.resume(task.isSuccessful)
            }
        }
        // After a failed fetch, nothing is applied, the timer keeps running and the listener is
        // kept for the next try.
        if (!fetched) {
            onDataGetSuccessListener?.invoke(false)
            return
        }
        val values = JSONObject()
        val data = hashMapOf<String?, SdkRemoteConfigDto?>()
        // Remote Config's all map also holds keys that only have defaults, so every known key is
        // copied into both the JSON and the data map.
        remoteConfig.all.forEach { (key, value) ->
            values.put(key, value.asString())
            data[key] = SdkRemoteConfigDto(value)
        }
        // Applied before mDataFromRemote is set, so reads that check that flag see it only once
        // the config is in place.
        applyConfig(appContext, values, data)
        mDataFromRemote = true
        // Stored in seconds. checkUpdateRemoteConfig multiplies it back by 1000.
        IapManager.putString("last_time_get_remote_config_pf", (System.currentTimeMillis() / 1000).toString())
        mLoadDataAdsTimer?.cancel()
        onDataGetSuccessListener?.invoke(true)
        onDataGetSuccessListener = null
        // The success notifier runs on the main thread.
        withContext(Dispatchers.Main) { DataInitSuccessNotifier(this@AdsManager).notifySuccess() }
    }

    suspend fun onUpdateRemoteConfig(context: Context, configUpdate: ConfigUpdate) {
        // The update content is not read; the whole config is fetched and applied again.
        getAllRemoteConfig(context)
    }

    /**
     * Fetches again when the last fetch is older than the given time in milliseconds.
     */
    fun checkUpdateRemoteConfig(context: Context, timeDistance: Long) {
        // A missing or unparseable value reads as 0, so the gap is the whole current time and a
        // fetch starts. For example, with timeDistance 3,600,000 ms and 1,800 s since the stored
        // time, 1,800,000 < 3,600,000 and it returns.
        val last = IapManager.getString("last_time_get_remote_config_pf", "").toLongOrNull() ?: 0L
        if (System.currentTimeMillis() - last * 1000 < timeDistance) return
        mConfigUiScope.launch { getAllRemoteConfig(context) }
    }

    /**
     * The bundled remote_config_defaults, saved as the ads config.
     */
    suspend fun getDefaultXml(context: Context) {
        initXml = true
        // Anything other than a JSONObject ends the call quietly.
        val configs = DefaultConfigsLoader(context)() as? JSONObject ?: return
        // No data map is passed, so the bundled defaults never replace mRemoteConfigData.
        applyConfig(context, configs, null)
    }

    suspend fun getDefaultXmlCustom(context: Context, configJson: JSONObject?) {
        // The given JSON takes precedence. If it is null, the loader's custom config is used, and
        // if both are null nothing is loaded.
        val configs = configJson ?: DefaultXmlConfigLoader(context).getDefaultXmlCustom() ?: return
        loadDefaultXmlCustom(configs)
    }

    /**
     * True when the bundled local data has not been saved yet.
     */
    fun validNewDataUpdate(): Boolean {
        // Also true when the preferences object is null, since the comparison is != true.
        return PrefsHelper.getInstance().getPreferences()?.contains("key_time_call_open_default") != true
    }

    private suspend fun applyConfig(
        context: Context,
        configs: JSONObject,
        data: HashMap<String?, SdkRemoteConfigDto?>?
    ) {
        // The parser runs first. Each key below is skipped when it is missing or blank, so values
        // from an earlier apply stay.
        DefaultXmlParser(this, configs).parseDefaultXml()
        configs.optString("cache_config").takeIf { it.isNotBlank() }?.let { IapManager.setCacheAdsDto(it) }
        // The raw string is stored even when it does not parse. mOtherFullAds changes only when
        // the parsed DTO has both an id and a name.
        configs.optString("backup_full_ads_config").takeIf { it.isNotBlank() }?.let {
            IapManager.setBackupFullAdsDto(it)
            runCatching { Gson().fromJson(it, BackUpAdsDto::class.java) }.getOrNull()
                ?.takeIf { dto -> dto.idAds.isNotBlank() && dto.adsName.isNotBlank() }
                ?.let { dto -> mOtherFullAds = dto }
        }
        configs.optString("other_config_data").takeIf { it.isNotBlank() }?.let {
            IapManager.setOtherConfigData(it)
            // If the JSON does not parse, the previous mOtherConfig is kept.
            runCatching {
                mOtherConfig = Gson().fromJson(it, object : TypeToken<HashMap<String, Any?>>() {}.type)
            }
        }
        configs.optString("first_ads_type").takeIf { it.isNotBlank() }?.let { firstAdsType = it }
        configs.optString("disable_show_first_ads").takeIf { it.isNotBlank() }?.let {
            // Only "true", in any letter case, gives true; any other text gives false.
            IapManager.setDisableShowFirstAds(it.toBoolean())
        }
        configs.optString("default_inter_priority").takeIf { it.isNotBlank() }?.let {
            IapManager.putString("default_inter_priority", it)
        }
        configs.optString("mediation_config").takeIf { it.isNotBlank() }?.let {
            // Saved only when the JSON parses and the repository is already loaded.
            runCatching { Gson().fromJson(it, SdkMediationDto::class.java) }.getOrNull()
                ?.let { dto -> mRepository?.saveMediationAds(dto) }
        }
        // Null on the defaults path, so only a remote apply replaces and stores the data map.
        if (data != null) {
            mRemoteConfigData = data
            IapManager.putString("RemoteConfigData", Gson().toJson(data))
        }
        // The same configs object is passed, so the custom path works from it rather than from its
        // own loader.
        if (configs.has("data_sdk_local")) getDefaultXmlCustom(context, configs)
    }

    // ----------------------------------------------------------------- config reads

    fun getOpenAds(listener: InitAdsListener) {
        mConfigUiScope.launch {
            val details = withContext(Dispatchers.IO) { mRepository?.getOpenAdsDetails() }
            // The listener runs on the main dispatcher. Success only means the repository returned
            // details.
            if (details == null) listener.onAdsShowFail("open ads config empty") else listener.onAdsShowSuccess()
        }
    }

    fun getOpenAds(callback: (OpenAdsDetails) -> Unit) {
        mConfigUiScope.launch {
            val details = withContext(Dispatchers.IO) { mRepository?.getOpenAdsDetails() }
            // Gets an empty OpenAdsDetails, never null, when the repository has none or is not
            // loaded.
            callback(details ?: OpenAdsDetails())
        }
    }

    /**
     * A direct read with no loading: null until the repository exists.
     */
    fun getAdsOpenDetails(): OpenAdsDetails? = mRepository?.openAdsDetails

    fun getBannerAdsDetailDto(screen: String, adsName: AdsName, callback: (AdsDetail?) -> Unit) {
        mConfigUiScope.launch { BannerAdsFetcher(this@AdsManager, screen, callback, adsName).fetch() }
    }

    fun getNativeAdsDetailDto(screen: String, adsName: AdsName, callback: (AdsDetail?) -> Unit) {
        mConfigUiScope.launch {
            callback(NativeAdsDetailFinder(mRepository?.queryByScreenName(screen), adsName).find())
        }
    }

    fun getCustomNativeAdsDetailDto(screen: String, adsName: AdsName, callback: (AdsDetail?) -> Unit) {
        mConfigUiScope.launch { LoadBannerDetailLambda(this@AdsManager, screen, callback, adsName).run() }
    }

    fun getBannerBidAds(callback: (BannerFloorAdsDto?) -> Unit) {
        mConfigUiScope.launch { callback(mRepository?.getBannerFloorAds()) }
    }

    fun getInterFloorAds(callback: (InterFloorAdsDto?) -> Unit) {
        mConfigUiScope.launch { FetchInterFloorAdsDtoLambda(callback, this@AdsManager)() }
    }

    fun getMediationDto(callback: (SdkMediationDto?) -> Unit) {
        mConfigUiScope.launch { MediationFetcher(callback, this@AdsManager).fetch() }
    }

    /**
     * A missing purchase_user_ignore key hands Gson a null string, which gives null. That null,
     * like a parse error, ends as an empty list.
     */
    fun getListUserBilling(): List<UserBillingDetail> {
        return runCatching {
            Gson().fromJson<List<UserBillingDetail>>(
                mRemoteConfigData["purchase_user_ignore"]?.string,
                object : TypeToken<List<UserBillingDetail>>() {}.type
            )
        }.getOrNull() ?: emptyList()
    }

    // ----------------------------------------------------------------- after the first ad

    fun validCacheAds(activity: Activity?) {
        // A null activity launches nothing.
        val context = activity ?: return
        mConfigUiScope.launch {
            validCacheAds(kotlin.jvm.internal.Ref.ObjectRef(), context, kotlin.jvm.internal.Ref.BooleanRef())
        }
    }

    /**
     * Refreshes the stored config when it is older than its cache time.
     */
    fun checkUpdateCache(context: Context?, forceCheck: Boolean) {
        // Returns at once without a context, or once a remote config has been applied. Without
        // forceCheck, existing cached data also stops it; otherwise the remote config is fetched.
        if (context == null || mDataFromRemote) return
        if (!forceCheck && mDataHasCache) return
        mConfigUiScope.launch { getAllRemoteConfig(context) }
    }

    fun checkUpdateApp(callback: (Boolean) -> Unit) {
        // Without a current activity, the callback is never called.
        val activity = SDKBaseApplication.getInstance().mCurrentActivity?.get() ?: return
        mConfigUiScope.launch { checkAppUpdate(this@AdsManager, activity, callback) }
    }

    suspend fun trackStartAppTime(startTime: Long, activity: Activity?) {
        // Runs only with an activity and when this manager is also an SDKBaseController.
        if (activity == null || this !is SDKBaseController) return
        com.google.sdk_bmik.trackStartAppTime(startTime, activity, this)
    }
}
