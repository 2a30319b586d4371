/*
 * Wraps a cancel callback as a function that forwards each call to it.
 */
package com.torteren.cleaner.screen.gameboost

internal class BackPressActionCancelWrapper(
    private val actionCancel: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        actionCancel.invoke()
    }
}
