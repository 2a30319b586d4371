/*
 * One SIM's carrier data, with nullable country and network codes, roaming state and carrier name.
 */
package com.yandex.metrica.impl.telephony

data class SimSubscription(
    val mcc: Int?,
    val mnc: Int?,
    val isRoaming: Boolean,
    val carrierName: String?
)
