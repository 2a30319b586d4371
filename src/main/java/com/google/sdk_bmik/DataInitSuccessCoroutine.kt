/*
 * Runs AdsManager's pending data-init-success action, then clears it so a repeat call does
 * nothing.
 */
package com.google.sdk_bmik

internal class DataInitSuccessCoroutine(private val controller: AdsManager) {
    fun invoke() {
        controller.onDataInitSuccessListener?.action?.invoke()
        controller.onDataInitSuccessListener = null
    }
}
