/*
 * Configures Remote Config to throttle fetches to at most one per 300 seconds, with each fetch
 * timing out after 10 seconds.
 */
package com.google.sdk_bmik

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettingsInitializer : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = 300L
        builder.fetchTimeoutInSeconds = 10L
    }
}
