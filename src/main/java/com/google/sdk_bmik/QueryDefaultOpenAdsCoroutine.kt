/*
 * Returns the first OpenAdsDefaultDetails among the repository's default open-ad entries, or null
 * when there is none.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails

suspend fun AdsRepository.QueryDefaultOpenAdsCoroutine(): OpenAdsDefaultDetails? {
    return GetAllOpenDefaultCoroutine(this)().filterIsInstance<OpenAdsDefaultDetails>().firstOrNull()
}
