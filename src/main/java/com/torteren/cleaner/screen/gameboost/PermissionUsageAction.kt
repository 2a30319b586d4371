/*
 * Ignores the grant result and asks the boost screen for the usage-setting permission, passing a
 * hide-notification callback and 200L.
 */
package com.torteren.cleaner.screen.gameboost

internal class PermissionUsageAction(
    private val boost: ActGameBoost,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        boost.askPermissionUsageSetting(
            HideNotificationAction(boost),
            200L,
        )
    }
}
