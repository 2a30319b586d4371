/*
 * Fills a shared ref with the activity's memory details from UtilsAds; a failure becomes a failed
 * Result and leaves the ref unchanged.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.app.ActivityManager
import com.meltato.android.sdk.utils.UtilsAds
import kotlin.jvm.internal.Ref

class MemoryDetailCoroutine(val memoryRef: Ref.ObjectRef<ActivityManager.MemoryInfo?>, private val activity: Activity) {

    suspend fun invokeSuspend(): Result<Unit> {
        return runCatching {
            memoryRef.element =
                UtilsAds.getMemoryDetail(this.activity)
        }
    }


}
