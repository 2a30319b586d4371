/*
 * Boolean callback that ignores its argument; instance is a shared reusable copy.
 */
package com.google.sdk_bmik

class NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit

    companion object {
        val instance = NoOpBooleanCallback()
    }
}
