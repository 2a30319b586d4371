/*
 * Suspends while the manager fetches all remote config on the IO dispatcher, which keeps that work
 * off the caller's thread.
 */
package com.google.sdk_bmik

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdsManager.reloadConfigCoroutine(application: Context) {
    withContext(Dispatchers.IO) {
        getAllRemoteConfig(application)
    }
}
