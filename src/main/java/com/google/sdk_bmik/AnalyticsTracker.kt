/*
 * Builds Firebase Analytics events for screens, app flows, retention and ad actions, and also
 * reports ad clicks and impressions to Adjust. Each public method fills a Bundle, usually adding
 * an internet-status flag from UtilsAds, and passes it to logEvent. logEvent drops every event
 * when the SDK controller disables analytics, and uses the application context when the caller
 * passes none. Most methods catch and print their own exceptions, so a logging failure does not
 * reach the caller.
 */
package com.google.sdk_bmik

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.utils.AdsConstant
import com.meltato.android.sdk.utils.UtilsAds
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.TimeUnit

object AnalyticsTracker {
    fun logEvent(context: Context?, eventName: String, params: Bundle) {
        runCatching {
            // The lambda is inline, so this return leaves logEvent itself and no event is sent;
            // any exception here, including from getInstance, is swallowed by runCatching.
            if (SDKBaseController.getInstance().mDisableSdkAnalytics) return
            // If both the given context and the application context are null, firebaseAnalytics
            // stays null and the event is silently skipped.
            val firebaseAnalytics = (context ?: SDKBaseApplication.context())?.let {
                FirebaseAnalytics.getInstance(it)
            }
            firebaseAnalytics?.logEvent(eventName, params)
        }
    }

