/*
 * Suspending read of all rewarded ad details from the repository's commonFileDao.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.RewardedAdsDetails

class RewardedAdsLoader (private val repository: AdsRepository){
    suspend fun getAllRewardedAds(): List<RewardedAdsDetails> {
        return repository.commonFileDao.getAllRewardedAds()
    }
}
