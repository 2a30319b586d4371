/*
 * Two ad actions, show and load, each paired with an underscore-prefixed string value.
 */
package com.meltato.android.sdk.model.dto

enum class ActionWithAds(val value: String) {
    SHOW_ADS("_show_ads"),
    LOAD_ADS("_load_ads")
}
