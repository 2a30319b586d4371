/*
 * Clears other ads by running ClearOtherAdsTask on the IO dispatcher, then stores the given
 * rewarded-ad entries.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertAdsTask(
    private val repository: AdsRepository,
    private val ads: List<RewardedAdsDetails>
) {
    suspend fun insertAds() {
        withContext(Dispatchers.IO) {
            ClearOtherAdsTask(repository).execute()

        }
        // Runs on the caller's context, and only after withContext has returned.
        repository.commonFileDao.insertRewardedAds(ads)


    }
}
