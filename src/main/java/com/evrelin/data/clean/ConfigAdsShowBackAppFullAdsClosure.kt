/*
 * Forwards the back-to-app full ad completion to callbackDone when one is given.
 */
package com.evrelin.data.clean

internal class ConfigAdsShowBackAppFullAdsClosure(
    private val callbackDone: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callbackDone?.invoke()
    }
}
