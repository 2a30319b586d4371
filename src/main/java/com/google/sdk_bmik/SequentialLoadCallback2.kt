/*
 * Both outcomes of a floor lead to the same check, because success is judged from the loader's
 * loadedAds and not from the callback argument. While no loaded ad exists, loadNextSequential is
 * called again with the shared iterator. The loading flag is cleared only when an ad is found.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.AdsFloorDetail

/**
 * Moves a sequential banner floor load on after each floor: done once a floor holds a loaded ad,
 * else the next floor is tried.
 */
internal class SequentialLoadCallback2(
    private val loader: AdMobBannerLoader,
    private val floors: Iterator<AdsFloorDetail>,
    private val activity: Activity,
    private val trackingScreen: String,
    private val screen: String,
    private val callback: AdsInteractionCallback?,
    private val adsListener: FlagController?
) : AdsInteractionCallback {

    override fun onFailed(value: Boolean) = next()

    override fun onSucceeded(value: Boolean) = next()

    private fun next() {
        if (loader.loadedAds.any { it.isLoaded }) {
            loader.setAdsLoading(false)
            AdsCallbackHelper.onResult(callback, true)
        } else {
            loader.loadNextSequential(floors, activity, trackingScreen, screen, callback, adsListener)
        }
    }
}
