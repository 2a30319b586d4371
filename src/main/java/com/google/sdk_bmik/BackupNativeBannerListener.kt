/*
 * Adapter that relays load success and failure to a wrapped listener and does nothing when that
 * listener is null; other adapter events keep the base behaviour.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter

/**
 * Passes the result of a backup native banner on to the caller's listener.
 */
internal class BackupNativeBannerListener(
    private val listener: CustomSDKAdsListenerAdapter?
) : CustomSDKAdsListenerAdapter() {
    override fun onAdsLoaded() {
        listener?.onAdsLoaded()
    }

    override fun onAdsLoadFail() {
        listener?.onAdsLoadFail()
    }
}
