/*
 * Small helpers for guarded system service calls.
 */
package com.yandex.metrica.impl.telephony

import android.content.Context
import android.os.Build

object SystemServiceHelper {

    fun isApiLevelAtLeast(level: Int): Boolean = Build.VERSION.SDK_INT >= level

    /**
     * Runs the block on the named system service; a missing service, a service of another type or
     * a failure of the block gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> callSystemServiceSafely(
        block: (T) -> R,
        context: Context,
        serviceName: String,
        whileWhat: String,
        serviceType: String
    ): R? = try {
        (context.getSystemService(serviceName) as T?)?.let(block)
    } catch (e: Throwable) {
        // The cast to T is unchecked, so a service of the wrong type fails only inside block, and
        // that ClassCastException lands here like any other failure.
        null
    }
}
