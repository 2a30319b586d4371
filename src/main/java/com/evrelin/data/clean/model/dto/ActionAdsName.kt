/*
 * Maps each ad action kind to a string fragment; most fragments start with an underscore, and two
 * begin with "load".
 */
package com.evrelin.data.clean.model.dto

enum class ActionAdsName(val value: String) {
    REWARDED("_rewarded_ad"),
    REWARDED_INTERSTITIAL("_rewarded_interstitial_ad"),
    LOAD_FLURRY("load_Flurry"),
    LOAD_OPEN("load_open_ad"),
    BANNER("_banner_ad"),
    NATIVE("_native_ad"),
    NATIVE_BANNER("_native_banner_ad"),
    OPEN("_open_ad"),
    FULL("_interstitial_ad")
}
