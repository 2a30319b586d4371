/*
 * Singleton no-argument function object whose invoke does nothing when called.
 */
package com.torteren.cleaner.screen.junkfile

object HandleOnBackPressActionBack : () -> Unit {
    override fun invoke() {

    }
}
