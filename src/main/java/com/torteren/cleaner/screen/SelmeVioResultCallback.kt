/*
 * Opens the deep-clean result screen on the given activity when invoked.
 */
package com.torteren.cleaner.screen

import com.torteren.cleaner.utils.Config

class SelmeVioResultCallback(private val activity: ActBase) : () -> Unit {
    override fun invoke() {
        activity.openScreenResult(Config.FUNCTION.DEEP_CLEAN)
    }
}
