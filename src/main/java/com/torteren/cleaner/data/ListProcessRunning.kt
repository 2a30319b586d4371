package com.torteren.cleaner.data

/**
 * The running-apps scan of the process manager is the one of the CPU cooler.
 */
typealias ListProcessRunning = ListAppRunning
