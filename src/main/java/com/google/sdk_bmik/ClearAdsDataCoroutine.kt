/*
 * Clears the cached interstitial pair and deletes stored open ads.
 */
package com.google.sdk_bmik

class ClearAdsDataCoroutine(
    private val holder: AdsRepository
) {
    fun execute() {
        holder.interAdsCache = Pair(0L, null)
        holder.commonFileDao.deleteOpenAds()
    }
}
