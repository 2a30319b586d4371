/*
 * A singleton whose switches all return a constant false. instance returns the object itself for
 * Java-style callers.
 */
package com.google.sdk_bmik

/**
 * Switches of the optional ad networks. AppLovin MAX stays off: nothing in the app starts the
 * AppLovin SDK, so its configured slots fall back to AdMob or fail.
 */
object FeatureFlags {
    val instance: FeatureFlags
        get() = this

    fun isEnabled(): Boolean = false

    fun isAdsAllowed(): Boolean = false

    fun adLevelPlayBanner(): Boolean = false
}
