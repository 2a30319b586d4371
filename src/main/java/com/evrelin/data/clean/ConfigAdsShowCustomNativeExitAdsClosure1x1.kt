package com.evrelin.data.clean

/**
 * Stateless singleton listener; invoking it has no effect, so one instance serves everywhere.
 */
internal object ConfigAdsShowCustomNativeExitAdsClosure1x1 : () -> Unit {
    override fun invoke() {
        //Do nothing
    }
}
