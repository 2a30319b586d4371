/*
 * Checks the phone boost and CPU cooler screens against two installed apps. Before each test,
 * usage access is allowed, and the package manager and usage stats shadows are given two apps with
 * daily usage; both screens must list these by label. The boost test then taps a row and checks
 * the system details intent and the shrunken count. Finally it follows Done to the result screen
 * and checks its suggestion and the cleared warning preference.
 */
package com.torteren.cleaner.screensA

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import com.torteren.cleaner.screen.cputemp.CpuTempFragment
import com.torteren.cleaner.screen.main.home.FragmentHome
import com.torteren.cleaner.screen.processmanager.ProcessManagerFragment
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.service.WarningFeatureName
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
class BoostTest {

    @Before
    fun usedApps() {
        // The usage-stats app-op is allowed so that the stats added below can be read by the
        // screens under test.
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        for ((pkg, label) in listOf("com.example.chat" to "Chat", "com.example.maps" to "Maps")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                // flags = 0 sets no ApplicationInfo flags, FLAG_SYSTEM among them.
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; flags = 0 }
            })
            // Each app gets one daily bucket covering the last 10 minutes (600_000 ms), last used
            // one minute ago (60_000 ms), with 5 minutes (300_000 ms) in the foreground.
            usage.addUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                    .setFirstTimeStamp(now - 600_000).setLastTimeStamp(now).setLastTimeUsed(now - 60_000)
                    .setTotalTimeInForeground(300_000).build()
            )
        }
    }

    @Test
    fun phoneBoostFromHomeListsTheUsedApps() {
        // The notification warns of junk, and of the result's suggestions only junk cleaning is due.
        PreferenceUtils.getInstance().nameWarningFeature = WarningFeatureName.CLEAN.value
        listOf(Config.FUNCTION.APP_UNINSTALL, Config.FUNCTION.POWER_BATTERY_INFOR, Config.FUNCTION.DEEP_CLEAN)
            .forEach { PreferenceUtils.getInstance().setLastTimeUseFunction(it) }
        val home = launchHome().get()
        home.screen<FragmentHome>()!!.mBinding!!.fmHomeProcessManagerContainer.performClick()
        assertTrue(waitUntil(2_000) { home.screen<ProcessManagerFragment>() != null })
        val boost = home.screen<ProcessManagerFragment>()!!

        // Polled for up to 10 s until both installed apps are listed.
        assertTrue(waitUntil(10_000) { boost.listApp.size == 2 })
        assertEquals(listOf("Chat", "Maps"), boost.listApp.map { it.title })
        assertTrue(waitUntil(2_000) { boost.mBinding!!.fragmentProcessManagerTvTotalApps.text.toString() == "2 apps running" })

        assertTrue(waitUntil(10_000) { boost.mBinding?.fragmentProcessManagerTvDone?.visibility == View.VISIBLE })
        // The list and its Done button show once the scan counter has ended; the user taps Done
        // after the overlay has faded out (300 ms, then 1000 ms).
        assertFalse(boost.mIsAnimationRunning)
        // The condition never holds, so 1.5 s pass, more than the 300 ms plus 1000 ms of fading,
        // before a row is tapped.
        waitUntil(1_500) { false }
        // The used apps are drawn as rows; a tapped one opens its system details and leaves the list
        // and its count.
        val rows = boost.mBinding!!.fragmentProcessManagerRcvAppDrain
        assertEquals(2, rows.childCount)
        rows.getChildAt(0).performClick()
        // Row 0 is Chat, the first entry of listApp, so the started intent carries its package URI
        // as data.
        assertEquals("package:com.example.chat", shadowOf(home).nextStartedActivity.dataString)
        // The row is gone only once the list is redrawn, hence the wait; the count text then
        // follows, from 2 to 1.
        assertTrue(waitUntil(3_000) { rows.childCount == 1 })
        assertEquals(listOf("Maps"), boost.listApp.map { it.title })
        assertEquals("1 apps running", boost.mBinding!!.fragmentProcessManagerTvTotalApps.text.toString())
        boost.mBinding!!.fragmentProcessManagerTvDone.performClick()
        assertTrue(waitUntil(5_000) { home.screen<ActResult>()?.mBinding != null })
        // The result suggests junk cleaning and turns the notification's junk warning off.
        assertEquals(app.getString(Config.FUNCTION.JUNK_FILES.title), home.screen<ActResult>()!!.mBinding!!.resultScreenSuggestTitle.text.toString())
        assertEquals(WarningFeatureName.NO_WARNING.value, PreferenceUtils.getInstance().nameWarningFeature)
    }

    @Test
    fun cpuCoolerFromHomeListsTheUsedApps() {
        val home = launchHome().get()
        home.screen<FragmentHome>()!!.mBinding!!.fmHomeCpuTempContainer.performClick()
        assertTrue(waitUntil(2_000) { home.screen<CpuTempFragment>() != null })
        val cooler = home.screen<CpuTempFragment>()!!
        // The scan covers the screen while its counter runs, 4 s before the apps are listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        assertTrue(cooler.mBinding!!.fragmentCpuTempCpuScan.isShown)

        // The wait is longer than in the boost test because the 4 s scan comes first.
        assertTrue(waitUntil(15_000) { cooler.listApp.size == 2 })
        assertEquals(listOf("Chat", "Maps"), cooler.listApp.map { it.title })
        assertTrue(waitUntil(2_000) { cooler.mBinding!!.fragmentCpuTempTvTotalApps.text.toString() == "2 apps running" })
        assertTrue(waitUntil(5_000) { cooler.mBinding!!.fragmentCpuTempRcvAppDrain.childCount == 2 })
    }
}
