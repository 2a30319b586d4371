/*
 * Callback that pushes a new smart charger screen without animation and hands it the custom
 * auto-ads flag, the same as SmartChargerDismissScreen.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.screen.smartCharger.ActSmartCharger

class SmartChargerShowFailScreen(
    private val baseFragment: BaseFragment<*>,
    private val showCustomAutoAds: Boolean,
) : (Boolean) -> Unit{
    /**
     * The showFail value is not read, so every call opens the screen.
     */
    override fun invoke(showFail: Boolean) {
        baseFragment.pushScreen(
            ActSmartCharger.newInstance()
                .also {
                    it.mShowCustomAutoAds = showCustomAutoAds
                },
            ActSmartCharger::class.java.name
        )
    }
}
