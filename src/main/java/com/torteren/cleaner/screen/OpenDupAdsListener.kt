/*
 * Treats ad dismissal and show failure the same way, by registering a callback on the shared
 * MyDupApp instance that opens the deep-clean result screen.
 */
package com.torteren.cleaner.screen

import android.content.Intent
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.selmevio.MainDupFragment
import com.torteren.cleaner.selmevio.MyDupApp
import com.torteren.cleaner.utils.Config

class OpenDupAdsListener(private val activity: ActBase) : CommonAdsListenerAdapter() {
    override fun onAdsShowFail(errorCode: Int) {
        val intent = Intent(activity, MainDupFragment::class.java)
        // Assigning replaces any earlier callbackFun, and the result screen opens only when that
        // callback is invoked.
        MyDupApp.instance.callbackFun = {
            activity.openScreenResult(Config.FUNCTION.DEEP_CLEAN)
        }
    }

    override fun onAdsDismiss() {
        val intent = Intent(activity, MainDupFragment::class.java)
        MyDupApp.instance.callbackFun = {
            activity.openScreenResult(Config.FUNCTION.DEEP_CLEAN)
        }
    }
}
