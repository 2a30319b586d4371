/*
 * Callback that, whatever result it receives, turns on the real-time protection switch in the
 * setting screen and stores that setting as true.
 */
package com.torteren.cleaner.screen.setting

import com.torteren.cleaner.utils.PreferenceUtils

internal class RealTimeProtectionListener(private val setting: ActSetting) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        setting.mBinding?.settingActivityNotification?.swProtectionRealTime?.isChecked = true
        PreferenceUtils.getInstance().protectionRealTime = true
    }
}
