package com.google.sdk_bmik

/**
 * Reports a load result to a nullable callback: onClicked carries a loaded ad, onShown a failed or
 * closed one, each with the flag left at false.
 */
object AdsCallbackHelper {

    fun onResult(callback: AdsInteractionCallback?, loaded: Boolean) {
        if (loaded) callback?.onClicked(false) else callback?.onShown(false)
    }

    fun onDismiss(callback: AdsInteractionCallback?, flag: Boolean) {
        callback?.onShown(flag)
    }

    fun notifyFinished(callback: AdsInteractionCallback?) = onResult(callback, true)

    fun dispatch(callback: AdsInteractionCallback?) = onResult(callback, true)

    fun reset(callback: AdsInteractionCallback?) = onResult(callback, false)
}
