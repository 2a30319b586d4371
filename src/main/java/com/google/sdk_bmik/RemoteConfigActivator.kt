/*
 * Runs the activity-based initialization on the IO dispatcher, then clears onFetchConfig on the
 * manager.
 */
package com.google.sdk_bmik

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteConfigActivator(
    private val configStore: AdsManager,
    private val activity: Activity,
) {
    suspend fun run() {
        AdsLogger.log("CoreController_ RemoteConfig onActivateComplete:onFetchConfig running")
        withContext(Dispatchers.IO) {
            ActivityInitLambda(configStore, activity).invoke(this)
        }
        // Reached only if the initialization does not throw, so an exception leaves the flag set.
        configStore.onFetchConfig = false
    }
}
