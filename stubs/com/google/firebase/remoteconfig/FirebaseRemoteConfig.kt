// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (not
// served by Maven Central). There is no config server here: a fetch brings nothing new, so the
// active values are the defaults the app set with setDefaultsAsync, and no update is ever pushed
// to the listeners.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private var defaults: Map<String, String> = emptyMap()
    /**
     * With no server to fetch from, the fetch settings change nothing.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        defaults = DefaultsXmlParser.getDefaultsFromXml(app.applicationContext, resourceId)
        // The task is already complete when returned, and the parse runs on the caller's thread.
        return Tasks.forResult(null)
    }

    /**
     * Succeeds with false: nothing was fetched, so the defaults stay the active values.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * The listener is dropped and nothing is returned, whereas the SDK returns a registration.
     */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {}

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = defaults.mapValues { FirebaseRemoteConfigValue(it.value, VALUE_SOURCE_DEFAULT) }

    companion object {
        const val VALUE_SOURCE_DEFAULT = 1

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance()).also { instance = it }
        }
    }
}
