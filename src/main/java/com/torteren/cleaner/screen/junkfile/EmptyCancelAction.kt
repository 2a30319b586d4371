/*
 * Shared no-op callback for cases where a cancel action should do nothing.
 */
package com.torteren.cleaner.screen.junkfile

object EmptyCancelAction : () -> Unit {
    override fun invoke() {
    }
}
