/*
 * Stateless () -> Unit singleton whose invocation does nothing.
 */
package com.torteren.cleaner.screen.security

internal object BackPressNoOp : () -> Unit {
    override fun invoke() {

    }

}
