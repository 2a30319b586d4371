package com.torteren.cleaner.screen.main

import androidx.fragment.app.FragmentActivity

import com.torteren.cleaner.screen.ActExit

// Class for the ad action when it fails to show
class ExitOnAdFailAction(private val activity: FragmentActivity) : () -> Unit {
    /**
     * If the ad cannot be shown, the app closes and drops out of recents.
     */
    override fun invoke() {
        ActExit.exitApplicationAndRemoveFromRecent(activity)
    }
}
