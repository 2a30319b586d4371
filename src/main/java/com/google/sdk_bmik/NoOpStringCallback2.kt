/*
 * Shared do-nothing (String) -> Unit callback, reused through instance.
 */
package com.google.sdk_bmik

class NoOpStringCallback2 : (String) -> Unit {
    override fun invoke(it: String) {}
    companion object {
        val instance = NoOpStringCallback2()
    }
}
