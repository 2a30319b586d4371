/*
 * Hosts the main screen: a three-page ViewPager2 (home, tools, profile) kept in step with a bottom
 * navigation bar, plus routing that opens a feature screen chosen by the launching intent.
 * initViews builds the page list and adapter, initActions runs the intent routing through
 * initControl, and initData wires the navigation bar and decides when the adapter is attached to
 * the pager. The pager and the bar drive each other through the shared mHandlePageChange flag,
 * which stops each change from echoing back. Observer events, back presses and onResume add exit
 * ads, dialogs and the one-time live wallpaper prompt.
 */
package com.torteren.cleaner.screen.main

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.appwidget.AppWidgetAct
import com.torteren.cleaner.appwidget.DialogSuggestAddWidget
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.data.UtilsGetTotalRam
import com.torteren.cleaner.databinding.HomeFragmentBinding
import com.torteren.cleaner.dialog.DialogSuggestCleanNotify
import com.torteren.cleaner.dialog.ExitAppDialog
import com.torteren.cleaner.listener.observerpartener.ObserverInterface
import com.torteren.cleaner.listener.observerpartener.ObserverUtils
import com.torteren.cleaner.listener.observerpartener.eventmodel.EvbCheckLoadAds
import com.torteren.cleaner.listener.observerpartener.eventmodel.EvbOpenFunc
import com.torteren.cleaner.receiver.LanguageRvr
import com.torteren.cleaner.screen.ActExit
import com.torteren.cleaner.screen.junkfile.ActFirstJunkFile
import com.torteren.cleaner.screen.main.home.FragmentHome
import com.torteren.cleaner.screen.main.personal.FragmentProfile
import com.torteren.cleaner.screen.main.tool.FragmentTool
import com.torteren.cleaner.screen.quick_boost.MyWallpaperService
import com.torteren.cleaner.screen.splash.PolicyAndDisplay
import com.torteren.cleaner.service.NotificationListener
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.utils.AlarmUtils
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import java.io.IOException
import kotlin.random.Random

/**
 * Registered as an observer in initViews and removed in onDestroy; events reach it through
 * notifyAction.
 */
class HomeFragment : BaseFragment<HomeFragmentBinding>(), ObserverInterface<Any> {

    private var mAdapterViewpager: ViewPagerAdapter? = null
    private var mLanguageReceiver: LanguageRvr? = null
    /**
     * Captured in initData and read later by handleQuickBoostStart to skip the wallpaper prompt
     * when this package's live wallpaper is already active.
     */
    private var mWallpaperInfo: WallpaperInfo? = null

