/*
 * Handles billing-service connection events for one BillingProcessor. A disconnect starts a retry
 * only if the processor is not already connected. A successful setup restores the reconnect delay
 * and, unless it has already run, launches the purchase history restore on the main dispatcher.
 * Any other response retries and reports the mapped error with the billing debug message.
 */
package com.google.sdk_bmik

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.meltato.android.sdk.billing.BillingProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingConnectionListener(private val processor: BillingProcessor) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        AdsLogger.log("ServiceDisconnected; BillingServiceDisconnected, trying new Connection")
        if (!processor.isConnected()) {
            processor.retryBillingClientConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            processor.reconnectMilliseconds = 2000L
            AdsLogger.log("GooglePlayConnection; IsConnected")
            // This flag means the history restore runs once, not on every reconnect.
            if (!processor.isHistoryTaskExecuted) {
                processor.mBillingUiScope.launch(Dispatchers.Main) {
                    // Runs the history restore task within this coroutine
                    RestoreHistoryCoroutine(processor)()
                }
            }
        } else {
            processor.retryBillingClientConnection()
            val errorType = processor.mapResponseCode(billingResult.responseCode)
            processor.reportBillingError(errorType, Exception(billingResult.debugMessage))
        }
    }
}
