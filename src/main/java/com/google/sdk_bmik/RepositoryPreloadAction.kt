/*
 * Runs FetchFullAdsCoroutine on the IO dispatcher against the controller's repository. A null
 * repository skips the work, and any failure is silently swallowed.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RepositoryPreloadAction(private val controller: SDKBaseController) {
    suspend operator fun invoke() {
        runCatching {
            // Returns from invoke itself, since runCatching is inline.
            val repository = controller.mRepository ?: return
            withContext(Dispatchers.IO) {
                FetchFullAdsCoroutine(repository)()
            }
            Unit
        }
    }
}
