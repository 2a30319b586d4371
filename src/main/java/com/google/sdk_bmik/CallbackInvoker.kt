/*
 * Adapts an optional Boolean callback to a no-argument function that reports true, and does
 * nothing when the callback is null.
 */
package com.google.sdk_bmik

class CallbackInvoker(private val callback: ((Boolean) -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke(true)
    }
}
