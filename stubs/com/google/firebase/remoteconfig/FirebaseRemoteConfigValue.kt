// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
// (not served by Maven Central): one config value and where it came from.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String, val source: Int) {
    /**
     * Only the string form is offered.
     */
    fun asString(): String = value
}
