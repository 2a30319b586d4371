/*
 * Validates cached open ads on the IO dispatcher, and only after that finishes runs AdsManager's
 * cache update check with true.
 */
package com.google.sdk_bmik

import android.content.Context
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCacheLambda(val owner: AdsManager, val context: Context, val loadedAds: Ref.ObjectRef<List<OpenAdsDefaultDetails>?>, val forceRefresh: Ref.BooleanRef) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // The refs are passed so that validCacheAds and the caller share the same list and
            // flag.
            owner.validCacheAds(loadedAds, context, forceRefresh)
        }
        owner.checkUpdateCache(context, true)
    }
}
