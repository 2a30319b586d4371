/*
 * Returns getTotalApp's Long count from a new ListBoostTask constructed with null.
 */
package com.torteren.cleaner.screen.traking

import com.torteren.cleaner.data.ListBoostTask

suspend fun totalAppCount(): Long {
    return ListBoostTask(null).getTotalApp()
}
