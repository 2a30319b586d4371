/*
 * Invoking this calls the optional Boolean callback with true, or does nothing when it is null.
 */
package com.evrelin.data.clean

internal class ConfigAdsCheckExitsFullOrOpenAdsClosure(
    private val callbackFail: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (callbackFail != null) callbackFail.invoke(true)
    }
}
