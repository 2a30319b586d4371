/*
 * Loads the default open-ad details on the IO dispatcher and passes them to the callback. The
 * callback receives null when the manager has no repository.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenAdsDetailsLoader(
    private val callback2: (OpenAdsDefaultDetails?) -> Unit,
    private val adsManager: AdsManager
) {

    suspend fun run() {
        val repository = adsManager.mRepository
        val result = repository?.let {
            withContext(Dispatchers.IO) { it.QueryDefaultOpenAdsCoroutine() }
        }
        callback2(result)
    }
}
