// Stand-in for Firebase Remote Config's real-time update types (not served by Maven Central):
// com.google.firebase.remoteconfig.ConfigUpdate, ConfigUpdateListener and
// FirebaseRemoteConfigException. The remote config stand-in never sends an update.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

/**
 * Message only, whereas the SDK's exception also carries an error code.
 */
class FirebaseRemoteConfigException(message: String) : Exception(message)
