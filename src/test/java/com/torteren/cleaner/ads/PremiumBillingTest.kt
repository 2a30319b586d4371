/*
 * Tests billing through the BillingHelper singleton. A purchase started from PremiumActivity
 * against the installed store ends cancelled and leaves ads on. purchase and subscribe, called
 * without billing started or without an activity, report 401. Because BillingHelper outlives each
 * test, it is released and its process and handlers are cleared both before and after every test.
 */
package com.torteren.cleaner.ads

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.google.sdk_bmik.restartAdsSdk
import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.listener.SDKBillingPurchaseListener
import com.meltato.android.sdk.utils.UtilsAds
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.premium.PremiumActivity
import com.torteren.cleaner.screensA.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumBillingTest {

    private val billing = BillingEvents()

    /** Billing is one for the process, so a screen of an earlier test may have started it. */
    @Before
    @After
    fun freshSdkAndBilling() {
        restartAdsSdk()
        BillingHelper.getInstance().release()
        // Cleared together with the release, so a process set up by an earlier test is never seen
        // by the next one.
        BillingHelper.getInstance().mBillingProcess = null
        BillingHelper.getInstance().removeAllHandlerListener()
    }

    @Test
    fun premiumPurchaseEndsUnpaidAndTheAdsStayOn() {
        // The store must exist before PremiumActivity starts billing, or its bind finds no
        // service.
        installStoreApp()
        // Registered before the activity is built, so the initialized event from the screen's
        // setup is not missed.
        BillingHelper.getInstance().addHandlerListener(billing)
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()

        assertTrue(waitUntil { "initialized" in billing.events })
        // The store lists the one-time product, so its price is shown.
        assertTrue(waitUntil { premium.findViewById<TextView>(R.id.activityPremium_endValue)!!.text.isNotBlank() })

        premium.findViewById<View>(R.id.activityPremium_first)!!.performClick()

        assertTrue(waitUntil { billing.events.any { it.startsWith("error") } })
        // The last event must be the error carrying BillingClient's USER_CANCELED code, not some
        // other failure.
        assertEquals("error ${BillingClient.BillingResponseCode.USER_CANCELED}", billing.events.last())
        assertFalse(billing.events.any { it.startsWith("purchased") })
        assertFalse(BillingHelper.getInstance().isProductPurchased("android.test.purchased"))
        // No restart into the premium app, and the ads stay.
        assertNull(shadowOf(premium).nextStartedActivity)
        // After the failed purchase the screen neither starts another activity nor finishes
        // itself.
        assertFalse(premium.isFinishing)
        assertTrue(UtilsAds.checkHasShowAds(premium))
    }

    @Test
    fun purchaseWithoutBillingOrScreenFailsWith401() {
        val results = mutableListOf<String>()
        val listener = object : SDKBillingPurchaseListener {
            override fun onBillingSuccess(productId: String) {
                results += "success $productId"
            }

            override fun onBillingFail(productId: String, code: Int) {
                results += "fail $productId $code"
            }

            override fun onProductIsBilling(productId: String) {
                results += "billed $productId"
            }
        }
        // A real activity serves purchase and initBilling, while subscribe is handed null to reach
        // the no-screen case.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Billing not started yet.
        BillingHelper.getInstance().purchase(activity, "android.test.purchased1", listener)
        // Started, but no screen to host the store's sheet.
        BillingHelper.getInstance().initBilling(activity)
        BillingHelper.getInstance().subscribe(null, "android.test.purchased", listener)

        // Both failures arrive before this assertion, each with its own product id, so the order
        // shows which call produced which failure.
        assertEquals(listOf("fail android.test.purchased1 401", "fail android.test.purchased 401"), results)
    }
}
