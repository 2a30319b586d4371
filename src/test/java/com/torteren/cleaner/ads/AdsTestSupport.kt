/*
 * Prepares the device for the ads and billing tests and records what billing reports back. The
 * helpers change process-wide state, namely the package manager and the startup provider. Tests
 * therefore call them before building the screen that needs them. BillingEvents is registered with
 * the billing helper and read after the action under test.
 */
package com.torteren.cleaner.ads

import android.content.ComponentName
import android.content.IntentFilter
import androidx.startup.InitializationProvider
import com.meltato.android.sdk.billing.SDKBillingHandler
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import com.torteren.cleaner.MyCleanApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Read again on every access. It throws ClassCastException if the application is not MyCleanApp.
 */
internal val app: MyCleanApp get() = RuntimeEnvironment.getApplication() as MyCleanApp

/**
 * Robolectric does not install the manifest's content providers at start, so the startup provider
 * that runs ProcessLifecycleOwner on a device is installed here.
 */
internal fun startProcessLifecycle() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torteren.cleaner.androidx-startup")
}

/** A store app that serves in-app billing, as on a phone with Google Play. */
internal fun installStoreApp() {
    val store = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
    // The billing client finds the store by resolving a service for this bind action, so both the
    // component and its intent filter are needed.
    shadowOf(app.packageManager).addServiceIfNotPresent(store)
    shadowOf(app.packageManager).addIntentFilterForService(
        store, IntentFilter("com.android.vending.billing.InAppBillingService.BIND")
    )
}

/** Writes down the billing events the app's screens receive. */
internal class BillingEvents : SDKBillingHandler {
    /**
     * Filled in callback order, so the last entry is the newest event. Errors keep only their
     * code, not the throwable.
     */
    val events = mutableListOf<String>()

    override fun onBillingInitialized() {
        events += "initialized"
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo) {
        events += "purchased $productId"
    }

    override fun onPurchaseHistoryRestored() {
        events += "restored"
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        events += "error $errorCode"
    }
}
