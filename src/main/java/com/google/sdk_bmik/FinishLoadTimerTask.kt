/*
 * Loads the ads configuration on the IO dispatcher, then calls the load timer's finish handler
 * only if cached ads data exists.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FinishLoadTimerTask(
    private val controller: AdsManager,
    private val context: Context,
    private val activity: Activity
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            controller.initAdsConfig(context, activity)
        }
        if (controller.mDataHasCache) {
            controller.mLoadDataAdsTimer?.onFinish()
        }
    }
}
