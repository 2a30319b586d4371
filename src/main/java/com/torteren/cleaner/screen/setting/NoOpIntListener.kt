/*
 * An Int callback that ignores its argument and does nothing.
 */
package com.torteren.cleaner.screen.setting

internal object NoOpIntListener : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
