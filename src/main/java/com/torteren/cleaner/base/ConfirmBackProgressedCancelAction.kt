/*
 * Forwards each call to an optional cancel callback, and does nothing when that callback is null.
 */
package com.torteren.cleaner.base

class ConfirmBackProgressedCancelAction(
    private val actionCancel: (() -> Unit)?
): () -> Unit{
    override fun invoke() {
        actionCancel?.invoke()
    }
}
