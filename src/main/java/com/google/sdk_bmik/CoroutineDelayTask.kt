/*
 * Forwards the stored position to the owned-purchase callback when run.
 */
package com.google.sdk_bmik

internal class CoroutineDelayTask(private val target: PurchaseOwnedCallback, private val position: Int) {
    fun run() {
        target.onOwnedWithCode(position)
    }
}
