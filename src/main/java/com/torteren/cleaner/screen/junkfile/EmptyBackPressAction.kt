/*
 * Shared no-op callback for cases where pressing back should do nothing.
 */
package com.torteren.cleaner.screen.junkfile

object EmptyBackPressAction : () -> Unit {
    override fun invoke() {
    }
}
