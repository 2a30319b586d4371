package com.google.sdk_bmik

/**
 * Adapts a LoadCallback to a plain () -> Unit so it can be stored in function-typed slots.
 */
internal class CallbackInvokeLambda(
    private val callback: LoadCallback
) : Function0<Unit> {

    override fun invoke() {
        callback.invokeCallback()
    }
}
