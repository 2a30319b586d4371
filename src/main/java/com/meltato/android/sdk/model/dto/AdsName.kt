package com.meltato.android.sdk.model.dto

/**
 * Ad source identifiers with lowercase string keys; value is a var, so reassigning it changes the
 * key for every user of that constant.
 */
enum class AdsName(var value: String) {
    AD_MOB("ads_mob"),
    AD_IRON("ads_iron"),
    AD_MAX("ads_max"),
    AD_MANAGER("ads_manager"),
    ADMOB_MEDIATION("admob_mediation"),
    ADMOB_FLR("admob_flr"),
    YANDEX("yandex")
}
