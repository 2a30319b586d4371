/*
 * Suspending extension that returns the receiver's cpuTemperature() value as an Int.
 */
package com.torteren.cleaner.screen.traking

suspend fun ScanTimeCleanForDay.cpuTemp(): Int {
    return cpuTemperature()
}
