/*
 * Coroutine body that ignores its scope and asks AdsManager to fetch all remote config for the
 * activity.
 */
package com.google.sdk_bmik

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class ActivityInitLambda(val owner: AdsManager, val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.getAllRemoteConfig(activity)
    }
}
