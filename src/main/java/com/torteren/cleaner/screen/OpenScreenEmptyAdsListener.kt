/*
 * Ignores both ad outcomes, for callers that need a listener but no follow-up.
 */
package com.torteren.cleaner.screen

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

class OpenScreenEmptyAdsListener : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(errorCode: Int) {
    }

    override fun onAdsDismiss() {
    }
}
