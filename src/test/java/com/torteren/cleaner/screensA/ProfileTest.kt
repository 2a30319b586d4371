/*
 * Drives the profile tab of Home under Robolectric and checks where three of its rows lead:
 * sharing, rating and the premium upgrade. Each test starts Home through launchHome and finds the
 * live FragmentProfile with screen. It then clicks a view of that fragment's binding. Finally it
 * reads what the activity started from the shadow's queue of started intents, which hands out each
 * intent once, in start order.
 */
package com.torteren.cleaner.screensA

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import com.meltato.android.sdk.utils.UtilsAds
import com.torteren.cleaner.R
import com.torteren.cleaner.dialog.RateAppDialogVerNew
import com.torteren.cleaner.screen.main.personal.FragmentProfile
import com.torteren.cleaner.screen.premium.PremiumActivity
import com.torteren.cleaner.screen.splash.ActSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun shareFromTheProfileTabSendsTheAppLink() {
        val home = launchHome().get()
        home.screen<FragmentProfile>()!!.mBinding!!.fmPersonalLlShare.performClick()

        // nextStartedActivity takes the oldest started intent off the queue, so it is read right
        // after the click that should have started it.
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.packageName))
    }

    @Test
    fun fiveStarsOpenTheStoreListingAndTwoStarsTheFeedbackMail() {
        val home = launchHome().get()
        // map keeps the order of the ratings, so opened[0] holds what 5 stars started and
        // opened[1] what 2 stars started. Each round reopens the dialog and waits for it to close
        // before it reads the queue.
        val opened = listOf(5f, 2f).map { stars ->
            home.screen<FragmentProfile>()!!.mBinding!!.fmPersonalLlRate.performClick()
            waitUntil(1_000) { home.screen<RateAppDialogVerNew>()?.mBinding != null }
            val dialog = home.screen<RateAppDialogVerNew>()!!
            dialog.mBinding!!.dialogRateRating.rating = stars
            dialog.mBinding!!.languageDialogOk.performClick()
            waitUntil(1_000) { home.screen<RateAppDialogVerNew>() == null }
            shadowOf(home).nextStartedActivity
        }

        assertEquals("play.google.com", opened[0].data!!.host)
        // The 2-star intent carries the mail intent under EXTRA_INTENT, as a chooser does, so the
        // address is read from that inner intent.
        val mail = opened[1].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(app.getString(R.string.email_feedback)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun aPremiumPurchaseThatThePlayStoreDoesNotPayLeavesTheAppUnpaid() {
        // Registers a service for the store's billing bind intent, so a lookup of services for
        // that intent finds one.
        val store = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "com.android.vending"; name = "Billing" }
        })
        val home = launchHome().get()
        home.screen<FragmentProfile>()!!.mBinding!!.personalHeaderPremium.actSettingBtnUpgrade.performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(ComponentName(app, PremiumActivity::class.java), open.component)

        val premium = Robolectric.buildActivity(PremiumActivity::class.java, open).setup().get()
        premium.findViewById<android.view.View>(com.torteren.cleaner.R.id.activityPremium_first)!!.performClick()
        // A condition that never holds makes this a fixed 2-second pause while the purchase flow
        // runs.
        waitUntil(2_000) { false }

        assertFalse(UtilsAds.isUserIAPAvailable())
        assertFalse(premium.isFinishing)
        val next = shadowOf(premium).nextStartedActivity
        // Null passes too: the premium screen may start nothing, as long as it does not start the
        // splash.
        assertTrue(next == null || next.component?.className != ActSplash::class.java.name)
    }
}
