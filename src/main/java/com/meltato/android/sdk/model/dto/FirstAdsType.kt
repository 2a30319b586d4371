/*
 * Ad formats, each paired with a lowercase key string held in var value.
 */
package com.meltato.android.sdk.model.dto

enum class FirstAdsType(var value: String) {
    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    OPEN_AD("open")
}
