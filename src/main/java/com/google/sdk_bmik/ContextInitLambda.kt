/*
 * Coroutine body that ignores its scope and asks AdsManager to fetch all remote config for the
 * context.
 */
package com.google.sdk_bmik

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ContextInitLambda(val owner: AdsManager, val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.getAllRemoteConfig(context)
    }
}
