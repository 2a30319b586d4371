/*
 * Adapts a nullable Boolean callback into a no-argument function that passes true.
 */
package com.google.sdk_bmik

class CallbackWrapper(
    private val callback: ((Boolean?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(true)
    }
}
