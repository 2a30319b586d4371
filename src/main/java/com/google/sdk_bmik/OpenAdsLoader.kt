/*
 * Fetches open-ad details from the manager's repository and passes them to the callback, or null
 * when there is no repository.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsDetails

suspend fun loadOpenAds(
    callback: (OpenAdsDetails?) -> Unit,
    adsManager: AdsManager
) {
    val openAds = adsManager.mRepository?.getOpenAdsDetails()
    callback.invoke(openAds)
}
