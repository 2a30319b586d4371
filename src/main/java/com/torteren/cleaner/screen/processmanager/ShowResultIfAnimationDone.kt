/*
 * Shows the scan results now, unless the counter animation is still running.
 */
package com.torteren.cleaner.screen.processmanager

internal fun ProcessManagerFragment.showResultIfAnimationDone() {
    if (!mIsAnimationRunning) {
        setViewAfterScan()
    }
}
