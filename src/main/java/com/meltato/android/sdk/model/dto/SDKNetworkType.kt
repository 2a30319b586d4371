/*
 * Covers no connection, wifi, ethernet, each mobile generation and general fallbacks. Each
 * constant's networkType is a fixed lowercase text with underscores.
 */
package com.meltato.android.sdk.model.dto

/**
 * Connection kind found by UtilsAds.isInternetAvailable; networkType is the text sent in
 * tracking events.
 */
enum class SDKNetworkType(val networkType: String) {
    NotConnect("not_connect"),
    TypeOther("other"),
    TypeWifi("wifi"),
    TypeEthernet("ethernet"),
    TypeMobile2G("mobile_2g"),
    TypeMobile3G("mobile_3g"),
    TypeMobile4G("mobile_4g"),
    TypeMobile5G("mobile_5g"),
    TypeMobileOther("mobile_other"),
    TypeMobileAndroidQ("mobile_android_q")
}
