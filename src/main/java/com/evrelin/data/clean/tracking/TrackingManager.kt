/*
 * Sends analytics events to Firebase Analytics from one stateless object. Each method builds a
 * Bundle of parameters and logs it under a fixed or caller-given event name. Most methods take a
 * nullable Context and skip the logEvent call when it is null. The debug, flow, revenue and
 * generic methods use the application context from MyAdsApp instead. Ad load results go through
 * logEventAds into logEventCustomAds, and paid impressions from both ad sources go through the
 * private trackingRevAds. Every method catches its own exceptions, so a tracking failure never
 * reaches the caller.
 */
package com.evrelin.data.clean.tracking

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrelin.data.clean.MyAdsApp
import com.evrelin.data.clean.model.dto.ActionAdsName
import com.evrelin.data.clean.model.dto.StatusAdsResult
import com.evrelin.data.clean.model.dto.TrackingEventName
import com.evrelin.data.clean.utils.UtilsAds

import java.util.concurrent.TimeUnit

object TrackingManager {
    /**
     * Maps an ad action and load status onto a logEventCustomAds call. REWARDED reports as
     * "_ads_reward", FULL as "_force_ads", and any other action under its own value. Each reports
     * "_succeed" for LOADED and "_fail" for LOAD_FAIL. For example, FULL with LOADED becomes
     * action "_force_ads" with result "_succeed". A status other than LOADED or LOAD_FAIL matches
     * no branch and logs nothing.
     */
    fun logEventAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        type: String,
        screen: String
    ) {
        try {
            val mBundle = Bundle()
            context?.let { FirebaseAnalytics.getInstance(it) }
            mBundle.putBoolean("status_internet", UtilsAds.isConnectionAvailable(context))
            mBundle.putString("action_name", actionName.value)
            mBundle.putString("status_Ad_position", screen)
            mBundle.putString("status_result", statusResult.value)
            mBundle.putString("type", type)

            // The REWARDED and FULL checks must stay ahead of the generic LOADED and LOAD_FAIL
            // branches. Otherwise those branches would catch these pairs first and log the raw
            // action value.
            if (actionName == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOADED) {
                logEventCustomAds(
                    context,
                    "_ads_reward",
                    "_succeed",
                    screen
                )
            } else if (actionName == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOAD_FAIL) {
                logEventCustomAds(
                    context,
                    "_ads_reward",
                    "_fail",
                    screen
                )
            } else if (actionName == ActionAdsName.FULL && statusResult == StatusAdsResult.LOADED) {
                logEventCustomAds(
                    context,
                    "_force_ads",
                    "_succeed",
                    screen
                )
            } else if (actionName == ActionAdsName.FULL && statusResult == StatusAdsResult.LOAD_FAIL) {
                logEventCustomAds(
                    context,
                    "_force_ads",
                    "_fail",
                    screen
                )
            } else if (statusResult == StatusAdsResult.LOADED) {
                logEventCustomAds(context, actionName.value, "_succeed", screen)
            } else if (statusResult == StatusAdsResult.LOAD_FAIL) {
                logEventCustomAds(context, actionName.value, "_fail", screen)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the AD_STATUS event with connectivity sent as the string "_yes" or "_no" rather than a
     * boolean. The screen gets an underscore prefix, so "home" is sent as "_home". A null context
     * leaves the analytics instance null, so nothing is logged.
     */
    fun logEventCustomAds(
        context: Context?,
        actionName: String,
        statusResult: String,
        screen: String
    ) {
        try {
            val mBundle = Bundle()
            var mFirebaseAnalytics: FirebaseAnalytics? = null
            mFirebaseAnalytics = if (context == null) null else FirebaseAnalytics.getInstance(
                context
            )
            mBundle.putString(
                "status_internet",
                if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no"
            )
            mBundle.putString("action_name", actionName)
            mBundle.putString("status_Ad_position", "_$screen")
            mBundle.putString("status_result", statusResult)
            mFirebaseAnalytics?.logEvent(TrackingEventName.AD_STATUS.value, mBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs "notify_default" with the caller's function name, connectivity as a boolean and the
     * current wall-clock time in milliseconds.
     */
    fun logNotifyDefault(context: Context?, function_name: String) {
        try {
            Log.d("clean_phone_tag", "logNotifyDefault: $function_name")
            var mFirebaseAnalytics: FirebaseAnalytics? = null
            mFirebaseAnalytics = if (context == null) null else FirebaseAnalytics.getInstance(
                context
            )
            val isConnect = UtilsAds.isConnectionAvailable(context) ?: false
            val mBundle = Bundle()
            mBundle.putBoolean("status_internet", isConnect)
            mBundle.putString("function_name", function_name)
            mBundle.putLong("time_millis", System.currentTimeMillis())
            mFirebaseAnalytics?.logEvent("notify_default", mBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins name and detail with "@", so "clean" and "start" give "clean@start". It also adds the
     * status and the device model and version read from the MyAdsApp instance, and logs under
     * "notify_special".
     */
    fun logNotifySpecial(
        context: Context?,
        function_name: String,
        detail: String,
        status: String?
    ) {
        try {
            Log.d("clean_phone_tag", "logNotifySpecial: $function_name")
            var mFirebaseAnalytics: FirebaseAnalytics? = null
            mFirebaseAnalytics = if (context == null) null else FirebaseAnalytics.getInstance(
                context
            )
            val isConnect = UtilsAds.isConnectionAvailable(context) ?: false

            val mBundle = Bundle()
            mBundle.putBoolean("status_internet", isConnect)
            mBundle.putString("function_name", "$function_name@$detail")
            mBundle.putString("status", status)
            mBundle.putLong("time_millis", System.currentTimeMillis())
            mBundle.putString("model_device", MyAdsApp.getInstance().mDeviceModel)
            mBundle.putString("version_device", MyAdsApp.getInstance().mDeviceVersion)
            mFirebaseAnalytics?.logEvent("notify_special", mBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the application context from MyAdsApp. If that is null, the !! throws and the catch
     * prints the trace, so no event is sent. logDebugFunction and logCrashFunction below follow
     * the same pattern with their own key and event name.
     */
    fun logExceptionFunction(message: String?) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(MyAdsApp.context()!!)
            val bundle = Bundle()
            bundle.putString("error_message", message)
            firebaseAnalytics.logEvent("debugException_exception", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logDebugFunction(message: String?) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(MyAdsApp.context()!!)
            val bundle = Bundle()
            bundle.putString("error_debug", message)
            firebaseAnalytics.logEvent("debugException_debug", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logCrashFunction(message: String?) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(MyAdsApp.context()!!)
            val bundle = Bundle()
            bundle.putString("crash_message", message)
            firebaseAnalytics.logEvent("debugException_crash", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The screen argument is used as the event name itself, not as a parameter, so each screen is
     * logged as its own event.
     */
    fun logEventScreen(context: Context?, function_name: String, screen: String, from: String) {
        try {
            Log.d("clean_phone_tag", "logEventScreen: $function_name")
            var mFirebaseAnalytics: FirebaseAnalytics? = null
            mFirebaseAnalytics = if (context == null) null else FirebaseAnalytics.getInstance(
                context
            )
            val isConnect = UtilsAds.isConnectionAvailable(context) ?: false

            val mBundle = Bundle()
            mBundle.putBoolean("status_internet", isConnect)
            mBundle.putString("function_name", function_name)
            mBundle.putString("from", from)
            mFirebaseAnalytics?.logEvent(screen, mBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs under the screen as event name, like logEventScreen, with the "name@detail" and status
     * fields of logNotifySpecial plus a timestamp.
     */
    fun logScreenAction(
        context: Context?,
        function_name: String,
        screen: String,
        detail: String,
        status: String?
    ) {
        try {
            Log.d("clean_phone_tag", "logScreenAction: $function_name")
            var mFirebaseAnalytics: FirebaseAnalytics? = null
            mFirebaseAnalytics = if (context == null) null else FirebaseAnalytics.getInstance(
                context
            )
            val isConnect = UtilsAds.isConnectionAvailable(context) ?: false

            val mBundle = Bundle()
            mBundle.putBoolean("status_internet", isConnect)
            mBundle.putString("function_name", "$function_name@$detail")
            mBundle.putString("status", status)
            mBundle.putLong("time_millis", System.currentTimeMillis())
            mFirebaseAnalytics?.logEvent(screen, mBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both this method and logActionScreen log under "open_screen". This one sends only the
     * screen, while logActionScreen adds connectivity and a timestamp.
     */
    fun logScreen(context: Context?, screen: String) {
        try {
            Log.d("clean_phone_tag", "logScreen: $screen")
            var mFirebaseAnalytics: FirebaseAnalytics? = null
            mFirebaseAnalytics = if (context == null) null else FirebaseAnalytics.getInstance(
                context
            )
            val mBundle = Bundle()
            mBundle.putString("screen", screen)
            mFirebaseAnalytics?.logEvent("open_screen", mBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logActionScreen(context: Context?, screen: String) {
        try {
            Log.d("clean_phone_tag", "logScreen: $screen")
            var mFirebaseAnalytics: FirebaseAnalytics? = null
            mFirebaseAnalytics = if (context == null) null else FirebaseAnalytics.getInstance(
                context
            )
            var isConnect = UtilsAds.isConnectionAvailable(context) ?: false
            var mBundle = Bundle()
            mBundle.putBoolean("status_internet", isConnect)
            mBundle.putLong("time_millis", System.currentTimeMillis())
            mBundle.putString("screen", screen)
            mFirebaseAnalytics?.logEvent("open_screen", mBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logIgnoreUserBilling(context: Context?, value: String) {
        try {
            Log.d("clean_phone_tag", "logIgnoreUserBilling: $value")
            var mFirebaseAnalytics: FirebaseAnalytics? = null
            mFirebaseAnalytics = if (context == null) null else FirebaseAnalytics.getInstance(
                context
            )
            val mBundle = Bundle()
            mBundle.putString("user_detail", value)
            mFirebaseAnalytics?.logEvent("user_billing", mBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs FLOW_START with the device model and version, then each caller pair, where a null value
     * becomes "unknown". Pairs are written in order, so a later duplicate key replaces an earlier
     * one. A pair named model_device or version_device replaces the device value. status_internet
     * is written last and always wins.
     */
    fun trackingFlowApp(context: Context?, vararg param: kotlin.Pair<String, String?>) {
        try {
            // A null context falls back to MyAdsApp's context, and if both are null the !! throws
            // and the catch skips the event. The connection check below still receives the
            // original argument, not the fallback.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context ?: MyAdsApp.context()!!)
            val bundle = Bundle()
            bundle.putString("model_device", MyAdsApp.getInstance().mDeviceModel)
            bundle.putString("version_device", MyAdsApp.getInstance().mDeviceVersion)
            param.forEach {
                bundle.putString(it.first, it.second ?: "unknown")
            }
            bundle.putString("status_internet", if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no")
            Log.d("clean_phone_tag", "trackingFlowApp: $bundle")

            firebaseAnalytics.logEvent(TrackingEventName.FLOW_START.value, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts the AdValue from micros to currency units before forwarding, so 1500000 micros is
     * sent as 1.5. The precision type is sent as text, and a null adapter class name as "unknown".
     * A null adValue logs nothing, and failures here are swallowed without printing.
     */
    fun trackingRevAdsMob(context: Context?, adUnitId: String, mediationAdapterClassName: String?, adValue: AdValue?) {
        try {
            adValue?.let { it ->
                trackingRevAds(
                    context,
                    it.valueMicros.toDouble() / 1000000.0,
                    it.currencyCode,
                    it.precisionType.toString(),
                    adUnitId,
                    mediationAdapterClassName ?: "unknown",
                    "paid_ad_impression_1"
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Passes the given valueMicros unchanged as the "value" parameter. It uses the caller-supplied
     * network name and the same "paid_ad_impression_1" event as trackingRevAdsMob.
     */
    fun trackingRevAdsIron(context: Context?, adUnitId: String, valueMicros: Double, currency: String, precision: String, network: String) {
        try {
            trackingRevAds(context, valueMicros, currency, precision, adUnitId,network, "paid_ad_impression_1")
        } catch (e: Exception) {
        }
    }

    /**
     * Shared sink for both revenue paths: it writes value, currency, precision, ad unit id and
     * network into one bundle and logs it under eventName. A null context falls back to MyAdsApp's
     * context.
     */
    private fun trackingRevAds(context: Context?, valueMicros: Double, currency: String, precision: String, adunitid: String, network: String, eventName: String) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context ?: MyAdsApp.context()!!)
            val bundle = Bundle()

            bundle.putDouble("value", valueMicros)
            bundle.putString("currency", currency)
            bundle.putString("precision", precision)
            bundle.putString("adunitid", adunitid)
            bundle.putString("network", network)

            firebaseAnalytics.logEvent(eventName, bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * Works like trackingFlowApp, except the caller picks the event and no connectivity parameter
     * is added. Caller pairs are written after the device fields, so a pair with the same key
     * replaces them.
     */
    fun trackingAllApp(context: Context?, eventName: TrackingEventName, vararg param: kotlin.Pair<String, String?>) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context ?: MyAdsApp.context()!!)
            val bundle = Bundle()
            bundle.putString("model_device", MyAdsApp.getInstance().mDeviceModel)
            bundle.putString("version_device", MyAdsApp.getInstance().mDeviceVersion)

            param.forEach {
                bundle.putString(it.first, it.second ?: "unknown")
            }

            Log.d("clean_phone_tag", "trackingAllApp: $bundle")

            firebaseAnalytics.logEvent(eventName.value, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs a "retention" event whose "day" value is derived from the whole days since first
     * install. Nothing is sent when context is null.
     */
    fun logEventRetention(context: Context?) {
        try {
            val mFirebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle()
            // A failed package lookup yields 0 elapsed milliseconds, which is reported as "d0".
            val elapsedMillis = try {
                val installTime = context?.packageManager?.getPackageInfo(context.packageName, 0)?.firstInstallTime
                val resolvedTime = installTime ?: System.currentTimeMillis()
                System.currentTimeMillis() - resolvedTime
            } catch (e: Exception) {
                0L
            }
            // toDays truncates, so 47 hours since install counts as day 1, giving "d1".
            var elapsedDays = TimeUnit.MILLISECONDS.toDays(elapsedMillis)
            // Days since install, grouped into buckets from day 8 onward
            var customElapsedDays = "d$elapsedDays"
            // Days 0 to 7 keep their own label, such as "d3". Ten days becomes "d$8+" and twenty
            // becomes "d$14+". Thirty or more falls through to its exact count, such as "d45". The
            // backslash escapes the dollar sign, so the label holds a literal "$".
            if (elapsedDays in 8L..13L) {
                customElapsedDays = "d\$8+"
            } else if (elapsedDays in 14L..29L) {
                customElapsedDays = "d\$14+"
            }
            bundle.putString("day", customElapsedDays)
            mFirebaseAnalytics?.logEvent("retention", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
