/*
 * Returns the instance held in MaxInterstitialManager.instance on each call.
 */
package com.google.sdk_bmik

internal class SingletonAccessor {

    fun getInstance(): MaxInterstitialManager {
        return MaxInterstitialManager.instance
    }
}
