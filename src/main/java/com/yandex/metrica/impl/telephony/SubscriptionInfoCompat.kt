/*
 * Parses a subscription's country and network code strings to numbers; absent or non-numeric codes
 * give null, and "01" becomes 1.
 */
package com.yandex.metrica.impl.telephony

import android.annotation.TargetApi
import android.telephony.SubscriptionInfo

@TargetApi(29)
object SubscriptionInfoCompat {

    fun getMcc(info: SubscriptionInfo): Int? = info.mccString?.toIntOrNull()

    fun getMnc(info: SubscriptionInfo): Int? = info.mncString?.toIntOrNull()
}
