/*
 * Maps each ad format to a lowercase string key; FirstAdsType repeats these without the rewarded
 * interstitial entry.
 */
package com.evrelin.data.clean.model.dto

enum class AdsType(var value: String) {
    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    REWARD_INTERSTITIAL_AD("reward_interstitial"),
    OPEN_AD("open");
}
