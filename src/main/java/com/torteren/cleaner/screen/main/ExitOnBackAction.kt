/*
 * Back-press handler whose every invocation delegates to
 * ActExit.exitApplicationAndRemoveFromRecent with the activity given at construction.
 */
package com.torteren.cleaner.screen.main

import androidx.fragment.app.FragmentActivity

import com.torteren.cleaner.screen.ActExit

// Action when back is pressed
class ExitOnBackAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        ActExit.exitApplicationAndRemoveFromRecent(activity)
    }
}
