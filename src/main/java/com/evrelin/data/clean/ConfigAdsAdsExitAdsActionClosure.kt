/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.evrelin.data.clean

internal object ConfigAdsAdsExitAdsActionClosure : () -> Unit {
    override fun invoke() {
    }
}
