/*
 * Routes app and ad tracking calls to three sinks: the AnalyticsTracker helper, the Adjust SDK and
 * Firebase Analytics. Most methods pass their arguments straight through. The Adjust wrappers
 * build an AdjustEvent from a token and attach revenue or a parameter map; several of them return
 * early on a blank token, and most wrap the SDK call in runCatching. The paid-ad path keeps a
 * running USD total in preferences under "threshold_rev_ad". It sends an Adjust revenue event only
 * once that total passes a remote-config threshold. The object holds no fields of its own, so no
 * call order is required.
 */
package com.meltato.android.sdk.tracking

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName
import com.meltato.android.sdk.model.dto.AdsPlatformName
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.utils.AdsConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.sdk_bmik.AnalyticsTracker
import com.google.sdk_bmik.PrefsHelper
import java.util.HashMap
import kotlin.jvm.JvmStatic

object SDKTrackingController {

    @JvmStatic
    @JvmOverloads
    fun customizeTracking(
        context: Context?,
        eventName: String,
        vararg param: Pair<String, String> // name - value
    ) {
        // The vararg pairs are spread back out, so AnalyticsTracker receives them as separate
        // name/value arguments in the order given.
        AnalyticsTracker.trackCustomEvent(context, eventName, *param)
    }

    @JvmStatic
    fun customizeTrackingAdjustCallback(
        token: String,
        param: HashMap<String, String>,
    ) {
        // Any exception from building or sending the event is caught and dropped, so an Adjust
        // failure never reaches the caller; a blank token is not filtered here, unlike
        // trackingAdjustPurchase.
        runCatching {
            val logAdjust = AdjustEvent(token)
            // The map is attached as callback parameters; customizeTrackingAdjustPartner below is
            // the same except that it sets partnerParameters.
            logAdjust.callbackParameters = param
            Adjust.trackEvent(logAdjust)
        }
    }

