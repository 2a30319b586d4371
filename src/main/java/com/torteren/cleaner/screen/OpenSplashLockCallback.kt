/*
 * Starts the lock splash screen from the given activity on each call, whatever Boolean it
 * receives.
 */
package com.torteren.cleaner.screen

import android.content.Intent
import com.torteren.cleaner.lock.activities.main.ActSplashLock

class OpenSplashLockCallback(private val activity: ActBase) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val intent = Intent(activity, ActSplashLock::class.java)
        activity.startActivity(intent)
    }
}
