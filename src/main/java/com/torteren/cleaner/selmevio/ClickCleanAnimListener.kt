/*
 * Ends the deep-clean animation by offering an interstitial ad. onStop itself opens nothing: the
 * result screen is pushed from the ad callbacks, so it appears only once the ad is dismissed or
 * fails to show. Both callbacks build the message from the fragment's totalCleaned.
 */
package com.torteren.cleaner.selmevio

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.R
import com.torteren.cleaner.selmevio.listen.AnimSelmeVioListener
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.Toolbox

/**
 * Once the clean animation stops, an interstitial is shown, and the result screen opens only after
 * that ad finishes.
 */
class ClickCleanAnimListener(private val fragment: DuplicateFragment) : AnimSelmeVioListener {
    override fun onStop() {
        SDKBaseController.getInstance().showInterstitialAds(
            fragment.activity, "act_result_selmevio",
            "act_result_selmevio", true,
            object : CommonAdsListenerAdapter() {
                // Both the dismiss and show-fail callbacks open the result screen, so the flow
                // continues whether or not an ad appears.
                override fun onAdsDismiss() {
                    // junk_files_disposed must hold one placeholder, which gets totalCleaned
                    // formatted by Toolbox.formatSize.
                    val message = String.format(
                        fragment.getStringRes(R.string.junk_files_disposed),
                        Toolbox.formatSize(fragment.totalCleaned).toString()
                    )
                    val act = ActResult.newInstance(Config.FUNCTION.DEEP_CLEAN, message)
                    // The result screen is told not to show its own auto ad, since one was just
                    // offered.
                    act.mShowCustomAutoAds = false
                    // Pushed with the result class name as its tag, as the other screens are
                    // pushed.
                    fragment.pushScreen(act, ActResult::class.java.getName())
                }

                // errorCode is not read; a failed show leads to the same screen as a dismissed ad.
                override fun onAdsShowFail(errorCode: Int) {
                    val message = String.format(
                        fragment.getStringRes(R.string.junk_files_disposed),
                        Toolbox.formatSize(fragment.totalCleaned).toString()
                    )
                    val act = ActResult.newInstance(Config.FUNCTION.DEEP_CLEAN, message)
                    act.mShowCustomAutoAds = false
                    fragment.pushScreen(act, ActResult::class.java.getName())
                }
            })
    }

}
