/*
 * Returns the first open-ad item whose screen name matches, or null when there is no config, no
 * match or the lookup throws.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsItemDetails

internal class OpenAdsItemFinder(private val repository: AdsRepository, private val screenName: String) {
    fun find(): OpenAdsItemDetails? {
        return try {
            val openAdsDetail = repository.commonFileDao.getOpenAds()
            openAdsDetail?.itemAds?.find { it.screenName == screenName }
        } catch (_: Exception) {
            null
        }
    }
}
