/*
 * Tracks whether the process is in the foreground and keeps a context localized to the saved
 * language. It also keeps a static list of open ActBase screens in the order they were added.
 * attachBaseContext wraps the base with the saved locale, and onCreate then sets up storage,
 * preferences, the crash screen and resume ads.
 */
package com.torteren.cleaner

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.meltato.android.sdk.SDKBaseApplication
import com.torteren.cleaner.selmevio.MyDupApp
import com.torteren.cleaner.lock.activities.setting.ActSecuritySetting
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.screen.CustomCrashActivity
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.ContextUtils
import com.torteren.cleaner.utils.PreferenceUtils
import java.lang.ref.WeakReference
import org.litepal.LitePal

class MyCleanApp : SDKBaseApplication(), LifecycleObserver {

    /**
     * Set false on process ON_STOP and true on ON_START or ON_RESUME, through the observer
     * registered in onCreate.
     */
    var mIsOnForeground: Boolean = true
    /**
     * Assigned in attachBaseContext for a non-null base and again in onCreate when a language is
     * saved. context() reads it, so it must be assigned first.
     */
    private lateinit var mContext: WeakReference<Context>
    /** Keeps the context made by onCreate or changeLanguageContext alive, as mContext only holds it weakly. */
    private var mLanguageContext: Context? = null

    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        instance = this
        addActivityEnableShowResumeAd(HomeActivity::class.java)
        setEnableShowResumeAds(true)

        try {
            CustomActivityOnCrash.getConfig().errorActivityClass = CustomCrashActivity::class.java
        } catch (e: Exception) {
        }
        // Preferences are set up before the saved language is read below.
        PreferenceUtils.init(this)
        MyDupApp.getInstance().initApplication(this)
        val languageCode = PreferenceUtils.getInstance().language
        if (languageCode != null) {
            val context = applicationContext?.let { ContextUtils.updateLocale(it, languageCode) }
            mLanguageContext = context
            mContext = WeakReference(context ?: applicationContext)
        }

        instance = this
        // Replaces the list made in the companion init, dropping any screen added before this
        // point.
        activityList = ArrayList()

        val firstTimeInstall = PreferenceUtils.getInstance().timeInstallApp
        // The install time is written only while the stored value is still 0.
        if (firstTimeInstall == 0L) {
            PreferenceUtils.getInstance().timeInstallApp = System.currentTimeMillis()
        }

        setEnableShowLoadingResumeAds(true)
        loadingTimeShowResumeAds = 1000L
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        mIsOnForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {

        mIsOnForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResume() {
        mIsOnForeground = true
    }

    /**
     * Runs before onCreate, so the application starts on the locale-updated context that
     * ContextUtils returns.
     */
    override fun attachBaseContext(base: Context?) {
        var base = base
        val languageCode = PreferenceUtils.getInstance(base).language
        if (languageCode != null) {
            val context = base?.let { ContextUtils.updateLocale(it, languageCode) }
            base = context ?: base
        }
        if (base != null) {
            mContext = WeakReference(base)
        }
        super.attachBaseContext(base)
    }

    /**
     * Rebuilds the locale context from whatever mContext still holds, and with no saved language
     * the reference is left as is. A cleared reference yields an empty one, so context() then
     * falls back to applicationContext.
     */
    fun changeLanguageContext() {
        var reference = mContext
        val languageCode = PreferenceUtils.getInstance().language
        if (languageCode != null) {
            val context = reference.get()?.let { ContextUtils.updateLocale(it, languageCode) }
            mLanguageContext = context
            reference = WeakReference(context)
        }
        mContext = reference
    }

    fun doForCreate(activity: ActBase) {
        getActivityList()?.add(activity)
    }

    fun hasMainActivity(): Boolean {
        return getActivityList()?.any { it is HomeActivity } ?: false
    }

    fun doForFinish(activity: ActBase) {
        try {
            getActivityList()?.remove(activity)
        } catch (e: Exception) {
        }
    }

    fun getTopActivity(): ActBase? {
        // The last entry counts as top because doForCreate appends, and a null or empty list gives
        // null.
        return if (getActivityList()?.isNullOrEmpty() == true) null else
            getActivityList()?.last()
    }

    fun getMainActivity(): HomeActivity? {
        return getActivityList()?.firstOrNull { it is HomeActivity } as? HomeActivity
    }

    /**
     * Every screen except ActSecuritySetting gets clear(), yet all entries, that one included, are
     * removed.
     */
    fun clearAllActivity() {
        getActivityList()?.forEach {
            if (it !is ActSecuritySetting) {
                it.clear()
            }
        }
        getActivityList()?.clear()
    }

    fun getActivityList(): MutableList<ActBase>? {
        return activityList
    }

    /**
     * HomeActivity entries are neither cleared nor removed.
     */
    fun clearAllActivityUnlessMain() {
        getActivityList()?.forEach {
            if (it !is HomeActivity) {
                it.clear()
            }
        }
        getActivityList()?.removeAll { it !is HomeActivity }
    }

    companion object {
        private var activityList: MutableList<ActBase>? = null

        @Synchronized
        fun getInstance(): MyCleanApp {
            // Before onCreate assigns instance, this builds a bare MyCleanApp the system never
            // attached or started.
            if (!this::instance.isInitialized) {
                instance = MyCleanApp()
            }
            return this.instance
        }

        fun context(): Context {
            // Prefers the weakly held context and falls back to applicationContext, and if both
            // are null the !! throws.
            var context = getInstance().mContext.get()
            if (context == null) {
                context = getInstance().applicationContext
            }
            return context!!
        }

        private lateinit var instance: MyCleanApp

        init {
            activityList = ArrayList()
        }
    }
}
