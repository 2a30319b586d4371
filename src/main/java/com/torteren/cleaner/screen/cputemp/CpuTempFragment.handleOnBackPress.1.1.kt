/*
 * Runs the supplied back action when the ad fails to show or is dismissed.
 */
package com.torteren.cleaner.screen.cputemp

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

internal class BackPressAdListener(
    private val actionBack: () -> Unit
) : CommonAdsListenerAdapter() {
    /**
     * The error code is ignored, so any failure still triggers the back action.
     */
    override fun onAdsShowFail(errorCode: Int) {
        actionBack()
    }

    override fun onAdsDismiss() {
        actionBack()
    }
}
