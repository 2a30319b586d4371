/*
 * Boolean callback that opens the screen for its stored function on the result object, ignoring
 * the granted value.
 */
package com.torteren.cleaner.screen.security

import com.torteren.cleaner.utils.Config

// setting -> open screen
internal class SuggestOpenScreenListener(
    private val result: ActAntivirutResult,
    private val item: Config.FUNCTION,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        result.openScreenFunction(item)
    }

}
