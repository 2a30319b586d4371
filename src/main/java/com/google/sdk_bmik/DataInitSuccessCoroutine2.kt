/*
 * Runs the stored init-success action, then clears the listener so repeated calls do nothing.
 */
package com.google.sdk_bmik

internal class DataInitSuccessCoroutine2(private val controller: AdsManager) {
    fun runOnDataInitSuccess() {
        controller.onDataInitSuccessListener?.let { it.action?.invoke() }
        controller.onDataInitSuccessListener = null
    }
}
