/*
 * Returns one shared AdMobBannerLoader, created on first call under a lock.
 */
package com.google.sdk_bmik

internal val AdsHelperProvider = {
    synchronized(AdMobBannerLoader.adsHelper) {
        AdMobBannerLoader.instance ?: AdMobBannerLoader().also { AdMobBannerLoader.instance = it }
    }
}
