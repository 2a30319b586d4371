/*
 * Callback that makes the held fragment open its result screen for the DEEP_CLEAN function.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.utils.Config

class OpenSelmeVioAction(
    private val baseFragment: BaseFragment<*>
): () -> Unit {
    override fun invoke() {
        baseFragment.openScreenResult(Config.FUNCTION.DEEP_CLEAN)
    }
}
