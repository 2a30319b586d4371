/*
 * Forwards the rewarded ad dismissal to onAdsDismiss when one is given.
 */
package com.evrelin.data.clean

internal class ConfigAdsShowRewardedAdsClosure(
    private val onAdsDismiss: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onAdsDismiss?.invoke()
    }
}
