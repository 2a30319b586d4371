/*
 * Lets a coroutine forward a Remote Config update, with its context, to the manager.
 */
package com.google.sdk_bmik

import android.content.Context
import com.google.firebase.remoteconfig.ConfigUpdate

class ConfigUpdateWorker(
    val manager: AdsManager,
    val context: Context,
    val update: ConfigUpdate
) {
    suspend fun invokeSuspend() {
        manager.onUpdateRemoteConfig(context, update)
    }
}
