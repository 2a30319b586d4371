/*
 * Reads the activity's memory detail into a shared reference and returns a failed Result instead
 * of propagating anything thrown.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.utils.UtilsAds
import kotlin.jvm.internal.Ref

internal class MemoryDetailFetcher(
    private val memoryDetail: Ref.ObjectRef<Any?>,
    private val activity: Activity,
) {
    suspend fun fetch(): Result<Unit> {
        return runCatching {
            memoryDetail.element = UtilsAds.getMemoryDetail(activity)
        }
    }
}
