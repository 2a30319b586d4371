/*
 * Retries billing setup after a delay that grows with each call.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.billing.BillingProcessor
import kotlinx.coroutines.delay
import kotlin.math.min

class BillingReconnectTask(private val billingProcessor: BillingProcessor) {

    suspend fun reconnect() {
        delay(billingProcessor.reconnectMilliseconds)
        billingProcessor.initialize()
        // The backoff doubles but is capped at 15 minutes, so 600000 ms becomes 900000 ms rather
        // than 1200000 ms.
        billingProcessor.reconnectMilliseconds = min((billingProcessor.reconnectMilliseconds * 2), 15 * 60000L)
    }
}
