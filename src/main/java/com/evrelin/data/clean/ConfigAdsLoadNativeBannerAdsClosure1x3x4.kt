/*
 * Turns a nullable ctrLive into a plain callback that does nothing when it is null.
 */
package com.evrelin.data.clean

internal class ConfigAdsLoadNativeBannerAdsClosure1x3x4(
    private val ctrLive: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        ctrLive?.invoke()
    }

}
