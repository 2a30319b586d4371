/*
 * Writes debug and error lines to Logcat under Constants.TAG.
 */
package com.torteren.cleaner.base

import android.util.Log

object LoggerUtil {
    fun d(message: String) {
        Log.d(Constants.TAG, message)
    }

    fun e(message: String) {
        Log.e(Constants.TAG, message)
    }
}
