package com.torteren.cleaner.screen

/**
 * Accepts a Boolean result and does nothing, where a callback is required.
 */
object OpenScreenNoOpCallbackC : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
