/*
 * Holds a Wi-Fi network's name and BSSID with two flags that default to false.
 */
package com.torteren.cleaner.model

data class ObConnectWifi constructor(
    var nameWifi: String,
    var isCheckStatusPass: Boolean = false,
    var isCheckCbSellectWifi: Boolean = false,
    var nameBSSID: String
)
