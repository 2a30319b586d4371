/*
 * Base Application that sets up ads, attribution, analytics, billing and remote config when the
 * process starts, and relays process lifecycle events. onCreate first gives each secondary process
 * its own WebView data directory. It then calls initAdsApplicationSdk, which registers the
 * lifecycle observer, Adjust and the activity callbacks, and then initSdkLib, which starts Mobile
 * Ads, Firebase, purchase checking, billing and config. Every process event goes through
 * sdkApplicationLifecycleCallback, which does SDK work for some events and then forwards the event
 * to an optional external adapter. Subclasses decide whether billing starts and what happens when
 * the app comes to the foreground.
 */
package com.meltato.android.sdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.listener.SDKLifecycleCallback
import com.meltato.android.sdk.listener.SDKLifecycleCallbackAdapter
import com.meltato.android.sdk.listener.SDKLifecycleObserver
import com.meltato.android.sdk.listener.keep.OnUserAttributionChangedListener
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.utils.AdsConstant
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.sdk_bmik.AdsActivityLifecycleCallbacks
import com.google.sdk_bmik.AdsLogger
import com.google.sdk_bmik.AdsPurchaseChecker
import com.google.sdk_bmik.PrefsHelper
import com.google.sdk_bmik.UpdateAppDialog

import java.lang.ref.WeakReference
import java.util.UUID

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class CoreAdsApplication : MultiDexApplication() {

    /**
     * Built on first access, which is the Firebase user property call in initSdkLib.
     */
    private val mDeviceModel: String by lazy {
        getDeviceName()
    }

    var enableReward = false
    /**
     * Stays "unknown" until the end of initSdkLib replaces it with a random UUID, so it differs on
     * every process start.
     */
    var mUserUid: String = "unknown"
        private set

    /**
     * Held weakly so the application does not keep a dead activity reachable; showUpdateApp falls
     * back to it.
     */
    var mCurrentActivity: WeakReference<Activity>? = null
    private var applicationLifecycleCallback: SDKLifecycleCallbackAdapter? = null

    private var mAdsConfigData: HashMap<String, String> = hashMapOf()
    @JvmField
    var mHasInitSDK = false

    private var mPurchasedData: List<String> = listOf()
    private var mSubscribeData: List<String> = listOf()
    private var onAttributionChangedListener: OnUserAttributionChangedListener? = null

    /**
     * Billing starts only when this returns true and the license key is not blank.
     */
    abstract fun initBilling(): Boolean
    abstract fun onAppForeground(source: LifecycleOwner)


    /**
     * Bridges the process lifecycle observer to the replaceable external adapter; events are
     * dropped silently while no adapter is set.
     */
    private val sdkApplicationLifecycleCallback: SDKLifecycleCallback =
        object : SDKLifecycleCallback {
            override fun onCreate(source: LifecycleOwner) {
                applicationLifecycleCallback?.onCreate(source)
            }

            override fun onStart(source: LifecycleOwner) {
                // The subclass hook runs before the external adapter sees onStart.
                onAppForeground(source)
                applicationLifecycleCallback?.onStart(source)
            }

            override fun onResume(source: LifecycleOwner) {
                applicationLifecycleCallback?.onResume(source)
            }

            override fun onPause(source: LifecycleOwner) {
                // Passes 600,000 ms (ten minutes); any throw, including the NullPointerException
                // from context!! when it is null, is swallowed so the pause still reaches the
                // adapter.
                try {
                    SDKBaseController.getInstance()
                        .checkUpdateRemoteConfig(context!!, 10 * 60 * 1000L)
                } catch (e: Throwable) {

                }
                applicationLifecycleCallback?.onPause(source)
                // Runs after forwarding and outside the try, so a throw here is not caught.
                SDKBaseController.getInstance().loadInAppOpenAds("in_app")
            }

            override fun onStop(source: LifecycleOwner) {
                applicationLifecycleCallback?.onStop(source)
            }

            override fun onDestroy(source: LifecycleOwner) {
                applicationLifecycleCallback?.onDestroy(source)
            }
        }

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings in
     * mConfigUiScope, which runs on the main thread.
     */
    private val mConfigJob: CompletableJob = SupervisorJob()
    val mConfigUiScope = CoroutineScope(Dispatchers.Main + mConfigJob)


    @JvmField
    var mListActLifecycleCallbacks: ArrayList<ActivityLifecycleCallbacks> = arrayListOf()

    val context: Context?
        get() = applicationContext


    fun addActivityLifecycleCallbacks(callback: ActivityLifecycleCallbacks) {
        // ArrayList.add does no duplicate check, so adding the same callback twice stores it
        // twice.
        mListActLifecycleCallbacks.add(callback)

    }

    fun removeActivityLifecycleCallbacks(callback: ActivityLifecycleCallbacks) {
        // Removes only the first matching entry when duplicates exist.
        mListActLifecycleCallbacks.remove(callback)
    }

    fun clearActivityLifecycleCallbacks() {
        mListActLifecycleCallbacks.clear()
    }


    fun clearApplicationLifecycleCallback() {
        applicationLifecycleCallback = null
    }


    fun setApplicationLifecycleCallback(applicationLifecycleCallback: SDKLifecycleCallbackAdapter?) {
        this.applicationLifecycleCallback = applicationLifecycleCallback
    }

    open fun setOnAttributionChangedListener(listener: OnUserAttributionChangedListener) {
        onAttributionChangedListener = listener
    }

    fun setAdsConfigData(data: HashMap<String, String>) {
        mAdsConfigData = data
    }

    fun setPurchasedData(data: List<String>) {
        mPurchasedData = data
    }

    fun setSubscribeData(data: List<String>) {
        mSubscribeData = data
    }

    /**
     * Upper-cases the first letter at the start and the first letter after each whitespace; a
     * non-letter does not clear the flag, so "pixel 7a" becomes "Pixel 7A".
     */
    private fun capitalize(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr = s.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        try {
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                }
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }

        } catch (e: Exception) {
        }
        return phrase.toString()
    }

    /**
     * The check is case-sensitive: manufacturer "samsung" with model "SM-G960F" gives "Samsung
     * SM-G960F", while model "Google Pixel" with manufacturer "Google" is only capitalized.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else capitalize(manufacturer) + " " + model
    }

    private fun initAdsApplicationSdk(context: Context, enableReward: Boolean) {
        this.enableReward = enableReward
        // Registered before the other setup, so onStart and later events reach
        // sdkApplicationLifecycleCallback for this process.
        val applicationLifecycleObserver: LifecycleObserver =
            SDKLifecycleObserver(sdkApplicationLifecycleCallback)
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycleObserver)
        // Must run before initSdkLib, which reads and writes the first-launch flag through
        // PrefsHelper.
        PrefsHelper.getInstance(context).init(context)
        val adjustConfig = AdjustConfig(
            context, AdsConstant.adjustToken(), AdsConstant.adjustEnvironment()
        )
        // The listener field is read when attribution changes, so a listener set after startup
        // still receives later changes.
        adjustConfig.setOnAttributionChangedListener {
            onAttributionChangedListener?.onChanged(it)
        }
        Adjust.onCreate(adjustConfig)
        val actLifecycle = AdsActivityLifecycleCallbacks(
            this,
            enableReward,
        )
        registerActivityLifecycleCallbacks(actLifecycle)
    }

    private fun initSdkLib(context: Context) {
        val tryAgain = SDKDataHolder
        try {
            // A missing or failing native library is ignored, so startup continues.
            System.loadLibrary("nativelib")
        } catch (exp: Throwable) {
        }
        try {
            MobileAds.initialize(context) { }
        } catch (exp: Throwable) {
        }
        Firebase.initialize(context)
        FirebaseAnalytics.getInstance(context).setUserProperty("model_device", mDeviceModel)
        FirebaseAnalytics.getInstance(context)
            .setUserProperty(TrackingEventName.SDK_VERSION.value, "2.2.18")
        //init purchase
        val isFirstInitApp =
            PrefsHelper.getInstance(context).getBoolean("key_first_init_app", false)
        if (isFirstInitApp) {
            AdsPurchaseChecker.init(context)
        } else {
            // on the very first launch the check is deferred by 10 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                AdsPurchaseChecker.init(context)
            }, 10 * 1000L)
        }
        // Written after the check so the current launch still sees the earlier value.
        PrefsHelper.getInstance(context).putBoolean("key_first_init_app", true)
        // Both conditions must hold; a blank license key skips billing even when the subclass asks
        // for it.
        if (this.initBilling() && AdsConstant.licenseKey().isNotBlank()) {
            BillingHelper.getInstance().initBilling(context)
        }
        // Config starts after billing has had its chance to start.
        SDKBaseController.getInstance().initConfig(context)
        try {
            // A new random ID is generated each time this runs, so nothing keeps it across
            // launches.
            mUserUid = UUID.randomUUID().toString()
        } catch (_: Throwable) {

        }
    }

    override fun onCreate() {
        super.onCreate()
        AdsLogger.log("start Init")

        try {
            // Application.getProcessName exists only from API 28, so older devices skip the
            // suffix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                // each secondary process needs its own WebView data directory
                if (processName != null && packageName != processName) {
                    // The suffix has to be set before any WebView is used in this process, which
                    // is why this comes before the SDK setup calls below.
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (_: Throwable) {

        }

        // Passes the field's current value, so a subclass must set enableReward before this point
        // for it to take effect.
        initAdsApplicationSdk(this, enableReward)
        initSdkLib(this)
    }

    /**
     * Shows the dialog on the given activity if it is a live AppCompatActivity, otherwise on the
     * remembered current activity under the same test, otherwise returns without showing anything.
     */
    fun showUpdateApp(
        activity: Activity? = null,
        forceUpdate: Boolean,
        directLink: String?
    ) {
        // An activity that is not an AppCompatActivity is treated as null here.
        var mActivity = activity as? AppCompatActivity
        if (mActivity == null || mActivity.isDestroyed || mActivity.isFinishing) {
            mActivity = if (mCurrentActivity?.get() != null) {
                try {
                    val activityRef = mCurrentActivity?.get() as? AppCompatActivity
                    if (activityRef?.isDestroyed == true || activityRef?.isFinishing == true) {
                        null
                    } else {
                        activityRef
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        }
        if (mActivity == null || mActivity.isDestroyed || mActivity.isFinishing) {
            return
        }
        val newDialog = UpdateAppDialog()
        val bundle = Bundle()
        bundle.putBoolean(
            "BaseAds_forceUpdate", forceUpdate
        )
        bundle.putString(
            "BaseAds_directLink", directLink ?: ""
        )
        newDialog.arguments = bundle
        // The dialog is added with a null tag.
        mActivity.supportFragmentManager?.let {
            newDialog.show(
                it, null
            )
        }
    }
}