    fun logUserBilling(context: Context?, value: String) {
        try {
            AdsLogger.log("logIgnoreUserBilling: $value")
            val bundle = Bundle()
            bundle.putString("user_detail", value)
            logEvent(context, "user_billing", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logScreen(context: Context?, screen: String) {
        try {
            AdsLogger.log("logScreen: $screen")
            val bundle = Bundle()
            bundle.putString("screen", screen)
            logEvent(context, "open_screen", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackAllApp(context: Context?, eventName: String, vararg param: Pair<String, String?>) {
        try {
            val bundle = Bundle()
            // status_internet is written before the caller's pairs, so a caller pair with the same
            // key replaces it.
            bundle.putString(
                "status_internet",
                if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no"
            )
            param.forEach {
                // A null value is stored as "unknown"; for duplicate keys the later pair wins
                // because Bundle.putString overwrites.
                bundle.putString(it.first, it.second ?: "unknown")
            }
            logEvent(context, eventName, bundle)
            AdsLogger.log("trackingAllApp: $bundle")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logScreenEvent(context: Context?, functionName: String, screen: String, from: String) {
        // This check runs outside the try, so anything it throws is not caught by this method.
        ParamChecks.checkParams(functionName, "function_name", screen, "screen", from, "from")
        try {
            AdsLogger.log("logEventScreen: $functionName")
            val isCheckInternet = UtilsAds.isConnectionAvailable(context)
            val bundle = Bundle()
            // Here status_internet is a boolean, while the track methods store it as the string
            // "_yes" or "_no".
            bundle.putBoolean("status_internet", isCheckInternet)
            bundle.putString("function_name", functionName)
            bundle.putString("from", from)
            // The screen argument becomes the Firebase event name, not a parameter.
            logEvent(context, screen, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logScreenAction(
        context: Context?,
        functionName: String,
        screen: String,
        detail: String,
        actionName: String?
    ) {
        ParamChecks.checkParams(functionName, "function_name", screen, "screen", detail, "detail")
        try {
            AdsLogger.log("logScreenAction: $functionName")
            val isCheckInternet = UtilsAds.isConnectionAvailable(context)
            val bundle = Bundle()
            bundle.putBoolean("status_internet", isCheckInternet)
            // functionName and detail are joined with "@", e.g. "play" and "button" give
            // "play@button".
            bundle.putString("function_name", "$functionName@$detail")
            // actionName may be null; the key is then stored with a null value.
            bundle.putString("status", actionName)
            bundle.putLong("time_millis", System.currentTimeMillis())
            logEvent(context, screen, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logScreenWithTime(context: Context?, screen: String) {
        try {
            AdsLogger.log("logScreen: $screen")
            val isCheckInternet = UtilsAds.isConnectionAvailable(context)
            val bundle = Bundle()
            bundle.putBoolean("status_internet", isCheckInternet)
            bundle.putLong("time_millis", System.currentTimeMillis())
            bundle.putString("screen", screen)
            logEvent(context, "open_screen", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackFlowStart(context: Context?, vararg param: Pair<String, String?>) {
        try {
            val bundle = Bundle()
            param.forEach {
                bundle.putString(it.first, it.second ?: "unknown")
            }
            // Unlike trackAllApp, status_internet is written after the caller's pairs, so it
            // always replaces a caller-supplied key of that name.
            bundle.putString(
                "status_internet",
                if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no"
            )
            logEvent(context, TrackingEventName.FLOW_START.value, bundle)
            AdsLogger.log("trackingFlowApp: $bundle")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackFlowInApp(context: Context?, vararg param: Pair<String, String?>) {
        try {
            val bundle = Bundle()
            param.forEach {
                bundle.putString(it.first, it.second ?: "unknown")
            }
            // Same order as trackFlowStart: the connectivity flag overrides any caller pair with
            // this key.
            bundle.putString(
                "status_internet",
                if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no"
            )
            logEvent(context, TrackingEventName.FLOW_IN_APP.value, bundle)
            AdsLogger.log("trackingFlowApp: $bundle")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackEvent(context: Context?, eventName: TrackingEventName, vararg param: Pair<String, String?>) {
        try {
            val bundle = Bundle()
            bundle.putString(
                "status_internet",
                if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no"
            )
            param.forEach {
                bundle.putString(it.first, it.second ?: "unknown")
            }
            logEvent(context, eventName.value, bundle)
            AdsLogger.log("trackingAllApp: $bundle")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logRetention(context: Context?) {
        try {
            val bundle = Bundle()
            // Stays 0 if the package lookup throws, so a failure reports "d0".
            var dayCount = 0L
            try {
                // A null context yields the current time as install time, giving a difference of 0
                // and "d0".
                val firstInstallTime = context?.packageManager
                    ?.getPackageInfo(context.packageName, 0)
                    ?.firstInstallTime
                    ?: System.currentTimeMillis()
                val diffTime = System.currentTimeMillis() - firstInstallTime
                // toDays truncates, e.g. 47 hours gives 1 and 10 days 5 hours gives 10.
                dayCount = TimeUnit.MILLISECONDS.toDays(diffTime)
            } catch (ignored: Exception) {
            }

            var dayAsString = "d$dayCount"
            // Days 0 to 7 and 30 or more keep their exact value, e.g. "d3" or "d45"; 10 days falls
            // in this range and becomes "d$8+".
            if (dayCount in 8L..13L) {
                // The backslash escapes the dollar so the stored string is literally "d$8+" rather
                // than a template.
                dayAsString = "d\$8+"
            } else if (dayCount in 14L..29L) {
                dayAsString = "d\$14+"
            }
            bundle.putString("day", dayAsString)

            logEvent(context, "retention", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logAdsAction(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String?,
        adsCustomId: String,
        scriptName: String?,
        vararg otherParam: Pair<String, String>
    ) {
        try {
            val bundle = Bundle()
            val isCheckInternet = UtilsAds.isConnectionAvailable(context)
            bundle.putString("status_internet", if (isCheckInternet) "_yes" else "_no")
            bundle.putString("action_name", actionName.value)
            // The screen gets a leading underscore, e.g. "home" becomes "_home".
            bundle.putString("status_Ad_position", "_$screen")
            bundle.putString("status_result", statusResult.value)
            bundle.putString("action_ads", actionWithAds.value)
            bundle.putString("ads_name", adsName ?: "unknown")
            // ads_custom_id is only added when non-blank, and script_name below only when neither
            // null nor blank.
            if (adsCustomId.isNotBlank()) {
                bundle.putString("ads_custom_id", adsCustomId)
            }
            if (!scriptName.isNullOrBlank()) {
                bundle.putString("script_name", scriptName)
            }
            if (otherParam.isNotEmpty()) {
                // Extra pairs are written last, so they can overwrite any standard key above; a
                // failure here is swallowed without losing the rest of the bundle.
                runCatching {
                    otherParam.forEach {
                        bundle.putString(it.first, it.second)
                    }
                }
            }
            logEvent(context, TrackingEventName.AD_TRACK.value, bundle)
            AdsLogger.log(
                "trackingAllAds: " +
                    "${actionName.value}," +
                    "${actionWithAds.value}," +
                    "${adsName}," +
                    "${statusResult.value},$screen," +
                    "$adsCustomId," +
                    "script_name=$scriptName," +
                    "${if (!isCheckInternet) "_no" else "_yes"}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs outside the try above, so Adjust still gets clicks and impressions even if the
        // Firebase step threw; each check has its own runCatching.
        runCatching {
            if (statusResult == StatusAdsResult.CLICKED) {
                trackAdjustEvent(AdsConstant.customAdjustAdClickToken())
            }
        }
        runCatching {
            if (statusResult == StatusAdsResult.IMPRESSION) {
                trackAdjustEvent(AdsConstant.customAdjustAdImpressionToken())
            }
        }
    }

    fun logAdsActionMulti(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        vararg multiValue: Pair<String, String>
    ) {
        try {
            val bundle = Bundle()
            val isCheckInternet = UtilsAds.isConnectionAvailable(context)
            bundle.putString("status_internet", if (isCheckInternet) "_yes" else "_no")
            bundle.putString("action_name", actionName.value)
            bundle.putString("status_Ad_position", "_$screen")
            bundle.putString("status_result", statusResult.value)
            bundle.putString("action_ads", actionWithAds.value)
            // Unlike logAdsAction there is no ads_name default, and these pairs can overwrite the
            // standard keys set just above.
            multiValue.forEach {
                bundle.putString(it.first, it.second)
            }
            logEvent(context, TrackingEventName.AD_TRACK.value, bundle)
            AdsLogger.log(
                "trackingAllAds: ${actionName.value}," +
                    "${actionWithAds.value}," +
                    "${statusResult.value},$screen," +
                    "multi=${multiValue.toList()}," +
                    "${if (!isCheckInternet) "_no" else "_yes"}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // As in logAdsAction, only CLICKED and IMPRESSION results reach Adjust, independently of
        // the Firebase step.
        runCatching {
            if (statusResult == StatusAdsResult.CLICKED) {
                trackAdjustEvent(AdsConstant.customAdjustAdClickToken())
            }
        }
        runCatching {
            if (statusResult == StatusAdsResult.IMPRESSION) {
                trackAdjustEvent(AdsConstant.customAdjustAdImpressionToken())
            }
        }
    }

    fun trackAdjustEvent(token: String) {
        // A blank token skips Adjust; this method catches nothing itself, and in this file its
        // callers wrap it in runCatching.
        if (token.isBlank()) return
        val adjustEvent = AdjustEvent(token)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Same bundle layout as trackAllApp, with the caller choosing the event name freely.
     */
    fun trackCustomEvent(context: Context?, eventName: String, vararg param: Pair<String, String?>) {
        try {
            val bundle = Bundle()
            bundle.putString(
                "status_internet",
                if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no"
            )
            param.forEach {
                bundle.putString(it.first, it.second ?: "unknown")
            }
            logEvent(context, eventName, bundle)
            AdsLogger.log("customizeTracking: $bundle")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
