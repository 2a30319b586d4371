/*
 * A shared function object that does nothing when invoked.
 */
package com.google.sdk_bmik

internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
