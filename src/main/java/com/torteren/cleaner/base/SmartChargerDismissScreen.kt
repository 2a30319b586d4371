/*
 * Callback that pushes a new smart charger screen and passes on the custom auto-ads flag, using
 * pushScreen rather than pushScreenWithAnimate.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.screen.smartCharger.ActSmartCharger

class SmartChargerDismissScreen(
    private val baseFragment: BaseFragment<*>,
    private val showCustomAutoAds: Boolean,
) : (Boolean) -> Unit{
    /**
     * The dismiss argument is ignored, so true and false both open a fresh screen.
     */
    override fun invoke(dismiss: Boolean) {
        baseFragment.pushScreen(
            ActSmartCharger.newInstance()
                .also {
                    it.mShowCustomAutoAds = showCustomAutoAds
                },
            ActSmartCharger::class.java.name
        )
    }
}
