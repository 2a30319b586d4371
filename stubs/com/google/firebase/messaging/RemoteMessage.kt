// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (not served
// by Maven Central): a received push, read from the extras it came with.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val from: String?
        get() = bundle.getString("from")
}
