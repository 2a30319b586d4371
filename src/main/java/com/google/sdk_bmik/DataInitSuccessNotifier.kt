/*
 * Runs the manager's pending data-init action, if set, then clears the listener, so a repeat call
 * runs nothing.
 */
package com.google.sdk_bmik

class DataInitSuccessNotifier(
    private val manager: AdsManager,
) {

    fun notifySuccess() {
        val callback = manager.onDataInitSuccessListener
        if (callback != null) {
            callback.action?.invoke()
        }
        manager.onDataInitSuccessListener = null
    }
}
