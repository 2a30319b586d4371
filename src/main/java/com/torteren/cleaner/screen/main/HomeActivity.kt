/*
 * Hosts the main screen. On creation it puts a HomeFragment into the container, registers the
 * language receiver, and adds a back-stack listener that moves focus to the back key of the
 * topmost fragment that handles back. When the stored private-album lock value is 3, an idle timer
 * runs: user input, pause and resume each reset it, and after 30 seconds without input it swaps
 * the container to the lock screen. A coroutine delays ad loading and a notification reload.
 * onNewIntent routes widget, shortcut and deep-link intents to HomeFragment.openScreenFunction.
 */
package com.torteren.cleaner.screen.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.model.dto.FirstAdsType
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseActivity
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.databinding.ActivityMainNewBinding
import com.torteren.cleaner.receiver.LanguageRvr
import com.torteren.cleaner.screen.privateAlbum.LockscreenActivity
import com.torteren.cleaner.service.NotificationListener
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeActivity : BaseActivity() {

    private var mBinding: ActivityMainNewBinding? = null
    private var lockscreenActivity: LockscreenActivity? = null
    /**
     * Readable from outside but set only in onCreate; onNewIntent dispatches through it, so while
     * it is null those calls do nothing.
     */
    var homeFragment: HomeFragment? = null
        private set
    private var mLanguageReceiver: LanguageRvr? = null
    private val TAG = "HomeActivity"

    /**
     * Together with runnable this forms the idle timer; runnable stays null unless the lock value
     * was 3 at creation, and then startHandler and stopHandler do nothing.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var mBackStackChangedListener: FragmentManager.OnBackStackChangedListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_new)
        homeFragment = HomeFragment.newInstance()
        // replace removes any fragment already in the container, and commitAllowingStateLoss lets
        // the commit go through even if state was already saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.mainFrameLayoutContainer, homeFragment
                        ?: HomeFragment.newInstance(), HomeFragment::class.java.name)
                .commitAllowingStateLoss()

        // The null check keeps one receiver per activity instance.
        if (mLanguageReceiver == null) mLanguageReceiver = LanguageRvr().apply { onCreate(this@HomeActivity) }

        initView()
        initData()
        MyCleanApp.getInstance().changeLanguageContext()

        // Add a listener to the FragmentManager to listen for changes to the back stack
        mBackStackChangedListener =
            FragmentManager.OnBackStackChangedListener {
                // Retrieve the topmost fragment that handles the back action
                val topFragment = supportFragmentManager.fragments.lastOrNull { it is BaseFragment<*> && it.isInitBackAction } as BaseFragment<*>?

                // Set the desired focus on the view in the topmost fragment
                topFragment?.mActionKeyBack?.requestFocus()
            }
        supportFragmentManager.addOnBackStackChangedListener(mBackStackChangedListener!!)
        // Resets this stored timestamp to 0 on every creation of the activity.
        PreferenceUtils.getInstance().putLong("KEY_LAST_TIME_CLEAN_APP_FOR_DAY", 0L)
    }

    override fun onDestroy() {
        // All steps share one try, so an exception from any step is caught and dropped, and the
        // steps after it do not run.
        try {
            mBackStackChangedListener?.let { supportFragmentManager.removeOnBackStackChangedListener(it) }
            BillingHelper.getInstance().release()
            // Removes the pending lock-screen callback so it cannot fire after the activity is
            // gone.
            stopHandler()
            super.onDestroy()
        } catch (e: Exception) {
            //ignore
        }
    }

    private fun initView() {
        window.statusBarColor = ContextCompat.getColor(
            applicationContext,
            R.color.white
        )

        //handle lockScreen private album
        handler = Handler()

        val currentLock = PreferenceUtils.getInstance().getLockPrivateAlbum()
        if (currentLock == 3) {
            runnable =
                Runnable {
                    lockscreenActivity = LockscreenActivity.newInstance()
                    // The preference is read when the timer fires, not when it is armed, so its
                    // value at that moment decides whether the lock screen replaces HomeFragment
                    // in the container.
                    if (PreferenceUtils.getInstance().interactionPrivateAlbum == true) {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.mainFrameLayoutContainer,
                                lockscreenActivity ?: LockscreenActivity.newInstance(),
                                LockscreenActivity::class.java.name
                            )
                            .commitAllowingStateLoss()
                    }
                }
        }
        // Arms the first 30-second countdown.
        startHandler()
    }

    fun stopHandler() {
        // removeCallbacks cancels the pending post, so each stop-then-start pair leaves at most
        // one timer queued instead of stacking them.
        if (runnable != null && handler != null) {
            handler?.removeCallbacks(runnable!!)
        }
    }

    fun startHandler() {
        if (runnable != null && handler != null) {
            handler?.postDelayed(runnable!!, 30000)
        }
    }

    /**
     * Any touch or key restarts the full 30 seconds: input at 20 s moves the lock from 30 s to 50
     * s.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        stopHandler() // stopping the handler when user interacting with the app
        startHandler() // restart the idle timer
    }

    /**
     * Cancelling on pause and re-arming on resume means time spent in the background never counts
     * toward the 30 seconds.
     */
    override fun onPause() {
        stopHandler() //stopping handler when the app goes onPause state
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startHandler() //again starting the handler onResume
    }

    private fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The sleeps run on the Default dispatcher so the main thread stays free; after each
            // one the coroutine resumes on Main and checks isDestroyed/isFinishing before touching
            // anything.
            withContext(Dispatchers.Default) {
                Thread.sleep(1000)
            }

            if (isDestroyed || isFinishing) return@launch
            // About 1 s after start, the open-app ad loads only when firstAdsType equals the
            // FULL_AD value.
            if (SDKBaseController.getInstance().firstAdsType == FirstAdsType.FULL_AD.value){
                SDKBaseController.getInstance().loadInAppOpenAds("main_screen")
            }

            withContext(Dispatchers.Default) {
                Thread.sleep(5000)
            }

            if (isDestroyed || isFinishing) return@launch
            // About 6 s after start, notifications reload through the listener instance; a null
            // instance skips the call.
            NotificationListener.getInstance()?.loadCurrentNotify()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Resets the first-ads flag held by the base class before the intent is handled.
        mHasShowFirstAds = false
        // While another ad is showing, the intent is only logged and otherwise ignored.
        if (SDKBaseController.getInstance().isAnOtherAdsShowing()) {
            LoggerUtil.d("onNewIntent,isAnOtherAdsShowing")
            return
        }
        // An intent with no data host counts as a widget or shortcut launch. A nonblank
        // ACTION_SHORTCUT_GAME extra opens the game booster. Otherwise the int extra
        // "widget_open_funtion" (default 0) is looked up, and an id with no matching function
        // opens nothing.
        if (intent?.data?.host.isNullOrBlank()) {
            if (intent?.getStringExtra("ACTION_SHORTCUT_GAME")
                    ?.isNotBlank() == true
            ) {
                homeFragment?.openScreenFunction(Config.FUNCTION.GAME_BOOSTER, false)
            } else {
                val function = Config.getFunctionById(
                    intent?.getIntExtra(
                        "widget_open_funtion", 0
                    ) ?: 0
                )
                function?.also {
                    function.name
                    homeFragment?.openScreenFunction(function)
                }
            }
            return
        }
        // A fragment transaction after state is saved would throw, so the back stack is cleared
        // immediately here only while state is not saved; a NullPointerException from the pop is
        // logged and the deep link still proceeds.
        if (!supportFragmentManager.isStateSaved) try {
            supportFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }
        // Dispatch waits 200 ms on the main looper after the back stack is popped. The host is
        // matched against function enum names, and isFull is true only when the query value is
        // "true" in any letter case. For example, host PHONE_BOOST with ?isFull=true opens
        // PHONE_BOOST with isFull true, while an unknown host opens nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            val isFull = intent?.data?.getQueryParameter("isFull")?.toBoolean() ?: false
            when (intent?.data?.host) {
                Config.FUNCTION.JUNK_FILES.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.JUNK_FILES, isFull)
                }

                Config.FUNCTION.PHONE_BOOST.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.PHONE_BOOST, isFull)
                }

                Config.FUNCTION.POWER_SAVING.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.POWER_SAVING,isFull)
                }

                Config.FUNCTION.CPU_COOLER.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.CPU_COOLER,isFull)
                }

                Config.FUNCTION.SETTING.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.SETTING,isFull)
                }

                Config.FUNCTION.SECURITY.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.SECURITY,isFull)
                }

                Config.FUNCTION.GAME_BOOSTER.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.GAME_BOOSTER,isFull)
                }

                Config.FUNCTION.NOTIFICATION_MANAGER.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.NOTIFICATION_MANAGER,isFull)
                }

                Config.FUNCTION.SMART_CHARGERING.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.SMART_CHARGERING,isFull)
                }

                Config.FUNCTION.SMART_CHARGE.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.SMART_CHARGE,isFull)
                }

                Config.FUNCTION.POWER_BATTERY_INFOR.name -> {
                    homeFragment?.openScreenFunction(Config.FUNCTION.POWER_BATTERY_INFOR,isFull)
                }
                else -> {}
            }
        }, 200)
    }

    companion object {
        /**
         * Each access logs a trace line before returning the class object.
         */
        val tagHome: Class<HomeActivity>
            get() {
                LoggerUtil.d("tracehome, getTagHome homeAct")
                return HomeActivity::class.java
            }
        /**
         * Companion state shared by every instance; it defaults to an empty lambda, so invoking it
         * before assignment does nothing.
         */
        var actionSuggest:(()-> Unit) = {}
    }
}
