/*
 * Behaves the same as PowerSavingHomeAdsListener: a dismissed ad and an ad that fails to show both
 * push a new power-saving home screen for the stored function and pass on the custom auto-ads
 * flag.
 */
package com.torteren.cleaner.base

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.screen.phoneboost.ActPowerSavingHome
import com.torteren.cleaner.utils.Config

class PowerSavingHomeAdsListener2(
    private val baseFragment: BaseFragment<*>,
    private val mFunction: Config.FUNCTION,
    private val showCustomAutoAds: Boolean,
) : CommonAdsListenerAdapter() {

    /**
     * The network error code is not used, and a failure opens the same screen as a dismiss.
     */
    override fun onAdsShowFail(adNetWorkError: Int) {
        baseFragment.pushScreenWithAnimate(
            ActPowerSavingHome.newInstance(mFunction).apply {
                this.mShowCustomAutoAds = showCustomAutoAds
            },
            ActPowerSavingHome::class.java.name
        )
    }

    /**
     * Events other than these two fall through to the adapter's own handling.
     */
    override fun onAdsDismiss() {
        baseFragment.pushScreenWithAnimate(
            ActPowerSavingHome.newInstance(mFunction).apply {
                this.mShowCustomAutoAds = showCustomAutoAds
            },
            ActPowerSavingHome::class.java.name
        )
    }
}
