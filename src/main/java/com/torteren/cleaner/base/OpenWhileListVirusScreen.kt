/*
 * Singleton callback with an empty invoke, so calling it has no effect.
 */
package com.torteren.cleaner.base

object OpenWhileListVirusScreen : () -> Unit {

    override fun invoke() {
    }
}
