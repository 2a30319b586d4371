package com.google.sdk_bmik

/**
 * Adapts a AdsInteractionCallback to a plain () -> Unit so it can be stored in function-typed slots.
 */
internal class CallbackInvokeLambda(
    private val callback: AdsInteractionCallback
) : Function0<Unit> {

    override fun invoke() {
        callback.onFailed(false)
    }
}
