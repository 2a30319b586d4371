/*
 * Second cancel wrapper, forwarding each invocation to the supplied cancel lambda.
 */
package com.torteren.cleaner.screen.junkfile

class CancelBackPressSecond(private val actionCancel: () -> Unit): () -> Unit {
    override fun invoke() {
        actionCancel.invoke()
    }
}
