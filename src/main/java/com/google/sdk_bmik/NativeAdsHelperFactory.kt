/*
 * Creates a new NativeAdmobManager on every invocation.
 */
package com.google.sdk_bmik

internal object NativeAdsHelperFactory : () -> NativeAdmobManager {

    override fun invoke(): NativeAdmobManager {
        return NativeAdmobManager()
    }
}
