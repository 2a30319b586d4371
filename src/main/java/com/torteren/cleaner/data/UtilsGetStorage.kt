/*
 * Measures the external storage directory with StatFs on the Default dispatcher and returns a Pair
 * of (total bytes, used bytes). Used bytes are derived as total minus available. If either StatFs
 * read throws, that helper returns 0 instead.
 */
package com.torteren.cleaner.data

import android.os.Environment
import android.os.StatFs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UtilsGetStorage() {

    private var totalMemory : Long = 0
    private var useMemory :Long = 0

    suspend fun getTotalData() : Pair<Long, Long> = withContext(Dispatchers.Default) {
        totalMemory = getTotalMemoryStorage()
        // With a block size of 4096, 1000 blocks in total and 400 available, total is 4,096,000
        // bytes and used is 4,096,000 − 1,638,400 = 2,457,600 bytes.
        useMemory = totalMemory - getMemoryStorageAvailable()
        val percent = ( useMemory.toDouble() / totalMemory.toDouble() * 100 ).toInt()
        if(percent > 100){
            percent % 100
        }

        Pair(totalMemory, useMemory)
    }

    @Suppress("DEPRECATION")
    private fun getTotalMemoryStorage() : Long {
        return try{
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            // Converting blockSize to Long first makes the whole product Long, so large volumes do
            // not overflow Int.
            val bytesAvailable = stat.blockSize.toLong() * stat.blockCount
            bytesAvailable
        } catch (e:Exception) {
            0
        }
    }

    @Suppress("DEPRECATION")
    private fun getMemoryStorageAvailable() : Long {
        try{
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val bytesAvailable = stat.blockSize.toLong() * stat.availableBlocks.toLong()
            return bytesAvailable
        } catch (e:Exception) {
            return 0
        }
    }
}
