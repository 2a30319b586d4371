/*
 * Suspending callable that reads the interstitial floor configuration from AdsManager's repository
 * on the IO dispatcher and passes it to callback; with no repository, callback receives null.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchInterFloorAdsDtoLambda (
    private val callback: (InterFloorAdsDto?) -> Unit,
    private val dtoHolder: AdsManager
){
    suspend operator fun invoke () {
        val result = dtoHolder.mRepository?.let {
            withContext(Dispatchers.IO) { it.getInterFloorAds() }
        }
        callback(result)
    }
}
