/*
 * Deletes the stored banner ad rows through the repository's DAO when invoked.
 */
package com.google.sdk_bmik

internal class ClearTableCoroutine(
    private val repository: AdsRepository
) {

    suspend operator fun invoke() {
        repository.commonFileDao.deleteBannerAds()
    }
}
