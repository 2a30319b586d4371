/*
 * Pushes a new game boost screen onto the current main activity's home fragment, whether the ad is
 * dismissed or fails to show.
 */
package com.torteren.cleaner.screen

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.screen.gameboost.ActGameBoost

class OpenGameBoostAdsListener : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(errorCode: Int) {
        // If there is no main activity or its homeFragment is null, the ?. chain skips the push.
        MyCleanApp.getInstance().getMainActivity()?.homeFragment?.pushScreen(
            ActGameBoost.newInstance(),
            ActGameBoost::class.java.name
        )
    }

    override fun onAdsDismiss() {
        MyCleanApp.getInstance().getMainActivity()?.homeFragment?.pushScreen(
            ActGameBoost.newInstance(),
            ActGameBoost::class.java.name
        )
    }
}
