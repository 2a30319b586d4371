/*
 * Suspends while the AdsManager loads all remote config, returning its result.
 */
package com.google.sdk_bmik

class ConfigLoadContinuation(
    val loader: AdsManager
) {
    suspend fun run(): Any? {
        return loader.getAllRemoteConfig(null)
    }
}
