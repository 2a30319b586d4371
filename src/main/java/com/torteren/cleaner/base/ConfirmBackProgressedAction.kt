/*
 * Function object that runs its stored callback each time it is invoked.
 */
package com.torteren.cleaner.base

class ConfirmBackProgressedAction(
    private val action: () -> Unit
): () -> Unit{
    override fun invoke() {
        action.invoke()
    }
}
