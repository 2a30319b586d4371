/*
 * Bridges LevelPlay banner events to callbacks supplied by the caller and to a FlagController. The
 * load and fail callbacks sit in Ref.ObjectRef holders shared with the creator, and each is
 * invoked and then nulled. A repeated load or failure event therefore does nothing unless the
 * holder is filled again.
 */
package com.google.sdk_bmik

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import kotlin.jvm.internal.Ref

class BannerAdListener(
    private val loadCallback: Ref.ObjectRef<Function0<Unit>?>,
    private val failCallback: Ref.ObjectRef<Function0<Unit>?>,
    private val adsCallback: FlagController
) : LevelPlayBannerListener {

    override fun onAdLoaded(adInfo: AdInfo) {
        loadCallback.element?.invoke()
        loadCallback.element = null
    }

    override fun onAdLoadFailed(error: IronSourceError) {
        failCallback.element?.invoke()
        failCallback.element = null
    }

    /**
     * Clicks and screen dismissals both pass false to the controller. Left-application and
     * screen-presented events are ignored.
     */
    override fun onAdClicked(adInfo: AdInfo) {
        adsCallback.setLoading(false)
    }

    override fun onAdLeftApplication(adInfo: AdInfo) {
    }

    override fun onAdScreenPresented(adInfo: AdInfo) {
    }

    override fun onAdScreenDismissed(adInfo: AdInfo) {
        adsCallback.setLoaded(false)
    }
}
