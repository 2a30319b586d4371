/*
 * Zero-argument function object that returns the application's device name each time it is
 * invoked.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.core.CoreAdsApplication
import kotlin.jvm.internal.Lambda

class DeviceNameProvider(
    private val application: CoreAdsApplication
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        return application.getDeviceName()
    }
}
