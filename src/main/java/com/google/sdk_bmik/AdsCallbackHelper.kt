/*
 * Helpers that map an outcome onto AdsInteractionCallback and do nothing when the callback is
 * null.
 */
package com.google.sdk_bmik

/**
 * Reports a load result to a nullable callback: onSucceeded carries a loaded ad, onFailed a failed or
 * closed one, each with the flag left at false.
 */
object AdsCallbackHelper {

    fun onResult(callback: AdsInteractionCallback?, loaded: Boolean) {
        if (loaded) callback?.onSucceeded(false) else callback?.onFailed(false)
    }

    /**
     * Unlike onResult, passes the caller's flag through to onFailed.
     */
    fun onDismiss(callback: AdsInteractionCallback?, flag: Boolean) {
        callback?.onFailed(flag)
    }

    fun notifyFinished(callback: AdsInteractionCallback?) = onResult(callback, true)

    /**
     * notifyFinished and dispatch behave the same, and both report success.
     */
    fun dispatch(callback: AdsInteractionCallback?) = onResult(callback, true)

    fun reset(callback: AdsInteractionCallback?) = onResult(callback, false)
}
