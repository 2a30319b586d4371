package com.torteren.cleaner.screen.security

// Back press needs no extra action here.
object BackPressAction : () -> Unit {
    /**
     * Empty by design, so back handlers can call it without any effect.
     */
    override fun invoke() {
    }
}
