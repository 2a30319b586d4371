/*
 * Ad listener that runs the given back action when an ad is dismissed and also when it fails to
 * show, so both outcomes lead to the same action.
 */
package com.torteren.cleaner.screen.junkfile

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

class HandleOnBackPressAdsListener1(val actionBack : () -> Unit) : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(error: Int) {
        actionBack.invoke()
    }

    override fun onAdsDismiss() {
        actionBack.invoke()
    }
}
