/*
 * Reads the current battery charge percentage from the system BatteryManager, returning 0 when
 * that service cannot be obtained.
 */
package com.torteren.cleaner.screen.phoneboost

import android.content.Context
import android.os.BatteryManager

import com.torteren.cleaner.MyCleanApp

internal suspend fun batteryPercent(): Int {
    val mgr = MyCleanApp.context().getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
    return mgr?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
}
