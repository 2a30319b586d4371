/*
 * A no-argument callback that does nothing but run the fail action it holds.
 */
package com.evrelin.data.clean

class ConfigAdsLoadNativeAdsClosure1x2x5(private val loadFailAction : ()->Unit) :()->Unit{
    override fun invoke() {
        loadFailAction.invoke()
    }
}
