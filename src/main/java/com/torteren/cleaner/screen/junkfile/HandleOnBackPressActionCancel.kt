/*
 * Singleton no-argument callback; calling its invoke has no effect.
 */
package com.torteren.cleaner.screen.junkfile

object HandleOnBackPressActionCancel : () -> Unit {
    override fun invoke() {

    }
}
