/*
 * Exposes the fragment's setViewAfterScan as an extension, with no logic of its own.
 */
package com.torteren.cleaner.screen.cputemp

internal fun CpuTempFragment.showViewAfterScan() {
    setViewAfterScan()
}
