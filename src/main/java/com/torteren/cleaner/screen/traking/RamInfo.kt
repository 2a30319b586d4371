/*
 * Returns the Pair of Long values from getTotalRam, called with 0L on the shared UtilsGetTotalRam
 * instance.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.data.UtilsGetTotalRam

suspend fun ramInfo(): Pair<Long, Long> {
    return UtilsGetTotalRam.getInstance().getTotalRam(0L)
}
