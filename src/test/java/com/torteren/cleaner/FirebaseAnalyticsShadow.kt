/*
 * Stands in for two FirebaseAnalytics methods so that every call becomes a single Log.d line.
 */
package com.torteren.cleaner

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Keeps the events and user properties the app gives Firebase Analytics in the log under the tag "FirebaseAnalytics"
 * (`event <name> {key=value, ...}`), where tests read what the app reports, instead of the SDK queueing them for
 * its server; robolectric.properties puts it in place.
 */
@Implements(FirebaseAnalytics::class)
class FirebaseAnalyticsShadow {

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // A null Bundle logs as {}. Otherwise each key maps to whatever value Bundle.get returns,
        // in the unspecified order of keySet.
        Log.d(TAG, "event $name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    @Implementation
    fun setUserProperty(name: String, value: String?) {
        Log.d(TAG, "user property $name=$value")
    }

    private companion object {
        const val TAG = "FirebaseAnalytics"
    }
}
