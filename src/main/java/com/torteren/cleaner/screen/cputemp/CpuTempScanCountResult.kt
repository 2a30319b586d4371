/*
 * Formats listSizeStop into the process-manager result string and passes it to
 * finishAnimationDone.
 */
package com.torteren.cleaner.screen.cputemp

import com.torteren.cleaner.R

internal fun CpuTempFragment.showScanCountResult() {
    val message = String.format(
        getStringRes(R.string.result_content_process_manager),
        listSizeStop
    )
    finishAnimationDone(message)
}
