/*
 * Runs the full-ads fetch on the IO dispatcher for the controller's repository. It does nothing
 * when there is no repository, and runCatching swallows any exception thrown.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.SDKBaseController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SDKBaseController.loadRepositoryCoroutine() {
    runCatching {
        this.mRepository?.let { repository ->
            withContext(Dispatchers.IO) {
                FetchFullAdsCoroutine(repository)
            }
        }
    }
}
