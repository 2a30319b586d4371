/*
 * Looks up the full ad details whose screenName matches this screen. It yields null when the
 * repository is null, nothing matches, or an exception is thrown.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.FullAdsDetails

internal class FindScreenAdsCoroutine(
    private val owner: AdsManager,
    private val screenName: String
) {

    suspend operator fun invoke(): FullAdsDetails? {
        return try {
            val mRepository = owner.mRepository
            mRepository?.getAllOpenAds()?.fullAdsDetails?.find {
                it.screenName == screenName
            }
        } catch (e: Exception) {
            null
        }
    }
}
