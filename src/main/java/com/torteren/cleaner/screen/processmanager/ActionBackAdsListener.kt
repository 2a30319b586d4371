/*
 * Runs the given back action when an ad fails to show or when it is dismissed, so navigation goes
 * on either way.
 */
package com.torteren.cleaner.screen.processmanager

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

internal class ActionBackAdsListener(
    private val actionBack: () -> Unit
) : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(errorCode: Int) {
        actionBack.invoke()
    }

    override fun onAdsDismiss() {
        actionBack.invoke()
    }
}
