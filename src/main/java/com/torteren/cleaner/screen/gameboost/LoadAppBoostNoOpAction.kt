/*
 * Stateless singleton function whose invocation does nothing, standing in as a load action.
 */
package com.torteren.cleaner.screen.gameboost

internal object LoadAppBoostNoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
