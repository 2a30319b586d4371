/*
 * Registers a broadcast receiver on the given context, adding RECEIVER_NOT_EXPORTED only where the
 * platform accepts that flag.
 */
package com.torteren.cleaner.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * ContextCompat.registerReceiver(context, receiver, filter, RECEIVER_NOT_EXPORTED), which the
 * androidx core of this build (1.6.0) does not have yet: from Android 13 the receiver takes only
 * this app's broadcasts and the system's; before that the flag does not exist.
 */
internal fun registerReceiverNotExported(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
    // The test uses the running device's version, so one build serves both older and newer
    // devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        context.registerReceiver(receiver, filter)
    }
}
