/*
 * Lazily creates and returns the single shared YandexBannerManager.
 */
package com.google.sdk_bmik

object SharedInstanceProvider : () -> YandexBannerManager {
    override fun invoke(): YandexBannerManager {
        // Locking on sharedStateHolder means concurrent first callers create only one instance and
        // all get the same one.
        synchronized(YandexBannerManager.sharedStateHolder) {
            return YandexBannerManager.instance ?: YandexBannerManager().also {
                YandexBannerManager.instance = it
            }
        }
    }
}
