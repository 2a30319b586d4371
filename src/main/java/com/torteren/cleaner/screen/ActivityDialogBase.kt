/*
 * Gives dialog-style activities helpers for window placement, a string lookup that never throws,
 * closing without a recents entry, and reading the app-wide foreground flag.
 */
package com.torteren.cleaner.screen

import androidx.appcompat.app.AppCompatActivity
import com.torteren.cleaner.MyCleanApp

/**
 * Base of the activities shown as dialogs (charger plugged, app installed, reminders).
 */
open class ActivityDialogBase : AppCompatActivity() {

    fun setGravityDialog(gravity: Int) {
        window?.setGravity(gravity)
    }

    fun getStringRes(res: Int): String {
        // A missing resource id yields an empty string instead of an exception.
        return try {
            resources.getString(res)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Closes the dialog and leaves no entry of it in the recent apps.
     */
    fun finishAndRemoveFromRecent() {
        finishAndRemoveTask()
    }

    /**
     * True while the app is in the foreground.
     */
    fun isApplicationDisplay(): Boolean {
        return MyCleanApp.getInstance().mIsOnForeground
    }
}
