/*
 * Factory that builds a new NativeMaxAdsManager on each call, with INSTANCE as a shared factory.
 */
package com.google.sdk_bmik

internal class DefaultFactoryLambda : () -> NativeMaxAdsManager {
    override fun invoke(): NativeMaxAdsManager {
        return NativeMaxAdsManager()
    }

    companion object {
        val INSTANCE = DefaultFactoryLambda()
    }
}
