/*
 * Tests the popups the background service shows after an app is installed or removed. It installs
 * a 3 MB app, reports the process as cached, and asks the service to announce each event. It then
 * builds each popup from the intent that was started and checks its text. The install popup's
 * clean button must open Home with the junk-files function id.
 */
package com.torteren.cleaner.screensB

import android.view.View
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.traking.ActScanAppInstall
import com.torteren.cleaner.screen.traking.ActScanAppUninstall
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingPopupTest {

    @Test
    fun installAndUninstallPopupsNameTheAppAndLeadToJunkClean() {
        // 3 * 1024 * 1024 = 3,145,728 zero bytes, which the popup must show as "3MB" next to the
        // label "Notes".
        installApp("com.example.notes", "Notes", apkBytes = 3 * 1024 * 1024)
        val service = Robolectric.buildService(ServiceManager::class.java).create().get()
        appInBackground()

        // The service starts the popup as a new activity, so the intent is taken from the
        // application's started activities and used to build the popup.
        service.startInstall("com.example.notes")
        val installIntent = shadowOf(app).nextStartedActivity
        assertEquals(ActScanAppInstall::class.java.name, installIntent.component?.className)
        val install = Robolectric.buildActivity(ActScanAppInstall::class.java, installIntent).setup().get()
        val installText = install.findViewById<TextView>(R.id.appInstall_tv_detekt)!!.text.toString()
        assertTrue(installText, installText.contains("Notes") && installText.contains("3MB"))
        install.findViewById<View>(R.id.appInstall_tv_clean)!!.performClick()
        val clean = shadowOf(install).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, clean.component?.className)
        // Home receives the junk-files function id under the extra "data open function".
        assertEquals(Config.FUNCTION.JUNK_FILES.id, clean.getIntExtra("data open function", 0))

        // This package was never installed, so the uninstall popup can show only the package name,
        // and that name is what the test expects in the text.
        service.startUninstall("com.example.gone")
        val uninstallIntent = shadowOf(app).nextStartedActivity
        assertEquals(ActScanAppUninstall::class.java.name, uninstallIntent.component?.className)
        val uninstall = Robolectric.buildActivity(ActScanAppUninstall::class.java, uninstallIntent).setup().get()
        assertTrue(uninstall.findViewById<TextView>(R.id.appUninstall_tv_content)!!.text.contains("com.example.gone"))
    }
}
