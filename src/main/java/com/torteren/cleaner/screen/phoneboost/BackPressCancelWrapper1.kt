/*
 * Callback object that forwards each call to the wrapped cancel action.
 */
package com.torteren.cleaner.screen.phoneboost

internal class BackPressCancelWrapper1(
    private val actionCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        actionCancel.invoke()
    }
}
