/*
 * Suspending wrapper that fetches the RAM pair from UtilsGetTotalRam's shared instance.
 */
package com.torteren.cleaner.screen.junkfile

import com.torteren.cleaner.data.UtilsGetTotalRam

class RamTotalLoader() {
    suspend fun load(): Pair<Long, Long> {
        return UtilsGetTotalRam.getInstance().getTotalRam(0)
    }
}
