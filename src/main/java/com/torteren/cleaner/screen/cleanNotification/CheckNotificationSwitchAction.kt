/*
 * Callable that ticks the setting screen's clean-notification switch, then calls its
 * enableNotification.
 */
package com.torteren.cleaner.screen.cleanNotification

internal class CheckNotificationSwitchAction(private val setting: ActNotifiCleanSetting) : () -> Unit {
    override fun invoke() {
        setting.mBinding?.notifySettingSwCleanNotification?.isChecked = true
        setting.enableNotification()
    }
}
