/*
 * Forwards the stored key to the DataCallback's onMessage.
 */
package com.google.sdk_bmik

internal class LoadAdsCoroutine(private val repository: DataCallback, private val key: String) {
    fun invoke() {
        repository.onMessage(key)
    }
}
