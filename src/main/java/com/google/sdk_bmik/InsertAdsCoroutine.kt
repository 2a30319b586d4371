package com.google.sdk_bmik

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the read step on the IO dispatcher, then inserts the ads on the caller's context.
 */
internal class InsertAdsCoroutine(private val adsRepository: AdsRepository, private val ads: List<BaseAdsDto>) {

    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            ReadAdsCoroutine(adsRepository).invoke()
        }
        (adsRepository.commonFileDao as AdsDao).insertAds(ads)
    }
}