    @JvmStatic
    fun customizeTrackingAdjustPartner(
        token: String,
        param: HashMap<String, String>,
    ) {
        runCatching {
            val logAdjust = AdjustEvent(token)
            logAdjust.partnerParameters = param
            Adjust.trackEvent(logAdjust)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logActionScreen(context: Context?, screen: String) {
        // Goes to logScreenWithTime, while logScreen further down goes to the plain
        // AnalyticsTracker.logScreen.
        AnalyticsTracker.logScreenWithTime(context, screen)
    }

    @JvmStatic
    @JvmOverloads
    fun logEventRetention(context: Context?) {
        AnalyticsTracker.logRetention(context)
    }

    @JvmStatic
    @JvmOverloads
    fun logEventScreen(
        context: Context?,
        function_name: String,
        screen: String,
        from: String
    ) {
        AnalyticsTracker.logScreenEvent(context, function_name, screen, from)
    }

    @JvmStatic
    @JvmOverloads
    fun logIgnoreUserBilling(context: Context?, value: String) {
        AnalyticsTracker.logUserBilling(context, value)
    }

    @JvmStatic
    fun logScreen(context: Context?, screen: String) {
        AnalyticsTracker.logScreen(context, screen)
    }

    @JvmStatic
    @JvmOverloads
    fun logScreenAction(
        context: Context?,
        function_name: String,
        screen: String,
        detail: String,
        status: String?
    ) {
        // status may be null and is forwarded unchanged.
        AnalyticsTracker.logScreenAction(context, function_name, screen, detail, status)
    }

    @JvmStatic
    fun trackEventSubSuccess(token: String = AdsConstant.customAdjustRevenueToken()) {
        trackingCustomAdjust(token)
    }

    @JvmStatic
    fun trackEventTrialSuccess(token: String = AdsConstant.customAdjustRevenueToken()) {
        trackingCustomAdjust(token)
    }

    @JvmStatic
    fun trackEventPurchaseSuccess(token: String = AdsConstant.customAdjustRevenueToken()) {
        trackingCustomAdjust(token)
    }

    @JvmStatic
    fun trackingAdjustPurchase(
        revenue: Double,
        currencyCode: String,
        token: String
    ) {
        // A blank token returns before any Adjust object is created.
        if (token.isBlank()) return
        runCatching {
            // The incoming revenue is divided by 1,000,000 before sending, so 4,990,000 becomes
            // 4.99 in currencyCode.
            val price = revenue / 1000000
            val event = AdjustEvent(token)
            event.setRevenue(price, currencyCode)
            Adjust.trackEvent(event)
        }
    }

    @JvmStatic
    fun trackingAdjustPurchaseNew(
        token: String,
        product_id: String,
        orderId: String,
        purchase_time: String,
        product_type: String,
        purchaseToken: List<String>
    ) {
        if (token.isBlank()) return
        runCatching {
            val param = hashMapOf(
                "product_id" to product_id,
                "orderId" to orderId,
                "purchase_time" to purchase_time,
                "product_type" to product_type,
            )
            // For an empty or one-element list the plain "purchaseToken" key is also tried; on an
            // empty list first() throws NoSuchElementException, which this inner runCatching
            // absorbs, so the key is simply left out.
            if (purchaseToken.size <= 1) {
                runCatching {
                    param["purchaseToken"] = purchaseToken.first()
                }
            }
            // Every token is also added under an indexed key: ["a","b"] gives purchaseToken_0=a
            // and purchaseToken_1=b with no plain key, while ["a"] gives both purchaseToken=a and
            // purchaseToken_0=a.
            purchaseToken.forEachIndexed { index, value ->
                param["purchaseToken_${index}"] = value
            }
            runCatching {
                val event = AdjustEvent(token)
                event.partnerParameters = param
                Adjust.trackEvent(event)
            }
        }
    }

    @JvmStatic
    fun trackingCustomAdjust(token: String = AdsConstant.customAdjustRevenueToken()) {
        // Unlike the other Adjust wrappers, trackEvent here is not wrapped in runCatching, so an
        // exception from the Adjust SDK propagates to the caller.
        if (token.isBlank()) return
        Adjust.trackEvent(AdjustEvent(token))
    }

    fun measureAdRevenue(
        context: Context?,
        platform: String,
        adUnitName: String,
        adFormat: String,
        adSource: String,
        revenue: Double
    ) {
        // Any exception from building the bundle or from Firebase is caught and ignored, so a
        // failed log is silent.
        try {
            // With a null context no Firebase instance is fetched; the bundle is still built, and
            // logEvent is skipped by the safe call.
            val analytics = context?.let { FirebaseAnalytics.getInstance(it) }

            val bundle = Bundle().apply {
                putString(
                    "ad_platform",
                    platform
                ) // Ad platform
                putString(
                    "ad_unit_name",
                    adUnitName
                ) // Ad unit name
                putString(
                    "ad_format",
                    adFormat
                ) // Ad format
                putString(
                    "ad_source",
                    adSource
                ) // Ad source
                putDouble(
                    "value",
                    revenue
                ) // Ad revenue value
                // The currency is fixed to "USD"; this method takes no currency parameter.
                putString("currency", "USD")
            }

            analytics?.logEvent("ad_impression", bundle)
        } catch (e: Exception) {
        }
    }

    fun trackingAdjustInAppPurchase(
        token: String,
        product_id: String,
        orderId: String,
        purchase_time: String,
        product_type: String,
        revenue: Double, currencyCode: String
    ) {
        if (token.isBlank()) return
        runCatching {
            // These keys differ from trackingAdjustPurchaseNew: "order_id" and
            // "purchase_timestampt" here against "orderId" and "purchase_time" there.
            val param = hashMapOf(
                "product_id" to product_id,
                "order_id" to orderId,
                "purchase_timestampt" to purchase_time,
                "product_type" to product_type,
            )
            // Revenue is divided by 100,000 here, so 499,000 becomes 4.99.
            val price = revenue / 100000
            runCatching {
                val event = AdjustEvent(token)
                event.setRevenue(price, currencyCode)
                // Revenue and partner parameters travel on the same single event.
                event.partnerParameters = param
                Adjust.trackEvent(event)
            }
        }
    }

    @JvmStatic
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        scriptName: String?
    ) {
        // Without an ads custom id, this overload sends the literal "0" in that slot.
        AnalyticsTracker.logAdsAction(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            "0",
            scriptName
        )
    }

    @JvmStatic
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        scriptName: String?,
        vararg otherParam: Pair<String, String>
    ) {
        // Same as above, with the extra pairs appended after scriptName.
        AnalyticsTracker.logAdsAction(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            "0",
            scriptName,
            *otherParam
        )
    }

