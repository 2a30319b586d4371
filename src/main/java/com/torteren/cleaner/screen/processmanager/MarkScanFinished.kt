/*
 * Ends the scan, and plays the done animation unless the counter animation is still running.
 */
package com.torteren.cleaner.screen.processmanager

internal fun ProcessManagerFragment.markScanFinished() {
    mIsScanRunning = false
    if (!mIsAnimationRunning) {
        playAnimationDone()
    }
}
