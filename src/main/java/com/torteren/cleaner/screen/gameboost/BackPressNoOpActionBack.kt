/*
 * Stateless singleton function whose invocation does nothing, standing in as a back action.
 */
package com.torteren.cleaner.screen.gameboost

internal object BackPressNoOpActionBack : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
