/*
 * Returns the open ads config through a timestamped pair on AdsRepository and reads commonFileDao
 * only when the pair is stale or holds null.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsDetails
import kotlinx.coroutines.CoroutineScope

class OpenAdsDtoCacheLambda(val receiver: AdsRepository) : suspend (CoroutineScope) -> OpenAdsDetails? {
    override suspend fun invoke(scope: CoroutineScope): OpenAdsDetails? {
        val currentTime = System.currentTimeMillis()
        // The cached open ads config is reused for up to 50 seconds
        return if (currentTime - receiver.interAdsCache.first < 50000L && receiver.interAdsCache.second != null) {
            AdsLogger.info("cache_cache getOpenAdsDto:use cache")
            receiver.interAdsCache.second
        } else {
            // A null read is stored with a fresh time, so the next call fails the null check and
            // reads again.
            receiver.interAdsCache = currentTime to receiver.commonFileDao.getOpenAds()
            receiver.interAdsCache.second
        }
    }
}