    @JvmStatic
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        adsCustomId: Long = 0,
        scriptName: String?
    ) {
        // The Long id is sent as its decimal string, so the default 0 becomes "0", matching the
        // overloads without an id.
        AnalyticsTracker.logAdsAction(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            adsCustomId.toString(),
            scriptName
        )
    }

    @JvmStatic
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        adsCustomId: Long = 0,
        scriptName: String?,
        vararg otherParam: Pair<String, String>
    ) {
        AnalyticsTracker.logAdsAction(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            adsCustomId.toString(),
            scriptName,
            *otherParam
        )
    }

    fun trackingCustomPaidAd(
        context: Context?,
        adsPlatformName: AdsPlatformName,
        adsPlatformString: String,
        valueMicros: Double,
        currency: String?,
        adUnitId: String?,
        network: String?,
        adsPlatformFormatName: AdsPlatformFormatName,
        adFormatString: String
    ) {
        // The Firebase event name comes from AdsConstant.paidAdImpressionEvent() rather than a
        // fixed string.
        val eventName: String = AdsConstant.paidAdImpressionEvent()
        // Firebase event
        try {
            // Both the enum values and the raw platform and format strings are stored. A null
            // currency falls back to "USD", while a null adUnitId or network is put as a null
            // string value.
            val bundle = Bundle().apply {
                putString(
                    "ad_platform",
                    adsPlatformName.value
                )
                putString(
                    "ad_platform_value",
                    adsPlatformString
                )
                putString(
                    "currency",
                    currency ?: "USD"
                )
                putDouble(
                    "value",
                    valueMicros
                )
                putString(
                    "ad_unit_name",
                    adUnitId
                )
                putString(
                    "ad_source",
                    network
                )
                putString(
                    "ad_format",
                    adsPlatformFormatName.value
                )
                putString(
                    "ad_format_value",
                    adFormatString
                )
            }
            runCatching {
                // Firebase logging is skipped when the SDK-wide mDisableSdkAnalytics flag is set;
                // the Adjust part below does not check this flag.
                if (SDKBaseController.instance.mDisableSdkAnalytics.not()) {
                    // A null context falls back to the application context; if that is also null,
                    // nothing is logged.
                    val analyticsContext = context ?: SDKBaseApplication.context()
                    analyticsContext?.let {
                        FirebaseAnalytics.getInstance(it)
                    }?.logEvent(
                        eventName,
                        bundle
                    )
                }
            }
        } catch (e: Exception) {
        }

        // Adjust event
        val currency = currency ?: "USD"

        // The whole Adjust threshold path sits inside runCatching, so failures in preferences or
        // remote config are dropped silently.
        runCatching {
            // With no threshold token configured, nothing is sent or accumulated.
            if (AdsConstant.adjustThresholdToken().isNotBlank()) {
                val eventAdjust = AdjustEvent(AdsConstant.adjustThresholdToken())

                // Accumulate USD revenue and send it to Adjust once the total exceeds the configured threshold
                if (currency.lowercase() == "USD".lowercase()) {
                    // Only USD revenue, compared case-insensitively, reaches this point; any other
                    // currency is neither sent nor added to the total. The shared PrefsHelper
                    // instance is created and stored on first use.
                    val prefsHelper =
                        PrefsHelper.instance ?: PrefsHelper().also { PrefsHelper.instance = it }
                    // The stored total is a Long scaled by 100,000, so it is divided back to a
                    // Double and the current valueMicros is added in that unit. A stored 500 reads
                    // as 0.005, and adding 0.003 gives 0.008. Storing multiplies back and toLong
                    // truncates, so any part below 0.00001 is lost on each write.
                    val totalPaidTracking =
                        (prefsHelper.getPreferences()?.getLong(
                            "threshold_rev_ad",
                            0
                        ) ?: 0L) / 100000.0 + valueMicros
                    // The threshold comes from the remote-config entry "total_rev_push_event" when
                    // it is an SdkRemoteConfigDto with a non-null double; otherwise it defaults to
                    // 0.01.
                    val statisticRev =
                        (SDKBaseController.instance.remoteConfigData["total_rev_push_event"] as? SdkRemoteConfigDto)?.double
                            ?: 0.01

                    // The comparison is strict. With the default 0.01, a total of 0.008 is stored
                    // back as 800. A next value of 0.004 makes 0.012, which sends the event and
                    // resets the stored total to 0. The event carries only the current
                    // valueMicros, 0.004 in that example, not the accumulated total.
                    if (totalPaidTracking > statisticRev) {
                        eventAdjust.setRevenue(
                            valueMicros,
                            currency
                        )
                        Adjust.trackEvent(eventAdjust)
                        (PrefsHelper.instance
                            ?: PrefsHelper().also { PrefsHelper.instance = it }).setLong(
                            "threshold_rev_ad",
                            0
                        )
                    } else {
                        (PrefsHelper.instance
                            ?: PrefsHelper().also { PrefsHelper.instance = it }).setLong(
                            "threshold_rev_ad",
                            (totalPaidTracking * 100000.0).toLong()
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        adsCustomId: String = "",
        scriptName: String?
    ) {
        // The String id is passed unchanged, so here the default is the empty string rather than
        // "0".
        AnalyticsTracker.logAdsAction(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            adsCustomId,
            scriptName
        )
    }

    @JvmStatic
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        adsCustomId: String = "",
        scriptName: String?,
        vararg otherParam: Pair<String, String>
    ) {
        AnalyticsTracker.logAdsAction(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            adsName,
            adsCustomId,
            scriptName,
            *otherParam
        )
    }

    @JvmStatic
    @JvmOverloads
    fun trackingAllApp(
        context: Context?,
        eventName: String,
        vararg param: Pair<String, String> // name - value
    ) {
        // String event names go to trackAllApp, while the TrackingEventName overload below goes to
        // trackEvent, so the two overloads reach different AnalyticsTracker methods.
        AnalyticsTracker.trackAllApp(
            context,
            eventName,
            *param
        )
    }

    @JvmStatic
    @JvmOverloads
    fun trackingAllApp(
        context: Context?,
        eventName: TrackingEventName,
        vararg param: Pair<String, String> // name - value
    ) {
        AnalyticsTracker.trackEvent(
            context,
            eventName,
            *param
        )
    }

    @JvmStatic
    @JvmOverloads
    fun trackingFlowApp(
        context: Context?,
        vararg param: Pair<String, String> // name - value
    ) {
        // Only name/value pairs are forwarded, with no event name of their own; trackFlowStart
        // receives them here.
        AnalyticsTracker.trackFlowStart(
            context,
            *param
        )
    }

    @JvmStatic
    @JvmOverloads
    fun trackingFlowInApp(
        context: Context?,
        vararg param: Pair<String, String> // name - value
    ) {
        // Same shape as trackingFlowApp, but routed to trackFlowInApp.
        AnalyticsTracker.trackFlowInApp(
            context,
            *param
        )
    }

    @JvmStatic
    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        vararg multiValue: Pair<String, String>
    ) {
        // This variant has no adsName, custom id or scriptName slots; all extra data goes as
        // name/value pairs to logAdsActionMulti.
        AnalyticsTracker.logAdsActionMulti(
            context,
            actionName,
            statusResult,
            screen,
            actionWithAds,
            *multiValue
        )
    }

    @JvmStatic
    @JvmOverloads
    fun logEventAds(
        context: Context?, actionName: ActionAdsName,
        statusResult: StatusAdsResult, type: String, screen: String
    ) {
    }
}
