package com.google.sdk_bmik

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import com.google.android.gms.ads.MobileAds
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.main.home.FragmentHome
import com.torteren.cleaner.screen.processmanager.ProcessManagerFragment
import com.torteren.cleaner.screen.result.ActResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
class InterstitialBeforeResultTest {

    @Before
    fun freshSdkAndAnAppInUse() {
        restartAdsSdk()
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val now = System.currentTimeMillis()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat"; nonLocalizedLabel = "Chat" }
        })
        shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).addUsageStatsWithIntervalType(
            UsageStatsManager.INTERVAL_DAILY,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.chat")
                .setFirstTimeStamp(now - 600_000).setLastTimeStamp(now).setLastTimeUsed(now - 60_000)
                .setTotalTimeInForeground(300_000).build()
        )
    }

    @After
    fun leaveSdk() = restartAdsSdk()

    /** Phone boost from Home, up to its result screen: the task's end asks for the interstitial first. */
    private fun boostToResult(home: HomeActivity): Int {
        home.screen<FragmentHome>()!!.mBinding!!.fmHomeProcessManagerContainer.performClick()
        assertTrue(waitUntil(2_000) { home.screen<ProcessManagerFragment>() != null })
        val boost = home.screen<ProcessManagerFragment>()!!
        assertTrue(waitUntil(10_000) { boost.mBinding?.fragmentProcessManagerTvDone?.isShown == true })
        assertNull(home.screen<ActResult>())
        boost.mBinding!!.fragmentProcessManagerTvDone.performClick()
        var closedBeforeResult = -1
        assertTrue(waitUntil(15_000) {
            if (closedBeforeResult < 0 && home.screen<ActResult>() != null) {
                closedBeforeResult = adReports("closed", "interstitial_ad", "result_screen")
            }
            home.screen<ActResult>() != null
        })
        return closedBeforeResult
    }

    @Test
    fun theInterstitialLoadedAtStartShowsBeforeTheResultAndItsDismissalOpensIt() {
        giveAdsConfig("full_ads_config" to FULL_ADS)
        MobileAds.setStandInFill(true)
        val home = startAppToHome().get()

        val closedBeforeResult = boostToResult(home)

        assertEquals(1, adReports("showed", "interstitial_ad", "result_screen"))
        // The result screen came only once the ad was closed.
        assertEquals(1, closedBeforeResult)
    }

    @Test
    fun withNoInterstitialLoadedTheResultOpensWithoutAd() {
        giveAdsConfig("full_ads_config" to FULL_ADS)
        val home = startAppToHome().get()

        boostToResult(home)

        assertEquals(0, adReports("showed", "interstitial_ad", "result_screen"))
        assertTrue(home.screen<ActResult>()!!.isAdded)
    }
}
