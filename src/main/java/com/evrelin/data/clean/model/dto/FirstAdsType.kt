/*
 * Has the same keys as AdsType, except that the rewarded interstitial format is absent.
 */
package com.evrelin.data.clean.model.dto

enum class FirstAdsType(var value: String) {
    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    OPEN_AD("open");
}
