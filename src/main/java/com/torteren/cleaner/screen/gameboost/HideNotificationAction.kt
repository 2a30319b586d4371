/*
 * Boolean callback that ticks the hide-notification checkbox on the boost screen and stores that
 * setting as enabled.
 */
package com.torteren.cleaner.screen.gameboost

import com.torteren.cleaner.utils.PreferenceUtils

internal class HideNotificationAction(
    private val boost: ActGameBoost,
) : (Boolean) -> Unit {
    /**
     * The argument is ignored; both steps always set true.
     */
    override fun invoke(value: Boolean) {
        boost.mBinding?.gameBoostCbHideNotification?.isChecked = true
        PreferenceUtils.getInstance().isHideNotification = true
    }
}
