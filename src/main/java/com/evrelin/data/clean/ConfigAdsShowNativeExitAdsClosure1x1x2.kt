/*
 * Forwards the exit ad result straight to callback when one is given.
 */
package com.evrelin.data.clean

internal class ConfigAdsShowNativeExitAdsClosure1x1x2(
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
