/*
 * Wraps a back callback as a function object that forwards each call unchanged.
 */
package com.torteren.cleaner.base

class ConfirmBackAction(
    private val actionBack: () -> Unit
): () -> Unit{
    override fun invoke() {
        actionBack.invoke()
    }
}
