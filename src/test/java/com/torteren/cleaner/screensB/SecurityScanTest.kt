/*
 * Tests the security scan screen, using the app lists that the scan fills on its shared companion
 * object. Each test clears those lists first. It then installs apps, with or without a Play Store
 * installer, and saves the JSON list of risky package names before opening Home. The tests check
 * what the scan finds and how its warning cards skip and lead to the result screen. They also
 * check the exit dialog that Back shows during a scan. The tap helper sends real touch events, so
 * a view covered by another does not receive them.
 */
package com.torteren.cleaner.screensB

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.data.SecurityDto
import com.torteren.cleaner.dialog.DialogBackSecurity
import com.torteren.cleaner.screen.security.FragmentResultSecurity
import com.torteren.cleaner.screen.security.FragmentScanSecurity
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityScanTest {

    @Test
    fun listedRiskyAppsAndAppsFromUnknownSourcesAreFound() {
        // These lists live on the companion, so results from an earlier test would otherwise carry
        // over.
        FragmentScanSecurity.lstAppWarningSecurity.clear()
        FragmentScanSecurity.lstAppDangerous.clear()
        installApp("com.example.risky", "Risky")
        installApp("com.example.sideload", "Sideload")
        installApp("com.example.store", "Store")
        // Only store and this app get a Play Store installer; risky and sideload have none, which
        // makes them the unknown-source apps.
        app.packageManager.setInstallerPackageName("com.example.store", "com.android.vending")
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        // The risky list names an app that is not installed; absent must not appear in the
        // results, which shows that only installed apps are matched.
        PreferenceUtils.getInstance().putString(PreferenceUtils.KEY_CLEAN_PACKAGE_NAME, "[\"com.example.risky\",\"com.example.absent\"]")
        val home = openHome()

        val scan = home.openFunction(Config.FUNCTION.SECURITY, FragmentScanSecurity::class.java.name) as FragmentScanSecurity
        // The scan fills both lists in the background, so the test waits until each list has an
        // entry.
        idle(15000) { FragmentScanSecurity.lstAppDangerous.isNotEmpty() && FragmentScanSecurity.lstAppWarningSecurity.isNotEmpty() }

        assertEquals(listOf("com.example.risky"), FragmentScanSecurity.lstAppWarningSecurity.map { it.packageName })
        // risky shows up twice: once as listed in the risky-apps warning, and once as an
        // unknown-source app beside sideload, because neither has an installer.
        assertEquals(listOf("com.example.risky", "com.example.sideload"), FragmentScanSecurity.lstAppDangerous.map { it.packageName })
        // The scan showed each launcher app it went through, the last at 100%.
        val launcherApps = listOf("com.example.risky", "com.example.sideload", "com.example.store", app.packageName)
        // Only the name shown when the scan stopped can be checked, so it must be one of the four
        // launcher apps.
        assertTrue(scan.mBinding!!.antivirusScanView.tvAppName!!.text.toString() in launcherApps)
        assertEquals("100%", scan.mBinding!!.antivirusScanView.tvProgress!!.text.toString())
        // The unknown-sources list draws both apps as rows.
        home.findViewById<View>(R.id.security_btnCheckUnknownSources)!!.performClick()
        // The rows are drawn after a layout pass, so the test waits up to 3 s for two children.
        idle(3000) { home.findViewById<RecyclerView>(R.id.rcv_app)?.childCount == 2 }
        assertEquals(2, home.findViewById<RecyclerView>(R.id.rcv_app)!!.childCount)
    }

    @Test
    fun ignoringEveryWarningOpensTheResultWithThreeThreatsIgnored() {
        // This test relies on the scan still running when the screen first shows, which is why 40
        // extra store apps are added below.
        FragmentScanSecurity.lstAppWarningSecurity.clear()
        FragmentScanSecurity.lstAppDangerous.clear()
        installApp("com.example.risky", "Risky")
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        PreferenceUtils.getInstance().putString(PreferenceUtils.KEY_CLEAN_PACKAGE_NAME, "[\"com.example.risky\"]")
        // store apps the scan passes slowly, so it still runs when the screen shows
        repeat(40) { installApp("com.example.store$it", "Store"); app.packageManager.setInstallerPackageName("com.example.store$it", "com.android.vending") }
        val home = openHome()

        val scan = home.openFunction(Config.FUNCTION.SECURITY, FragmentScanSecurity::class.java.name) as FragmentScanSecurity
        // a tap on the running scan, where a card's Skip lies under it, skips nothing; the cards take the taps below once it has gone
        assertTrue(scan.mBinding!!.antivirusScanView.isShown)
        // The card's Skip lies beneath the running scan view, so the touch lands on the scan view.
        // The total-issues text staying hidden shows that nothing was skipped.
        tap(scan.mBinding!!.securitySkipUnknownSources)
        assertEquals(View.GONE, scan.mBinding!!.tvTotalIssuesClear.visibility)
        idle(15000) { FragmentScanSecurity.lstAppDangerous.isNotEmpty() && FragmentScanSecurity.lstAppWarningSecurity.isNotEmpty() }
        // The condition never holds, so this always waits the full 2 s, letting the screen settle
        // after the scan before the cards are tapped.
        idle(2000) { false }
        // Three warnings are skipped in turn: the risky-apps card, the unknown-sources card and
        // the USB card. The last skip leads to the result screen.
        tap(scan.mBinding!!.tvCheckSkipAppSecurityRisk)
        tap(scan.mBinding!!.securitySkipUnknownSources)
        // skipping hides the card with its own Skip and Settings buttons
        assertEquals(listOf(false, false), listOf(scan.mBinding!!.securitySkipUnknownSources, scan.mBinding!!.securityBtnCheckUnknownSources).map { it.isShown })
        tap(scan.mBinding!!.securityBtnCheckOpenSkipUsb)
        idle(15000) { home.supportFragmentManager.findFragmentByTag(FragmentResultSecurity::class.java.name)?.isResumed == true }

        val result = home.supportFragmentManager.findFragmentByTag(FragmentResultSecurity::class.java.name) as FragmentResultSecurity
        assertEquals("3 threats ignored", result.mBinding!!.resultScreenSecurityIgnoreTitle.text.toString())
        // Every saved warning ends with isCheckSkip false, one entry for each of the three
        // warnings ignored.
        assertEquals(listOf(false, false, false), PreferenceUtils.getInstance().listDangerousSecurity.map { it.isCheckSkip })
    }

    @Test
    fun ignoringTheTwoWarningsLeftInTheSavedListOpensTheResult() {
        FragmentScanSecurity.lstAppWarningSecurity.clear()
        FragmentScanSecurity.lstAppDangerous.clear()
        installApp("com.example.risky", "Risky")
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        PreferenceUtils.getInstance().putString(PreferenceUtils.KEY_CLEAN_PACKAGE_NAME, "[\"com.example.risky\"]")
        // an earlier scan dropped the unknown-sources warning from the saved list
        PreferenceUtils.getInstance().listDangerousSecurity = arrayListOf(SecurityDto(1, true), SecurityDto(3, true))
        val home = openHome()

        val scan = home.openFunction(Config.FUNCTION.SECURITY, FragmentScanSecurity::class.java.name) as FragmentScanSecurity
        idle(15000) { FragmentScanSecurity.lstAppDangerous.isNotEmpty() && FragmentScanSecurity.lstAppWarningSecurity.isNotEmpty() }
        idle(2000) { false }
        // performClick is used here, rather than tap, because only the outcome after the scan is
        // checked.
        scan.mBinding!!.tvCheckSkipAppSecurityRisk.performClick()
        scan.mBinding!!.securityBtnCheckOpenSkipUsb.performClick()
        idle(15000) { home.supportFragmentManager.findFragmentByTag(FragmentResultSecurity::class.java.name)?.isResumed == true }

        assertNotNull(home.supportFragmentManager.findFragmentByTag(FragmentResultSecurity::class.java.name))
    }

    @Test
    fun backDuringTheScanWarnsOfTheThreatsLeftAndExitLeaves() {
        // No risky list is saved in this test, which gives the count of 2 checked below.
        FragmentScanSecurity.lstAppWarningSecurity.clear()
        val home = openHome()
        val scan = home.openFunction(Config.FUNCTION.SECURITY, FragmentScanSecurity::class.java.name) as FragmentScanSecurity

        scan.mBinding!!.actListSecurityVirutHeader.imBackToolbar.performClick()
        idle(500)
        // The dialog is found by the tag "scan_security" about 500 ms after Back; its binding is
        // read directly.
        val dialog = (home.supportFragmentManager.findFragmentByTag("scan_security") as DialogBackSecurity).mBinding!!
        // Each dialog button is a group whose first child is the TextView holding its word.
        val word = { button: ViewGroup -> (button.getChildAt(0) as TextView).text.toString() }
        // Of the three warnings the risky-apps one is not counted while no risky app is listed.
        assertEquals("2", dialog.edtInputContent.text.toString())
        assertEquals(listOf(app.getString(R.string.btn_continue), app.getString(R.string.btn_exit)), listOf(word(dialog.btnCountinue), word(dialog.btnYes)))
        dialog.btnYes.performClick()
        // Exit must remove the scan fragment, which is checked by its tag no longer resolving.
        idle(1000) { home.supportFragmentManager.findFragmentByTag(FragmentScanSecurity::class.java.name) == null }
        assertNull(home.supportFragmentManager.findFragmentByTag(FragmentScanSecurity::class.java.name))
    }

    /** Taps a view where a finger would, scrolled into the window: it is shown, has a size and lies in the window; the touch goes to whatever lies on top there. */
    private fun tap(view: View) {
        // Passing true for immediate scrolls the view into place without animation; the idle that
        // follows lets layout catch up before positions are read.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        assertTrue(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
        // The touch goes to the centre of the view in window coordinates. A view at (100, 200) of
        // size 80 by 40 is touched at (140, 220), and the events are sent from the root, so any
        // view covering that point receives them.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }
}
