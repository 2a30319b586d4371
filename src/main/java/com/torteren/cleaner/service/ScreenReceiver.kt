/*
 * Keeps a process-wide flag for whether the screen is on, updated from screen on and off
 * broadcasts.
 */
package com.torteren.cleaner.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Remembers whether the screen is on, for the private album's "relock after screen off" option.
 */
class ScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action leaves the flag unchanged.
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> wasScreenOn = false
            Intent.ACTION_SCREEN_ON -> wasScreenOn = true
        }
    }

    companion object {
        /**
         * Starts true, so the screen counts as on until the first screen broadcast arrives, and it
         * resets when the process restarts.
         */
        var wasScreenOn = true
    }
}
