/*
 * Ad kinds mapped to short string fragments. Every value except LOAD_OPEN's begins with an
 * underscore, and FULL maps to the interstitial fragment.
 */
package com.meltato.android.sdk.model.dto

enum class ActionAdsName(val value: String) {
    REWARDED("_ads_reward"), REWARDED_INTERSTITIAL("_rewarded_interstitial_ad"),
    LOAD_OPEN("load_open_ad"),
    BANNER("_banner_ad"),
    NATIVE("_native_ad"), NATIVE_BANNER("_native_banner_ad"),
    OPEN("_open_ad"),
    FULL("_interstitial_ad"),
    MULTI_BANNER_NATIVE("_multi_banner_native")
}
