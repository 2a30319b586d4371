/*
 * Replaces the stored mediation extra with a new dto by deleting the existing entry and then
 * inserting the new one.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.SdkMediationDto

internal class ReplaceMediationDtoJob(
    private val repository: AdsRepository,
    private val mediationDto: SdkMediationDto
) {
    suspend fun run() {
        repository.commonFileDao.deleteExtra()
        repository.commonFileDao.insertExtra(mediationDto)
    }
}
