/*
 * Serves as the Android application class. At startup it configures the crash screen, initialises
 * preferences and the other app modules, applies any saved language to its stored context, and
 * records the install time once. It then starts the ad module. It watches the process lifecycle to
 * keep a foreground flag. It also keeps a shared list of open ActBase screens, which each screen
 * must add itself to and remove itself from, through doForCreate and doForFinish. context() hands
 * out the stored context, which attachBaseContext sets before onCreate runs.
 */
package com.torteren.cleaner.app

import android.content.Context
import android.os.StrictMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.selmevio.cleaner.MyDupApp
import com.torteren.cleaner.lock.activities.lock.ActGestureUnlockLock
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.screen.CustomCrashActivity
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.ContextUtils
import com.torteren.cleaner.utils.PreferenceUtils
import com.evrelin.data.clean.MyAdsApp
import com.evrelin.data.clean.utils.LoggerAds
import org.litepal.LitePalApplication

class MyCleanApp : LitePalApplication(), LifecycleObserver {
    private lateinit var mContext: Context
    /**
     * Guard that makes initAdsSdk run the ad SDK setup at most once per application instance.
     */
    private var mHasInitAds: Boolean = false
    fun initAdsSdk() {
        if (mHasInitAds) return
        MyAdsApp.getInstance().initSdkAds(this)
        mHasInitAds = true
    }

    /**
     * Starts true; ON_STOP sets it false, and ON_START or ON_RESUME set it back to true.
     */
    var mIsOnForeground: Boolean = true

    override fun onCreate() {
        super.onCreate()
        try {
            // A failure while configuring the crash screen is only logged, so startup continues.
            val config = CustomActivityOnCrash.getConfig()
            config.errorActivityClass = CustomCrashActivity::class.java
        } catch (e: Exception) {
            LoggerAds.e("onCreate MyCleanApp" + e.stackTraceToString())
        }
        PreferenceUtils.init(this)
        MyDupApp.getInstance().initApplication(this)
        // When no language is saved, mContext keeps the value set in attachBaseContext.
        val language = PreferenceUtils.getInstance().language
        if (language != null) {
            this.mContext = applicationContext?.let { ContextUtils.updateLocale(it, language) }
                ?: applicationContext
        }
        // Stores the running application so getInstance returns it rather than building a new
        // object.
        mInstance = this
        // Replaces the shared list with a fresh empty one at each process start.
        activityList = ArrayList()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

         try {
             // Installs a VM policy built with no options set; any exception is ignored.
             StrictMode.setVmPolicy(
                 StrictMode.VmPolicy.Builder().build()
             )
        }catch (e: Exception) {}
        // Zero means no install time is stored yet, so only the first launch records the current
        // time.
        if (PreferenceUtils.getInstance().timeInstallApp == 0L) {
            PreferenceUtils.getInstance().timeInstallApp = System.currentTimeMillis()
        }
        MyAdsApp.getInstance().initApplication(this)

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onAppPause() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        mIsOnForeground = false
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        mIsOnForeground = true
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        mIsOnForeground = true
    }

    // Apply the saved language to the base context before it is attached
    override fun attachBaseContext(base: Context?) {
        // This runs before onCreate, so preferences are read through base rather than the instance
        // set up by PreferenceUtils.init.
        val appLanguage = PreferenceUtils.getInstance(base).language
        var newBase = base
        if (appLanguage != null) {
            newBase = base?.let { ContextUtils.updateLocale(it, appLanguage) } ?: base
        }
        // Sets mContext here so context() works even before onCreate.
        newBase?.let { this.mContext = it }
        super.attachBaseContext(newBase)
    }

    fun doForCreate(activity: ActBase) {
        activityList.add(activity)
    }

    fun hasMainActivity(): Boolean = getActivityList().any { it is HomeActivity }

    fun doForFinish(activity: ActBase) {
        activityList.remove(activity)
    }

    /**
     * The most recently registered screen, or null when the list is empty.
     */
    val topActivity: ActBase?
        get() = activityList.lastOrNull()

    /**
     * Calls clear on every screen except ActGestureUnlockLock, but drops all of them from the
     * list, lock screen included.
     */
    fun clearAllActivity() {
        activityList.forEach {
            if (it !is ActGestureUnlockLock) it.clear()
        }
        activityList.clear()
    }


    fun getActivityList(): List<ActBase> = activityList

    /**
     * Clears every screen except the home screen, which stays tracked in the list.
     */
    fun clearAllActivityUnlessMain() {
        activityList.forEach {
            if (it !is HomeActivity) it.clear()
        }
        // Example: [Home, A, B] gives A.clear() and B.clear(), then the list becomes [Home].
        activityList.removeAll { it !is HomeActivity }
    }


    /**
     * Nothing changes when no language is saved; if updateLocale returns null, the old context is
     * kept.
     */
    fun changeLanguageContext() {
        PreferenceUtils.getInstance().language?.let { language ->
            mContext = ContextUtils.updateLocale(mContext, language) ?: mContext
        }
    }

    companion object {
        private var mInstance: MyCleanApp? = null
        @Synchronized
        fun getInstance(): MyCleanApp {
            if (mInstance == null) mInstance = MyCleanApp()
            return mInstance!!
        }

        /**
         * Held in the companion, so one list is shared by every instance; onCreate replaces it.
         */
        private var activityList: MutableList<ActBase> = ArrayList()
        /**
         * Throws UninitializedPropertyAccessException if mContext has not been assigned yet.
         */
        fun context(): Context {
            return getInstance().mContext
        }
    }
}
