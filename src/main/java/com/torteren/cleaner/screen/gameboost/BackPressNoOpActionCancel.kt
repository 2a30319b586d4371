package com.torteren.cleaner.screen.gameboost

/**
 * Stateless singleton function whose invocation does nothing, standing in as a cancel action.
 */
internal object BackPressNoOpActionCancel : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
