/*
 * Loads the mediation config and hands it to onResult, or hands it null when the controller has no
 * repository.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.SdkMediationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediationFetcher(private val onResult: (SdkMediationDto?) -> Unit, private val controller: AdsManager) {
    suspend fun fetch() {
        val repository = controller.mRepository
        val result = if (repository != null) {
            // The query runs on the IO dispatcher. onResult runs back in the caller's coroutine
            // context once withContext returns.
            withContext(Dispatchers.IO) { MediationDtoQuery(repository)() }
        } else {
            null
        }
        onResult(result)
    }
}
