/*
 * Fires the pending data-success listener with true, then clears it so repeat calls skip it.
 */
package com.google.sdk_bmik

suspend fun AdsManager.clearSuccessListenerCoroutine() {
    onDataGetSuccessListener?.invoke(true)
    onDataGetSuccessListener = null
}
