/*
 * Boolean callback that, whatever the granted value, asks the result object for the usage-settings
 * permission, passing a SuggestOpenScreenListener for the same function and 0L.
 */
package com.torteren.cleaner.screen.security

import com.torteren.cleaner.utils.Config

// suggest access usage -> open screen
internal class SuggestPermissionListener(
    private val result: ActAntivirutResult,
    private val item: Config.FUNCTION,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        result.askPermissionUsageSetting(SuggestOpenScreenListener(result, item), 0L)
    }

}
