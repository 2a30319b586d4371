/*
 * Ignores its result and asks ActSetting for storage permission, with RealTimeProtectionListener
 * as the callback.
 */
package com.torteren.cleaner.screen.setting

internal class StoragePermissionListener(private val setting: ActSetting) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        setting.askPermissionStorage(RealTimeProtectionListener(setting))
    }

}
