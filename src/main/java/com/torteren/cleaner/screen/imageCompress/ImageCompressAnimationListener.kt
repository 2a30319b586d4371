/*
 * Connects the end of the compression animation to the result screen. onStop requests an
 * interstitial with the given fragment's activity. Either the fail callback or the dismiss
 * callback pushes FragmentResultCompressImg onto that fragment. Every other ad event keeps
 * CommonAdsListenerAdapter's own implementation and pushes nothing.
 */
package com.torteren.cleaner.screen.imageCompress

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.selmevio.listen.AnimSelmeVioListener

internal class ImageCompressAnimationListener(
    private val fragment: FragmentImageCompress,
) : AnimSelmeVioListener {
    /**
     * When the animation stops, an interstitial is requested before the result screen is shown.
     */
    override fun onStop() {
        SDKBaseController.getInstance().showInterstitialAds(
            fragment.activity, "act_result_selmevio", "act_result_selmevio",
            true, object : CommonAdsListenerAdapter() {
                // If the ad fails to show, the result screen is still pushed, so the flow never
                // stalls on the ad.
                override fun onAdsShowFail(errorCode: Int) {
                    fragment.pushScreen(
                        FragmentResultCompressImg.newInstance(),
                        FragmentResultCompressImg::class.java.name
                    )
                }

                // After the ad closes, the same result screen is pushed as in the failure path.
                override fun onAdsDismiss() {
                    fragment.pushScreen(
                        FragmentResultCompressImg.newInstance(),
                        FragmentResultCompressImg::class.java.name
                    )

                }
            }
        )
    }
}
