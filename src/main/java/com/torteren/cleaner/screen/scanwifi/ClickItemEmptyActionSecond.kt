/*
 * A singleton no-op function object, for callers that require a callback but expect no effect.
 */
package com.torteren.cleaner.screen.scanwifi

object ClickItemEmptyActionSecond : () -> Unit {
    override fun invoke() {}
}
