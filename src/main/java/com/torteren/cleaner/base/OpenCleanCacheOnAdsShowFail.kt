/*
 * Does the same as OpenCleanCacheOnAdsDismiss: each call opens the fragment's CLEAN_CACHE_FILE
 * result screen.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.utils.Config

class OpenCleanCacheOnAdsShowFail(
    private val baseFragment: BaseFragment<*>
): () -> Unit {
    override fun invoke() {
        baseFragment.openScreenResult(Config.FUNCTION.CLEAN_CACHE_FILE)
    }
}
