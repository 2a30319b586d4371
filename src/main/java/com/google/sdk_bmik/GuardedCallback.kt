/*
 * Wraps an AdsStateCallback so that at most one event reaches it. Either event marks cancelled,
 * and the callback is dropped from the shared Ref once it has been used.
 */
package com.google.sdk_bmik

import kotlin.jvm.internal.Ref

class GuardedCallback(
    private val cancelled: Ref.BooleanRef,
    private val callback: Ref.ObjectRef<AdsStateCallback?>,
    private val ready: Ref.BooleanRef
) : AdsStateCallback {
    override fun onReady() {
        cancelled.element = true
        callback.element?.let {
            it.onReady()
            callback.element = null
        }
    }

    override fun onResult(flag: Boolean) {
        cancelled.element = true
        // A result is forwarded only once ready is set. Otherwise the callback stays in place for
        // a later onReady.
        if (ready.element) {
            callback.element?.let {
                it.onResult(flag)
                callback.element = null
            }
        }
    }
}
