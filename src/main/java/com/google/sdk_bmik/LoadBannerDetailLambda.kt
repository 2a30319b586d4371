/*
 * Looks up the stored screen entry for a key, picks a banner detail for the given ad network off
 * the main thread, and passes the result (possibly null) to the callback in the caller's context.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsName

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadBannerDetailLambda(
    private val controller: AdsManager,
    private val key: String,
    private val callback: (AdsDetail?) -> Unit,
    private val adsName: AdsName
) {
    suspend fun run() {
        // A null repository gives a null dto, which still goes to the worker.
        val dto = controller.mRepository?.queryByScreenName(key)
        val detail = withContext(Dispatchers.Default) {
            BannerDetailWorker(dto, adsName).findDetail()
        }
        callback.invoke(detail)
    }
}
