/*
 * Sends package broadcasts for a fake installed package and checks how the running ServiceManager
 * reacts. A fresh install opens ActScanAppInstall with the package name and posts notification
 * 10008. An update (EXTRA_REPLACING true) or a switched-off install scan opens nothing. A removal
 * hands the package name to the uninstall callback. setUp registers the package with the shadow
 * package manager and marks the process as backgrounded before each test.
 */
package com.torteren.cleaner.background

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import com.torteren.cleaner.screen.traking.ActScanAppInstall
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageRvrTest {
    private val pkg = "com.example.newgame"

    @Before
    fun setUp() {
        val info = PackageInfo()
        info.packageName = pkg
        info.applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            publicSourceDir = "/nonexistent/base.apk"
        }
        shadowOf(app.packageManager).installPackage(info)
        appInBackground()
    }

    @After
    fun tearDown() {
        ServiceManager.getInstance()?.onDestroy()
    }

    private fun packageBroadcast(action: String, replacing: Boolean = false) {
        // The data Uri carries the package as package:<name>, the form package broadcasts use.
        // EXTRA_REPLACING is always put, false by default, so receivers see a plain install unless
        // an update is asked for.
        app.sendBroadcast(Intent(action, Uri.parse("package:$pkg")).putExtra(Intent.EXTRA_REPLACING, replacing))
        // Runs the receivers, which are dispatched on the main looper, before the test reads their
        // effects.
        idle()
    }

    @Test
    fun installedAppOpensTheInstallScanAndPostsItsNotification() {
        PreferenceUtils.getInstance().setScaninstaillApk(true)
        startServiceManager()
        // Drops activities the service start may have launched, so only the install's launch is
        // read.
        shadowOf(app).clearNextStartedActivities()

        packageBroadcast(Intent.ACTION_PACKAGE_ADDED)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ActScanAppInstall::class.java.name, started.component?.className)
        assertEquals(pkg, started.getStringExtra("package recerver data"))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(manager).getNotification(10008))
    }

    @Test
    fun updateOrSwitchedOffScanOpensNothing() {
        PreferenceUtils.getInstance().setScaninstaillApk(true)
        startServiceManager()
        shadowOf(app).clearNextStartedActivities()
        // First an update of an existing package, then a fresh install with the scan switched off;
        // neither may leave a started activity behind.
        packageBroadcast(Intent.ACTION_PACKAGE_ADDED, replacing = true)
        assertNull(shadowOf(app).nextStartedActivity)

        PreferenceUtils.getInstance().setScaninstaillApk(false)
        packageBroadcast(Intent.ACTION_PACKAGE_ADDED)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun removedAppIsHandedToTheAppManagerCallback() {
        PreferenceUtils.getInstance().setScanUninstaillApk(false)
        val service = startServiceManager()
        var removed: String? = null
        // The callback records the name it receives, so null afterwards would mean it was never
        // called.
        service.setMUninstallCallback { removed = it }

        packageBroadcast(Intent.ACTION_PACKAGE_REMOVED)

        assertEquals(pkg, removed)
    }
}
