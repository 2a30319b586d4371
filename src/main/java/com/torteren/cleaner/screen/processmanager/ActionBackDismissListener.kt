/*
 * Runs the supplied back action on ad show failure or dismissal; being private, it is visible only
 * within this file.
 */
package com.torteren.cleaner.screen.processmanager

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

private class ActionBackDismissListener(
    private val actionBack: () -> Unit
) : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(errorCode: Int) {
        actionBack.invoke()
    }

    override fun onAdsDismiss() {
        actionBack.invoke()
    }
}
