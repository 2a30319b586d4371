/*
 * Ignores the Boolean it gets, stores the uninstall-scan preference as true and checks the
 * matching switch on the setting screen.
 */
package com.torteren.cleaner.screen.setting

import com.torteren.cleaner.utils.PreferenceUtils

internal class ScanUninstallListener(private val setting: ActSetting) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        PreferenceUtils.getInstance().scanUninstaillApk = true
        setting.mBinding?.settingActivityReminder?.swUninstallScan?.isChecked = true
    }
}
