/*
 * Callback that tells the held fragment to open its result screen for the CLEAN_CACHE_FILE
 * function.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.utils.Config

class OpenCleanCacheOnAdsDismiss(
    private val baseFragment: BaseFragment<*>
): () -> Unit {
    override fun invoke() {
        baseFragment.openScreenResult(Config.FUNCTION.CLEAN_CACHE_FILE)
    }
}
