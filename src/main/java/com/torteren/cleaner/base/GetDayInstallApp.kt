/*
 * Finds how many whole days have passed since the app was first installed, working on the default
 * dispatcher. It then hands the count to the callback in the caller's coroutine context.
 */
package com.torteren.cleaner.base

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun getDayInstallApp(context: Context?, callback: (Long) -> Unit) {
    val mDayUseApp = withContext(Dispatchers.Default) {

        var days: Long = 0L
        try {
            val packageManager = context?.packageManager
            val packageInfo = context?.let { packageManager?.getPackageInfo(it.packageName, 0) }
            // With a null context there is no package info, so the install time falls back to now
            // and the result is 0 days.
            val installTime = packageInfo?.firstInstallTime ?: System.currentTimeMillis()

            val currentTimeMillis = System.currentTimeMillis()
            val timeDifference = currentTimeMillis - installTime
            // toDays truncates, e.g. 47 hours gives 1.
            days = TimeUnit.MILLISECONDS.toDays(timeDifference)
        } catch (ignored: Exception) {
        }
        days
    }
    callback(mDayUseApp)
}
