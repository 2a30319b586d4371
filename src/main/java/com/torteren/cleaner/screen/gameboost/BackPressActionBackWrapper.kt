/*
 * Wraps a back callback as a function that forwards each call to it.
 */
package com.torteren.cleaner.screen.gameboost

internal class BackPressActionBackWrapper(
    private val actionBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        actionBack.invoke()
    }
}
