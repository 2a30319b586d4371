/*
 * Suspending wrapper that returns the shared UtilsGetTotalRam instance's Pair from
 * getTotalRam(0L).
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.data.UtilsGetTotalRam

class RamInfoScan() {

    suspend fun ramInfo() :Pair<Long, Long>{
       return UtilsGetTotalRam.getInstance().getTotalRam(0L);
    }

}
