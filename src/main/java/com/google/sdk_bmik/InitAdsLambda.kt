/*
 * Suspends while the ads manager fetches all remote config for the given context.
 */
package com.google.sdk_bmik

import android.content.Context

class InitAdsLambda(
    private val adsManager: AdsManager,
    private val context: Context
) {

    suspend operator fun invoke() {
        adsManager.getAllRemoteConfig(context)
    }
}
