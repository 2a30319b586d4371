/*
 * Listens for Firebase Remote Config real-time updates. Each update is handed to a
 * ConfigUpdateWorker launched in the controller's config UI scope, so the listener returns without
 * waiting. Errors are only logged.
 */
package com.google.sdk_bmik

import android.content.Context

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

import kotlinx.coroutines.launch

internal class RemoteConfigUpdateListener(
    private val controller: AdsManager,
    private val context: Context
) : ConfigUpdateListener {
    override fun onError(error: FirebaseRemoteConfigException) {
        AdsLogger.log("OnConfigUpdate keys: $error")
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        AdsLogger.log("OnConfigUpdate keys: ${configUpdate.updatedKeys}")
        // Each update starts its own coroutine, so several close together may run at the same
        // time.
        controller.mConfigUiScope.launch {
            ConfigUpdateWorker(controller, context, configUpdate).invokeSuspend()
        }
    }
}
