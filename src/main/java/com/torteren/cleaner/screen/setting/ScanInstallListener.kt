/*
 * Ignores the Boolean it gets, stores the install-scan preference as true and checks the matching
 * switch on the setting screen.
 */
package com.torteren.cleaner.screen.setting

import com.torteren.cleaner.utils.PreferenceUtils

internal class ScanInstallListener(private val setting: ActSetting) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        PreferenceUtils.getInstance().scaninstaillApk = true
        setting.mBinding?.settingActivityReminder?.swInstallScan?.isChecked = true
    }
}
