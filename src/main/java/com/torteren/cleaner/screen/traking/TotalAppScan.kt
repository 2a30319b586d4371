/*
 * Returns getTotalApp from a new ListBoostTask created with null on every call.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.data.ListBoostTask

class TotalAppScan() {

    fun totalApp() : Long{
        return ListBoostTask(null).getTotalApp()
    }
}
