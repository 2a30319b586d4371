/*
 * Base Application class that decides when to show an app-open ad on return to the foreground and
 * tracks network connectivity. onCreate stores this object as the singleton, then samples the
 * current network type and registers a connectivity callback. When the app comes back to the
 * foreground, onAppForeground bails out if an ad load is flagged or resume ads are disabled.
 * Otherwise it passes the current activity to showResumeOpenAd, which runs ResumeOpenAdsCoroutine
 * on the main dispatcher. Configuration lives in public fields and setters, and the delay setters
 * clamp their values to a floor.
 */
package com.meltato.android.sdk

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.meltato.android.sdk.core.CoreAdsApplication
import com.meltato.android.sdk.listener.SdkAppOpenAdsCallback
import com.meltato.android.sdk.model.dto.SDKNetworkType
import com.meltato.android.sdk.utils.UtilsAds
import com.google.sdk_bmik.AdsLogger
import com.google.sdk_bmik.NetworkConnectivityCallback
import com.google.sdk_bmik.ResumeOpenAdsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SDKBaseApplication : CoreAdsApplication(){
    /**
     * Negative values are stored as 0, so -50 becomes 0 and 300 stays 300.
     */
    var delayTimeShowShowResumeAds: Long = 0
            set(value) {
                field = if (value < 0) 0 else value
            }
    /**
     * onAppForeground returns early while this is false, so resume ads stay off until
     * setEnableShowResumeAds(true) is called.
     */
    private var mEnableShowResumeAds = false
    var mEnableShowLoadingResumeAds = false
        private set
    /**
     * While true, onAppForeground skips showing a resume ad.
     */
    @JvmField
    var mIsLoadingAds: Boolean = false

    @JvmField
    var mSdkAppOpenAdsCallback: SdkAppOpenAdsCallback? = null
    /**
     * Anything below 200 is raised to 200, so 150 becomes 200 and 500 is kept.
     */
    var delayHandlerShowResumeAds: Long = 200
        set(value) {
            field = if (value < 200) 200 else value
        }
    /**
     * Anything below 1000 is raised to 1000.
     */
    var loadingTimeShowResumeAds: Long = 1000
        set(value) {
            field = if (value < 1000) 1000 else value
        }
    /**
     * Anything below 1000 is raised to 1000.
     */
    var loadingTimeShowInterstitial: Long = 1000
        set(value) {
            field = if (value < 1000) 1000 else value
        }
    @JvmField
    var mActivityEnableShowResumeAd: ArrayList<Class<*>> = arrayListOf()
    @JvmField
    var mCustomOnNetworkConnectivityCallback: ArrayList<ConnectivityManager.NetworkCallback> = arrayListOf()
    private var connectivityManager: ConnectivityManager? = null
    private var networkConnectivityCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Starts as true until handleNetwork or reloadNetworkState samples the real state.
     */
    var isInternetAvailable = true
    var mSDKNetworkType: SDKNetworkType = SDKNetworkType.TypeOther
        private set

    /**
     * Stores the flag in the inherited enableReward and forwards it to the SDKBaseController
     * singleton.
     */
    fun setEnableRewarded(value: Boolean) {
        enableReward = value
        SDKBaseController.getInstance().setEnableRewarded(enableReward)
    }

    /**
     * Takes a one-time snapshot of connectivity, then registers NetworkConnectivityCallback for
     * later changes; runCatching swallows any registration exception, so startup continues with
     * only the snapshot.
     */
    private fun handleNetwork() {
        mSDKNetworkType = UtilsAds.isInternetAvailable(this)
        isInternetAvailable = mSDKNetworkType != SDKNetworkType.NotConnect
        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val callback = NetworkConnectivityCallback(this)
        networkConnectivityCallback = callback
        runCatching {
            // Before API 24 there is no default network callback, so an explicit request is registered
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val builder = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val request = builder.build()
                networkConnectivityCallback?.let {
                    connectivityManager?.registerNetworkCallback(
                        request,
                        it
                    )
                }
            } else {
                // On API 24 and above, the callback follows whatever network the system treats as
                // default.
                connectivityManager?.registerDefaultNetworkCallback(callback)
            }
        }
    }

    fun setEnableShowResumeAds(enable: Boolean) {
        mEnableShowResumeAds = enable
    }

    fun setEnableShowLoadingResumeAds(value: Boolean) {
        mEnableShowLoadingResumeAds = value
    }

    fun getAppOpenAdsCallback(): SdkAppOpenAdsCallback? {
        return mSdkAppOpenAdsCallback
    }

    fun setAppOpenAdsCallback(callback: SdkAppOpenAdsCallback) {
        mSdkAppOpenAdsCallback = callback
    }

    /**
     * Appends without checking, so adding a class twice stores it twice.
     */
    fun addActivityEnableShowResumeAd(vararg activity: Class<*>) {
        mActivityEnableShowResumeAd.addAll(activity)
    }

    fun clearActivityEnableShowResumeAd() {
        mActivityEnableShowResumeAd.clear()
    }

    fun addOnNetworkConnectivityCallback(callback: ConnectivityManager.NetworkCallback) {
        mCustomOnNetworkConnectivityCallback.add(callback)
    }

    fun removeActivityEnableShowResumeAd(vararg activity: Class<*>) {
        // removeAll drops every occurrence of each given class, including duplicates.
        mActivityEnableShowResumeAd.removeAll(activity.toSet())
    }

    fun removeOnNetworkConnectivityCallback(callback: ConnectivityManager.NetworkCallback) {
        mCustomOnNetworkConnectivityCallback.remove(callback)
    }

    fun clearOnNetworkConnectivityCallback() {
        mCustomOnNetworkConnectivityCallback.clear()
    }

    /**
     * Uses longVersionCode on API 28 and above and the int versionCode below that, and returns 0
     * if the package lookup fails.
     */
    val versionApp: Long
        get() {
            try {
                val pInfo = packageManager.getPackageInfo(packageName, 0)
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.longVersionCode
                } else {
                    pInfo.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return 0
        }

    /**
     * Delegates to hasInitBilling, so subclasses change billing setup by overriding that method.
     */
    override fun initBilling(): Boolean {
        return hasInitBilling()
    }

    /**
     * The loading check comes first, so an ad load in progress suppresses the ad even when resume
     * ads are enabled.
     */
    override fun onAppForeground(owner: LifecycleOwner) {
        if (mIsLoadingAds) {
            AdsLogger.log("resumeOpenAds, LoadingAds")
            return
        } else if (!mEnableShowResumeAds) {
            AdsLogger.log("resumeOpenAds,enableShowAds=$mEnableShowResumeAds")
            return
        }
        // May be null, which showResumeOpenAd logs and ignores.
        val mActivity: Activity? = mCurrentActivity?.get()
        showResumeOpenAd(mActivity)
    }

    override fun onCreate() {
        // Assigned before super.onCreate so that getInstance calls made during parent
        // initialization return this object instead of creating a bare one.
        mInstance = this
        super.onCreate()
        Log.d("bmik_sdk", "SDK version: 2.2.18")
        // Runs after super.onCreate, once the context is ready for getSystemService.
        handleNetwork()
    }

    open fun hasInitBilling(): Boolean {
        return true
    }

    /**
     * Re-samples connectivity without registering another callback.
     */
    fun reloadNetworkState() {
        mSDKNetworkType = UtilsAds.isInternetAvailable(this)
        isInternetAvailable = mSDKNetworkType != SDKNetworkType.NotConnect
    }

    open fun showResumeOpenAd(activity: Activity?) {
        if (activity == null) {
            AdsLogger.log("resumeOpenAds,no activity found")
            return
        }
        // The coroutine is launched on mConfigUiScope with the Main dispatcher, so
        // ResumeOpenAdsCoroutine runs on the UI thread.
        mConfigUiScope.launch(Dispatchers.Main) {
            ResumeOpenAdsCoroutine(this@SDKBaseApplication, activity).execute()
        }
    }

    companion object {
        private lateinit var mInstance: SDKBaseApplication

        /**
         * The JvmName keeps this getter from clashing with getInstance() on the JVM, so Java sees
         * it as instanceValue().
         */
        @get:JvmName("instanceValue")
        val instance: SDKBaseApplication
            get() = getInstance()

        // Falls back to a bare instance when onCreate has not run yet
        @Synchronized
        fun getInstance(): SDKBaseApplication {
            // A fallback instance made here never goes through onCreate, so no network callback is
            // registered for it.
            if (!::mInstance.isInitialized)
                mInstance =
                    SDKBaseApplication()
            return mInstance
        }

        /**
         * Catches any exception from applicationContext, for example on a fallback instance with
         * no base context, and returns null instead.
         */
        fun context(): Context? {
            return try {
                getInstance().applicationContext
            } catch (e: java.lang.Exception) {
                null
            }

        }
    }
}
