/*
 * Unlike the other show blocks, this one does not suspend or read a config. It calls loadNativeAds
 * with screen as both screen and tracking screen, and passes false where the banner path passes
 * true.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.view.ViewGroup
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType

/**
 * Shows the exit native ad in the exit dialog's container, from the cache when one was loaded.
 */
internal class ShowNativeExitCoroutine(
    private val controller: SDKBaseController,
    private val screen: String,
    private val activity: Activity,
    private val viewContain: ViewGroup?,
    private val callback: CustomSDKAdsListenerAdapter?,
    private val layoutType: AdsLayoutType
) {
    operator fun invoke() {
        controller.loadNativeAds(activity, viewContain, screen, screen, layoutType, false, callback)
    }
}
