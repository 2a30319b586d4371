/*
 * Tunes the Remote Config settings builder: a fetched config is reused for 120 seconds, and each
 * fetch times out after 8 seconds.
 */
package com.evrelin.data.clean

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object ConfigAdsInitConfigConfigSettingsClosure :
    ((FirebaseRemoteConfigSettings.Builder) -> Unit) {
    override fun invoke(configSettings: FirebaseRemoteConfigSettings.Builder) {
        configSettings.minimumFetchIntervalInSeconds = 120L
        configSettings.fetchTimeoutInSeconds = 8L
    }
}
