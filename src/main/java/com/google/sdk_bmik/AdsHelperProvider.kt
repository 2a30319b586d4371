package com.google.sdk_bmik

private val AdsHelperProvider = {
    synchronized(AdMobBannerAds.adsHelper) {
        AdMobBannerAds.instance ?: AdMobBannerAds().also { AdMobBannerAds.instance = it }
    }
}
