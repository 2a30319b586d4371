/*
 * Callback that takes a Boolean and opens the battery information screen on the held fragment,
 * tagged by class name.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.screen.battery.ActBatteryInfor

class OpenBatteryInforScreen(
    private val baseFragment: BaseFragment<*>,
) : (Boolean) -> Unit {
    /**
     * The Boolean is ignored, and every call pushes a new screen with animation.
     */
    override fun invoke(p1: Boolean) {
        baseFragment.pushScreenWithAnimate(
            ActBatteryInfor.newInstance(),
            ActBatteryInfor::class.java.name
        )
    }
}
