/*
 * Reads the device's active SIM subscriptions from the telephony subscription system service and
 * turns each into a SimSubscription holding MCC, MNC, a roaming flag and the carrier name.
 */
package com.yandex.metrica.impl.telephony

import android.content.Context
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import kotlin.jvm.JvmStatic

object SubscriptionCollector {

    /**
     * JvmStatic lets Java callers invoke this as a static method on SubscriptionCollector.
     */
    @JvmStatic
    fun getActiveSubscriptions(context: Context): List<SimSubscription> {
        // The helper result is cast to a nullable list, so a null result yields an empty list
        // instead of null.
        return (SystemServiceHelper.callSystemServiceSafely(
            { subscriptionManager: SubscriptionManager -> subscriptionManager.activeSubscriptionInfoList },
            context,
            "telephony_subscription_service",
            "getting active subcription info list",
            "SubscriptionManager"
        ) as List<SubscriptionInfo>?)?.map { subscriptionInfo ->
            SimSubscription(
                // From API 29 the values are read through the compat helper
                mcc = if (SystemServiceHelper.isApiLevelAtLeast(29)) {
                    // Each subscription re-checks the API level separately for MCC and MNC;
                    // roaming is true only when dataRoaming equals 1.
                    SubscriptionInfoCompat.getMcc(subscriptionInfo)
                } else {
                    subscriptionInfo.mcc
                },
                mnc = if (SystemServiceHelper.isApiLevelAtLeast(29)) {
                    SubscriptionInfoCompat.getMnc(subscriptionInfo)
                } else subscriptionInfo.mnc,
                isRoaming = if (subscriptionInfo.dataRoaming == 1) true else false,
                carrierName = subscriptionInfo.getCarrierName()?.toString()
            )
        } ?: emptyList()
    }
}
