/*
 * Callable that cancels notification 10002 through NotificationUtil, if its instance exists, then
 * unticks the setting screen's clean-notification switch.
 */
package com.torteren.cleaner.screen.cleanNotification

import com.torteren.cleaner.service.NotificationUtil

internal class UncheckNotificationSwitchAction(private val setting: ActNotifiCleanSetting) : () -> Unit {
    override fun invoke() {
        NotificationUtil.instance?.cancelNotificationClean(10002)
        setting.mBinding?.notifySettingSwCleanNotification?.isChecked = false
    }
}
