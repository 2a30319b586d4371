package com.meltato.android.sdk.model.dto

/**
 * Ad platform display names; value is mutable and shared across the app.
 */
enum class AdsPlatformName(var value: String) {
    AD_MOB("Admob"),
    AD_IRON("Ironsource"),
    AD_MAX("Applovin"),
    AD_MANAGER("Ad_Manager"),
    AD_FAN("Ad_fan")
}
