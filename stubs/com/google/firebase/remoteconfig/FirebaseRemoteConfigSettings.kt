// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served by Maven
// Central): the fetch timeout and the minimum time between fetches.
package com.google.firebase.remoteconfig

/**
 * Both values are dropped, and no getters read them back.
 */
class FirebaseRemoteConfigSettings private constructor(
    fetchTimeoutInSeconds: Long,
    minimumFetchIntervalInSeconds: Long
) {
    class Builder {
        var fetchTimeoutInSeconds: Long = 60L
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds)
    }
}
