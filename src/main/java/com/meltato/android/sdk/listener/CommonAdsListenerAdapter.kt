/*
 * Every method body is empty, so a subclass needs to override only the events it uses.
 */
package com.meltato.android.sdk.listener

/**
 * CommonAdsListener with empty bodies, so callers override only the events they need.
 */
open class CommonAdsListenerAdapter : CommonAdsListener {
    /**
     * These two hooks are extras, not part of CommonAdsListener.
     */
    open fun onAdsPreShow() {}
    open fun onAdsShowSuccess(adNetworkShow: String?) {}
    override fun onAdReady(adsSdkType: Int) {}
    override fun onAdsShowed(adsSdkType: Int) {}
    override fun onAdsShowFail(errorCode: Int) {}
    override fun onAdsDismiss() {}
}
