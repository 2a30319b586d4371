/*
 * Forwards a rewarded ad show failure to onAdsShowFail when one is given.
 */
package com.evrelin.data.clean

internal class ConfigAdsShowRewardedAdsClosure2(
    private val onAdsShowFail: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onAdsShowFail?.invoke()
    }
}
