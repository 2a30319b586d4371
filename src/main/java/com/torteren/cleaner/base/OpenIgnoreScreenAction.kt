/*
 * Singleton no-argument callback whose invoke does nothing when it is called.
 */
package com.torteren.cleaner.base

object OpenIgnoreScreenAction: () -> Unit {
    override fun invoke() {
    }
}
