/*
 * Callback object that forwards each call to the wrapped back action.
 */
package com.torteren.cleaner.screen.phoneboost

internal class BackPressBackWrapper(
    private val actionBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        actionBack.invoke()
    }
}
