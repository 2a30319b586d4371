/*
 * Function object that forwards each invocation to the cancel callback it was built with.
 */
package com.torteren.cleaner.base

class ConfirmBackCancelAction(
    private val actionCancel: () -> Unit
): () -> Unit{
    override fun invoke() {
        actionCancel.invoke()
    }
}
