/*
 * Chains sequential native floor loading. Each failure calls loadAdsSequence again with the same
 * shared iterator, so loading goes on from where that iterator stands. Success reaches the outer
 * callback, and flagController is passed through unchanged.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.model.dto.AdsFloorDetail

/**
 * The result of one native floor: a loaded ad ends the sequence, a failure goes on with the next
 * floor of the same iterator.
 */
internal class NextFloorLoadCallback(
    private val owner: NativeAdmobManager,
    private val floors: Iterator<AdsFloorDetail>,
    private val activity: Activity,
    private val trackingScreen: String,
    private val idScreen: String,
    private val callback: AdsInteractionCallback?,
    private val flagController: FlagController?
) : AdsInteractionCallback {

    override fun onFailed(value: Boolean) {
        owner.loadAdsSequence(floors, activity, trackingScreen, idScreen, callback, flagController)
    }

    override fun onSucceeded(value: Boolean) {
        callback?.onSucceeded(value)
    }
}
