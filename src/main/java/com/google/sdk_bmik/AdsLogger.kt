/*
 * Static logging helpers, callable from Java, that write to logcat under the same tag at debug,
 * info, warning or error level. The log-prefixed names are aliases for the same calls.
 */
package com.google.sdk_bmik

import android.util.Log

/**
 * The SDK's log: every line goes to logcat under one tag.
 */
class AdsLogger {
    companion object {
        private const val TAG = "BmikSdk"

        @JvmStatic
        fun log(msg: String?) {
            // toString turns a null message into the text "null", so no call is dropped.
            Log.d(TAG, msg.toString())
        }

        @JvmStatic
        fun logDebug(msg: String?) = log(msg)

        @JvmStatic
        fun info(msg: String?) {
            Log.i(TAG, msg.toString())
        }

        @JvmStatic
        fun logInfo(msg: String?) = info(msg)

        @JvmStatic
        fun logWarning(msg: String?) {
            Log.w(TAG, msg.toString())
        }

        @JvmStatic
        fun error(msg: String?) {
            Log.e(TAG, msg.toString())
        }

        @JvmStatic
        fun logError(msg: String?) = error(msg)
    }
}
