/*
 * Reads the DATA_OPEN_UN_INSTALL flag and a string extra from the activity's intent, ignoring its
 * Boolean argument.
 */
package com.torteren.cleaner.screen

class OpenScreenIntentCallback(private val activity: ActBase) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.intent.getBooleanExtra("DATA_OPEN_UN_INSTALL", false)
        activity.intent.getStringExtra("package recerver data")
    }
}
