// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.NotificationParams (not
// served by Maven Central): the notification and analytics extras of a push.
package com.google.firebase.messaging

import android.os.Bundle

class NotificationParams(private val bundle: Bundle) {

    /**
     * Flags are sent as the text "1" or "true".
     */
    fun getBoolean(key: String): Boolean {
        val value = bundle.getString(key) ?: return false
        return value == "1" || value.equals("true", ignoreCase = true)
    }

    /**
     * The analytics extras ("google.c.a." keys) to put in the intent that opens the app.
     */
    fun paramsForAnalyticsIntent(): Bundle {
        val params = Bundle()
        bundle.keySet().filter { it.startsWith("google.c.a.") }.forEach { params.putString(it, bundle.getString(it)) }
        return params
    }
}
