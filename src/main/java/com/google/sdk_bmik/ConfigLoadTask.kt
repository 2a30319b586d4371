/*
 * Runs the context-based initialization against the ads manager on the IO dispatcher, suspending
 * the caller until it finishes.
 */
package com.google.sdk_bmik

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigLoadTask(
    private val configStore: AdsManager,
    private val context: Context,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ContextInitLambda(configStore, context).invoke(this)
        }
    }
}
