/*
 * Runs the held PurchaseOwnedCallback's onOwned when invoked.
 */
package com.google.sdk_bmik

class ControllerRunner(
    val controller: PurchaseOwnedCallback
) {
    fun run() {
        controller.onOwned()
    }
}
