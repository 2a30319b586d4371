/*
 * Wraps an optional success callback as a function; null makes calls no-ops.
 */
package com.torteren.cleaner.viewmodel

internal class PasteTaskTrashCallback(private val callbackDone: ((success: Boolean) -> Unit)?) :
    ((Boolean) -> Unit) {
    override fun invoke(done: Boolean) {
        callbackDone?.invoke(done)
    }
}
