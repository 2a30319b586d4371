/*
 * A process-wide singleton that measures RAM on the Default dispatcher and returns a Pair of
 * (total, used) bytes. Total comes from Toolbox.getTotalRAM and available memory from
 * ActivityManager.MemoryInfo, and used is their difference. The results are kept in public fields.
 * Before returning, getTotalRam passes the pair to every registered callback on the Main
 * dispatcher. Callbacks stay registered across calls until resetCallBack clears them.
 */
package com.torteren.cleaner.data

import android.app.ActivityManager
import android.content.Context
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.utils.Toolbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UtilsGetTotalRam {

    /**
     * Registering the same listener twice makes it run twice on each measurement.
     */
    private val callbackList = arrayListOf<(Pair<Long,Long>)->Unit>()
    var totalRam:Long = 0
    var useRam:Long = 0

    fun addCallbackListener(callback:(Pair<Long,Long>)->Unit){
        callbackList.add(callback)
    }

    fun resetCallBack(){
        callbackList.clear()
    }

    suspend fun getTotalRam(sleepTime :Long = 0) : Pair<Long, Long> = withContext(Dispatchers.Default) {
        // Thread.sleep blocks a Default worker thread for sleepTime milliseconds rather than
        // suspending the coroutine.
        Thread.sleep(sleepTime)
        totalRam = Toolbox.getTotalRAM()
        useRam = totalRam - getAvaiableRam(MyCleanApp.context())
        var percent = ( useRam.toDouble() / totalRam.toDouble() * 100 ).toInt()
        if(percent > 100){
            percent % 100
        }
        val pairData = Pair(totalRam,useRam)
        // Listeners run on the main thread, one after another in registration order, before the
        // caller receives the pair.
        withContext(Dispatchers.Main){
            callbackList.forEach {
                it.invoke(pairData)
            }
        }
        pairData
    }
    internal fun getAvaiableRam(context: Context):Long{
        val mi = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        // availMem is the system's available memory in bytes, as filled in by getMemoryInfo.
        return mi.availMem
    }

    companion object {
        private var instance: UtilsGetTotalRam? = null

        /**
         * The lock makes concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): UtilsGetTotalRam {
            if (instance == null) {
                instance = UtilsGetTotalRam()
            }

            return instance as UtilsGetTotalRam
        }
    }
}