    companion object {
        /**
         * Shared by every instance through the companion; starts true and is set to false in
         * initData once KEY_OPEN_GUIDE_TOOLKIT is found unset.
         */
        var checkOpenFirstJunk = true

        /**
         * @return new instance of [HomeFragment]
         */
        fun newInstance(): HomeFragment {
            // Always carries an empty arguments Bundle, so code reading arguments gets a Bundle
            // rather than null.
            return HomeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Cleared whenever initControl or back handling sends the user to another screen, and set
     * again by an EvbCheckLoadAds event; only the setter is private, so other classes can read it.
     */
    var isLoadAdsNative = true
        private set
    private var mFragmentHome: FragmentHome? = null
    /**
     * True means a bottom-bar selection came from the user and must move the pager; onPageSelected
     * sets it to false just before it updates the bar, so the listener skips setCurrentItem once
     * and sets it back to true.
     */
    private var mHandlePageChange = true

    var actionSuggest: () -> Unit = {}
    /**
     * Taken when the fragment is constructed; currentEndTime measures from this value.
     */
    val currentTime = System.currentTimeMillis()

    override fun initViews() {
        ObserverUtils.getInstance()?.registerObserver(this)
        // The receiver is created at most once per fragment and is released in onDestroy.
        if (mLanguageReceiver == null) {
            mLanguageReceiver = LanguageRvr()
            context?.let { mLanguageReceiver?.onCreate(it) }
        }
        val myApp = MyCleanApp.getInstance()
        myApp.changeLanguageContext()

        NotificationListener.getInstance()?.loadCurrentNotify()
        if (SDKBaseController.getInstance()
                .firstAdsType == FirstAdsType.FULL_AD.value
        ) {
            SDKBaseController.getInstance().loadInAppOpenAds("home")
        }
        // The adapter gets a reference to listFm before the pages are added, so it sees the three
        // entries added below; page order is home, tools, profile, matching positions 0, 1 and 2
        // in onPageSelected and the setCurrentItem calls in initData.
        mAdapterViewpager = activity?.let {
            ViewPagerAdapter(
                it,
                listFm
            )
        }
        mFragmentHome = FragmentHome.newInstance()
        mFragmentHome?.let {
            listFm.add(
                Pair(
                    it as Fragment,
                    getStringRes(R.string.title_home)
                )
            )
        }
        val fmTool = FragmentTool.newInstance()
        listFm.add(Pair(fmTool as Fragment, getStringRes(R.string.title_tool)))
        val fmSetting = FragmentProfile.newInstance()
        listFm.add(Pair(fmSetting as Fragment, getStringRes(R.string.title_persional)))
        // With three pages, a limit of 3 keeps every page alive instead of recreating it on each
        // swipe.
        mBinding?.homeFmViewpagerHome?.offscreenPageLimit = 3
        mBinding?.homeFmViewpagerHome?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Syncs the bar with a swipe; for example, swiping to position 1 selects
            // navigation_tools and loads the tools page's native ads, and the profile page does
            // the same at position 2; the home page loads nothing here.
            override fun onPageSelected(position: Int) {
                mHandlePageChange = false
                when (position) {
                    0 -> {
                        mBinding?.homeFmBottomControlView?.selectedItemId =
                            R.id.navigation_home
                    }
                    1 -> {
                        mBinding?.homeFmBottomControlView?.selectedItemId =
                            R.id.navigation_tools
                        fmTool.loadNativeAds()
                    }
                    2 -> {
                        mBinding?.homeFmBottomControlView?.selectedItemId =
                            R.id.navigation_persional
                        fmSetting.loadNativeAds()
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // A null tint list makes the bar draw its icons in their own colors instead of a selection
        // tint.
        mBinding?.homeFmBottomControlView?.itemIconTintList = null
    }

    override fun initActions() {
        initControl()
    }

    override fun initData() {
        // Each tab returns true so the bar marks it selected; an unknown item id returns false and
        // is not selected.
        mBinding?.homeFmBottomControlView?.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    if (!mHandlePageChange) {
                        mHandlePageChange = true
                    } else {
                        mBinding?.homeFmViewpagerHome?.setCurrentItem(0)
                    }
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_tools -> {
                    if (!mHandlePageChange) {
                        mHandlePageChange = true
                    } else {
                        mBinding?.homeFmViewpagerHome?.setCurrentItem(1)
                    }
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_persional -> {
                    if (!mHandlePageChange) {
                        mHandlePageChange = true
                    } else {
                        mBinding?.homeFmViewpagerHome?.setCurrentItem(2)
                    }
                    return@setOnNavigationItemSelectedListener true
                }
            }
            false
        }
        // Selecting home here runs through the listener above while mHandlePageChange is still
        // true, so the pager is also set to page 0.
        mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_home

        // The permission check is posted 500 ms later, and runs only if the host activity is a
        // HomeActivity; its callback does nothing.
        Handler().postDelayed({
            (activity as? HomeActivity)?.checkMemoryPermission {}
        }, 500)

        mWallpaperInfo = WallpaperManager
            .getInstance(context).wallpaperInfo

        // Defaults to 0, so on first use the elapsed time is the whole clock value and the daily
        // branch below runs.
        val lastTimeUsedFunction = PreferenceUtils.getInstance().getLong("KEY_LAST_JUNK_FILE_SUCCESS", 0)
        // Without an activity, the method returns before any adapter is attached.
        if (activity == null) {
            return
        }
        // The first junk clean screen is shown at most once a day
        if (System.currentTimeMillis() - lastTimeUsedFunction > 60 * 1000 * 60 * 24) {
            if (context != null) {
                try {
                    PreferenceUtils.getInstance().putBoolean("KEY_OPEN_GUIDE_TOOLKIT", true)
                    SDKTrackingController.trackingAllApp(
                        context,
                        "junk_clean",
                        "action_type" to "start",
                        "from" to "splash"
                    )
                    val mFragment = ActFirstJunkFile.newInstance(false, "")
                    // The pager gets its adapter only after this screen's view is destroyed, so
                    // the tabs stay empty while the junk clean screen is in front.
                    mFragment.onViewDestroyedListener = {
                        mAdapterViewpager?.let {
                            mBinding?.homeFmViewpagerHome?.adapter = it
                        }
                    }
                    pushScreen(
                        mFragment as Fragment,
                        "javaClass"
                    )
                    // The timestamp is saved when the screen is pushed, not when the clean
                    // finishes, so the next prompt waits a full day either way.
                    PreferenceUtils.getInstance()
                        .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
                    // The host activity runs this later to continue to the policy screen or to the
                    // wallpaper prompt.
                    HomeActivity.actionSuggest = {
                        checkShowPolicy()
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
            // Returns without attaching the adapter; the listener set above attaches it.
            return
        }
        if (!PreferenceUtils.getInstance().getBoolean("KEY_OPEN_GUIDE_TOOLKIT", false)) {
            checkOpenFirstJunk = false
        }
        // Normal path when no daily screen is shown: the adapter is attached at once.
        mAdapterViewpager?.let { mBinding?.homeFmViewpagerHome?.adapter = it }
    }

    private fun checkShowPolicy() {
        try {
            // Delayed 500 ms on the main looper; until KEY_TERM_AND_POLICY is true the policy
            // screen is pushed instead of the wallpaper prompt.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!PreferenceUtils.getInstance().getBoolean("KEY_TERM_AND_POLICY", false)) {
                    activity?.supportFragmentManager?.let { fmManager ->
                        val mFragment = PolicyAndDisplay.newInstance()
                        pushScreen(
                            mFragment, PolicyAndDisplay::class.java.name
                        )
                    }
                } else {
                    handleQuickBoostStart()
                }
            }, 500)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun handleQuickBoostStart() {
        // The prompt runs only for a plain launch; an intent carrying a data URI with a host skips
        // it.
        val host = activity?.intent?.data?.host
        if (host.isNullOrBlank()) {
            // Our live wallpaper is already set
            if (mWallpaperInfo != null && mWallpaperInfo?.packageName == context?.packageName) {
                return
            }
            // (0..10) has 11 values and 8, 9 and 10 pass, so the chooser opens on about 3 launches
            // in 11.
            val randomDay = (0..10).random(Random)
            if (randomDay >= 8) {
                try {
                    // Opens the system live wallpaper chooser preset to MyWallpaperService; any
                    // Throwable from the launch is caught and dropped, so a missing chooser has no
                    // visible effect.
                    var intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(requireContext(), MyWallpaperService::class.java)
                    )
                    requireContext().startActivity(intent)
                } catch (e: Throwable) {

                }
            }
        }
    }

    private fun suggestWidget() {
        // Nothing is suggested once KEY_HAS_ADD_WIDGET is true.
        if (!PreferenceUtils.getInstance()
                .getBoolean("KEY_HAS_ADD_WIDGET", false)
        ) {
            // nextInt(1, 15) gives 1 to 14.
            val mRandom = Random.nextInt(1, 15)
            // Until the first widget suggestion has been shown the else branch always runs; after
            // that, 1 to 3 shows the widget dialog again, 6 to 10 can show the notification-clean
            // dialog, and 4, 5 and 11 to 14 show nothing.
            if (mRandom > 3 && PreferenceUtils.getInstance()
                    .getBoolean("KEY_FIRST_SUGGEST_ADD_WIDGET", false)
            ) {
                // The notification dialog also needs isFirstUsedFunction to return false for
                // NOTIFICATION_MANAGER; tapping it opens that feature.
                if (mRandom in 6..10
                    && !PreferenceUtils.getInstance().isFirstUsedFunction(Config.FUNCTION.NOTIFICATION_MANAGER)
                ) {

                    activity?.supportFragmentManager?.let {
                        DialogSuggestCleanNotify.getInstance {
                            openScreenFunction(Config.FUNCTION.NOTIFICATION_MANAGER)
                        }.show(it, DialogSuggestCleanNotify::class.java.name)
                    }
                }
            } else {
                try {
                    activity?.supportFragmentManager?.let {

                        DialogSuggestAddWidget.getInstance {
                            pushScreenWithAnimate(
                                AppWidgetAct.newInstance(),
                                AppWidgetAct::class.java.name
                            )
                        }.show(it, DialogSuggestAddWidget::class.java.name)
                    }
                    // Setting this flag moves later calls into the random branch above.
                    PreferenceUtils.getInstance()
                        .putBoolean("KEY_FIRST_SUGGEST_ADD_WIDGET", true)
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Logs a start event tagged as coming from a notification for four features only; other
     * functions, including null, log nothing.
     */
    private fun openScreenFunctionTracking(mFunction: Config.FUNCTION?) {
        when (mFunction) {
            Config.FUNCTION.JUNK_FILES -> {
                SDKTrackingController.trackingAllApp(
                    context,
                    "junk_clean",
                    "action_type" to "start",
                    "from" to "noti"
                )
            }
            Config.FUNCTION.CPU_COOLER -> {
                SDKTrackingController.trackingAllApp(
                    context,
                    "cpu_temp",
                    "action_type" to "start",
                    "from" to "noti"
                )
            }
            Config.FUNCTION.POWER_BATTERY_INFOR -> {
                SDKTrackingController.trackingAllApp(
                    context,
                    "battery_info",
                    "action_type" to "start",
                    "from" to "noti"
                )
            }
            Config.FUNCTION.PHONE_BOOST -> {
                SDKTrackingController.trackingAllApp(
                    context,
                    "process_manager",
                    "action_type" to "start",
                    "from" to "noti"
                )
            }
            else -> {
            }
        }
    }

    /**
     * Checks launch sources in a fixed order, and the first match wins: result screen, last-used
     * function, widget, alarm, deep-clean result, then app shortcuts and the game shortcut. Each
     * integer extra defaults to 0 when absent, and a branch runs only when getFunctionById returns
     * a function.
     */
    private fun initControl() {
        val functionResult =
            Config.getFunctionById(activity?.intent?.getIntExtra("data open result screen", 0) ?: 0)
        if (functionResult != null) { // function maybe is complete function
            // Opens the result screen directly, so no feature screen is opened and its tracking
            // event is not logged.
            isLoadAdsNative = false
            (activity as? HomeActivity)?.openScreenResult(functionResult)
            return
        }
        val functionLastTime =
            Config.getFunctionById(activity?.intent?.getIntExtra("data open function", 0) ?: 0)
        if (functionLastTime != null) {
            // Clean, boost and security features switch the bar to tools and SETTING switches it
            // to profile; other features leave the tab as it is.
            if (Config.LST_TOOL_CLEAN_BOOST.contains(functionLastTime) || Config.LST_TOOL_SECURITY.contains(
                    functionLastTime
                )
            ) {
                mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_tools
            } else if (functionLastTime == Config.FUNCTION.SETTING) {
                mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_persional
            }
            isLoadAdsNative = false
            openScreenFunction(functionLastTime)
            openScreenFunctionTracking(functionLastTime)
            return
        }

        val isFull =
            activity?.intent?.data?.getQueryParameter("isFull")
                ?.toBoolean() ?: false
        val alarmCommingFunction =
            activity?.intent?.getIntExtra("alarm open funtion", 0) ?: 0
        val broadCommingWidgetFunction =
            activity?.intent?.getIntExtra("widget_open_funtion", 0) ?: 0
        val alarmCommingFunctionData =
            Config.getFunctionById(alarmCommingFunction)
        val broadCommingWidgetFunctionData =
            Config.getFunctionById(broadCommingWidgetFunction)
        // A widget launch is checked before an alarm launch, so an intent with both extras opens
        // only the widget's feature.
        if (broadCommingWidgetFunctionData != null) {
            isLoadAdsNative = false
            openScreenFunction(broadCommingWidgetFunctionData)
            return
        }
        if (alarmCommingFunctionData != null) {
            isLoadAdsNative = false
            openScreenFunction(
                alarmCommingFunctionData,
                isFull
            )
            // Each alarm feature cancels its notification and reschedules its alarm; the interval
            // doubles once the install-day value passed to the callback is over 3, so the CPU
            // cooler goes from 11700000 to 23400000.
            when (alarmCommingFunctionData) {
                Config.FUNCTION.JUNK_FILES -> {
                    NotificationUtil.getInstance()?.cancelNotificationClean(10007)
                }
                Config.FUNCTION.CPU_COOLER -> {
                    NotificationUtil.getInstance()?.cancelNotificationClean(10005)
                    UtilsApp.getDayInstallApp(context) {
                        var timeAlarm = 11700000L
                        if (it > 3) {
                            timeAlarm = 11700000L * 2
                        }
                        PreferenceUtils.getInstance().setTimeAlarmCpuCooler(timeAlarm)
                        AlarmUtils.setAlarmCPU(context, "alarm cpu cooler", timeAlarm)
                    }
                }
                Config.FUNCTION.POWER_SAVING,
                Config.FUNCTION.LOWER_BATTERY -> {
                    UtilsApp.getDayInstallApp(context) {
                        var timeAlarm = 9000000L
                        if (it > 3) {
                            timeAlarm = 9000000L * 2
                        }

                        NotificationUtil.getInstance()?.cancelNotificationClean(10006)
                        PreferenceUtils.getInstance().setTimeAlarmBatterySave(timeAlarm)
                        AlarmUtils.setAlarmCPU(
                            context, "alarm battery save", timeAlarm
                        )
                    }
                }
                Config.FUNCTION.PHONE_BOOST -> {
                    NotificationUtil.getInstance()?.cancelNotificationClean(10004)
                    UtilsApp.getDayInstallApp(context) {
                        var timeAlarm = 12600000L
                        if (it > 3) {
                            timeAlarm = 12600000L * 2
                        }
                        PreferenceUtils.getInstance().setTimeAlarmPhoneBoost(timeAlarm)
                        AlarmUtils.setAlarmCPU(context, "alarm phone boost", timeAlarm)
                    }
                }
                else -> {

                }
            }

            return
        }
        // Only an explicit true opens the deep-clean result; it also switches the bar to tools.
        if (activity?.intent?.getBooleanExtra("result deep clean data", false) == true) {
            mBinding?.homeFmBottomControlView?.selectedItemId =
                R.id.navigation_tools
            isLoadAdsNative = false
            (activity as? HomeActivity)?.openScreenResult(Config.FUNCTION.DEEP_CLEAN)
            return
        }
        val isShortcut = activity?.intent?.action?.startsWith("com.torteren.cleaner.app_shortcut") ?: false
        // Actions with the shortcut prefix but no listed suffix are ignored, and this branch does
        // not return, so the game shortcut check below still runs.
        if (isShortcut) {
            val intentAction = activity?.intent?.action
            when (intentAction) {
                "com.torteren.cleaner.app_shortcut.junk_files" -> {
                    openScreenFunction(Config.FUNCTION.JUNK_FILES)
                }
                "com.torteren.cleaner.app_shortcut.app_manager" -> {
                    openScreenFunction(Config.FUNCTION.APP_UNINSTALL)
                }
                "com.torteren.cleaner.app_shortcut.battery_info" -> {
                    openScreenFunction(Config.FUNCTION.POWER_BATTERY_INFOR)
                }
                "com.torteren.cleaner.app_shortcut.deep_clean" -> {
                    openScreenFunction(Config.FUNCTION.DEEP_CLEAN)
                }
                else -> {

                }
            }
        }
        // A blank or missing extra is skipped; any other value opens the game booster with the
        // flag false, whatever the string holds.
        activity?.intent?.getStringExtra("ACTION_SHORTCUT_GAME")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                openScreenFunction(Config.FUNCTION.GAME_BOOSTER, false)
            }
    }

    val homeFragment: FragmentHome?
        get() = mFragmentHome

    /**
     * Initialized when the fragment is constructed, so it already exists when initViews fills it,
     * even though it is declared below that method.
     */
    private val listFm = arrayListOf<Pair<Fragment, String>>()

    override fun onResume() {
        super.onResume()
        // The wallpaper is shown once, after the policy is accepted; the stored flag stops it on
        // later resumes.
        if (!PreferenceUtils.getInstance().isWallpaperShowing() && PreferenceUtils.getInstance()
                .getBoolean(
                    "KEY_TERM_AND_POLICY", false
                )
        ) {
            showWallpaper {}
            PreferenceUtils.getInstance().setWallpaperShowing(true)
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.home_fragment
    }

    /**
     * Undoes initViews: removes the observer and releases the language receiver, which is nulled
     * so it is released only once.
     */
    override fun onDestroy() {
        UtilsGetTotalRam.getInstance().resetCallBack()
        ObserverUtils.getInstance()?.removeObserver(this)
        if (mLanguageReceiver != null) {
            mLanguageReceiver?.onDestroy(context)
            mLanguageReceiver = null
        }
        super.onDestroy()
    }

    override fun notifyAction(action: Any) {
        // Any other event type is ignored.
        if (action is EvbOpenFunc) {
            openScreenFunction(action.mFunction)
        } else if (action is EvbCheckLoadAds) {
            isLoadAdsNative = true
        }
    }


    /**
     * Milliseconds since currentTime as a decimal string; for example, 1500 ms after construction
     * it returns "1500".
     */
    val currentEndTime: String
        get() = (System.currentTimeMillis() - currentTime).toString()


    /**
     * Always returns true, so the back press never reaches the default handling.
     */
    override fun handleOnBackPress(): Boolean {
        if (mBinding?.homeFmViewpagerHome?.currentItem == 0) {
            // Users without an in-app purchase see an interstitial first; purchasers go straight
            // to the exit dialog.
            if (!UtilsAds.isUserIAPAvailable()) {
                activity?.let {
                    SDKBaseController.getInstance()
                        .showInterstitialAdsBackApp(it, object : CommonAdsListenerAdapter() {
                            // If the ad cannot be shown, the exit dialog appears instead, built
                            // with the ad-failure action.
                            override fun onAdsShowFail(errorCode: Int) {
                                activity?.let {
                                    ExitAppDialog.getInstance(ExitOnAdFailAction(it))
                                        .show(it.supportFragmentManager, null)
                                }
                            }

                            override fun onAdsDismiss() {
                                try {
                                    // After the ad closes, ActExit starts in a fresh task that
                                    // clears this one and stays out of recents; if starting it
                                    // throws, the activity is finished instead.
                                    startActivity(
                                        Intent(
                                            context,
                                            ActExit::class.java
                                        ).apply {
                                            addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                                                    Intent.FLAG_ACTIVITY_NO_ANIMATION or
                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            )
                                        })
                                } catch (e: Exception) {
                                    activity?.finish()
                                }
                            }
                        })
                }
            } else {
                activity?.let {
                    ExitAppDialog.getInstance(ExitOnBackAction(it))
                        .show(it.supportFragmentManager, null)
                }
            }
        } else {
            // On the tools or profile page, back returns to the home tab, and the bar listener
            // moves the pager to page 0.
            mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_home
        }

        return true
    }

}
