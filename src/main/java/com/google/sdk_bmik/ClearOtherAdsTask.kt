/*
 * Deletes rewarded-ad records through the repository's commonFileDao, on the caller's dispatcher.
 */
package com.google.sdk_bmik

class ClearOtherAdsTask(
    private val repository: AdsRepository,
) {
    suspend fun execute() {
        repository.commonFileDao.deleteRewardedAds()
    }
}
