/*
 * Provides a shared no-argument callback that does nothing when invoked.
 */
package com.google.sdk_bmik

object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
