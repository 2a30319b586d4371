/*
 * When invoked, shows the exit native ad in viewGroup through a new NativeFan, passing a lambda
 * that runs callback when that ad flow calls back.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.evrelin.data.clean.model.native_ads.NativeFan

internal class ConfigAdsShowNativeExitAdsClosure1x1x1(
    private val viewGroup: ViewGroup?,
    private val activity: Activity,
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        NativeFan().showNativeAdExit(
            viewGroup as View,
            activity,
            { callback?.invoke() }
        )
    }
}
