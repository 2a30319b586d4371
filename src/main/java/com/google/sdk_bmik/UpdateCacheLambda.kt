package com.google.sdk_bmik

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks cached native ads off the main thread, then updates the cache.
 */
class UpdateCacheLambda(val owner: AdsManager, val context: Context, val loadedAds: Ref.ObjectRef<NativeAdDtoCache>, val forceRefresh: Ref.BooleanRef) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cache validation runs on the IO dispatcher because it may touch storage.
        withContext(Dispatchers.IO) {
            owner.validCacheAdsContinuation(context, forceRefresh.element, loadedAds, null)
        }
        // Runs only after validation returns, so it sees the validated cache.
        owner.checkUpdateCache(context, true)
    }
}
