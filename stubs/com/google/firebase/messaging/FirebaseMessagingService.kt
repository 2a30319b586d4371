// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService
// (firebase-messaging is not served by Maven Central). There is no push server here: the service
// handles the intents it is started with, and a new token is never issued.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { handleIntent(it) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    open fun handleIntent(intent: Intent) {
        onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
    }

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
