/*
 * Writes load state into Ref holders shared with the code that created it. Either callback marks
 * the ad loaded. onReady always forwards to the pending callback and clears it; onResult does so
 * only when showAfterLoad is set, then logs.
 */
package com.google.sdk_bmik

import kotlin.jvm.internal.Ref

internal class SequentialAdsCallback(
    private val loadedFlag: Ref.BooleanRef,
    private val pendingAd: Ref.ObjectRef<AdsStateCallback?>,
    private val showAfterLoad: Ref.BooleanRef
) : AdsStateCallback {
    override fun onReady() {
        loadedFlag.element = true
        pendingAd.element?.onReady()
        pendingAd.element = null
    }

    override fun onResult(loaded: Boolean) {
        loadedFlag.element = true
        if (showAfterLoad.element) {
            pendingAd.element?.onReady()
            pendingAd.element = null
        }
        AdsLogger.log("AppOpenAdmob loadFirstAds fetAdsSequent, onAdsLoadFail")
    }
}
