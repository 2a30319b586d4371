/*
 * Robolectric tests of the app-manager screens, run against fake packages that each test installs.
 * The uninstall screen is checked to list only non-system apps with their total size, to start the
 * system's app-details screen when a row is tapped, and to drop a row once ServiceManager's
 * uninstall callback is handed that package name. The tabbed ActAppManager is checked to pass its
 * scan results to tab pages that are only built after the activity becomes visible. The
 * installed-apps page is also checked on its own, with a hand-made adapter, against the same
 * uninstall callback.
 */
package com.torteren.cleaner.screensB

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrobex.booster.screen.appManager.FragmentAppManagerInstall
import com.ralrobex.booster.screen.appManager.FragmentAppManagerSystem
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AppManagerItemAdapter
import com.torteren.cleaner.model.AppManagerUninstall
import com.torteren.cleaner.screen.appManager.ActAppManager
import com.torteren.cleaner.screen.appManager.ActAppUninstall
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.Toolbox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    @Test
    fun uninstallListShowsOnlyUserAppsAndDropsAnUninstalledOne() {
        // Two user apps of 10 and 25 KiB and one 99 KiB system app; the expected total below is 35
        // KiB, so the system app's size must be left out.
        installApp("com.example.notes", "Notes", apkBytes = 10 * 1024)
        installApp("com.example.maps", "Maps", apkBytes = 25 * 1024)
        installApp("com.example.system", "System UI", system = true, apkBytes = 99 * 1024)
        // The service is created before the home opens because the test later reads
        // ServiceManager.getInstance() and its mUninstallCallback with !!.
        Robolectric.buildService(ServiceManager::class.java).create()
        val home = openHome()

        val screen = home.openFunction(Config.FUNCTION.APP_UNINSTALL, ActAppUninstall::class.java.name) as ActAppUninstall
        // The list is filled in the background, so the test waits until listUser has entries
        // before reading it.
        idle(15000) { screen.listUser.isNotEmpty() }

        assertEquals(setOf("com.example.notes", "com.example.maps"), screen.listUser.map { it.pkgName }.toSet())
        // 10 × 1024 + 25 × 1024 = 35 × 1024 = 35840 bytes, passed through Toolbox.formatSize so
        // the test matches whatever format the screen uses.
        assertEquals(Toolbox.formatSize(35L * 1024), screen.mBinding!!.appManagerTotalSize.text.toString())

        // The apps are drawn as rows with their sizes; a tap opens the system details of that app and
        // the service's uninstall report drops its row.
        val adapter = screen.appManagerUninstalAdapter!!
        val rows = screen.mBinding!!.appManagerRcv
        // Two children means both user apps have been bound as rows; the system app must never get
        // one.
        idle(2000) { rows.childCount == 2 }
        // Each drawn row's size text must match the adapter item at the same index, so the rows
        // follow the adapter's order.
        assertEquals(adapter.items.map { Toolbox.formatSize(it.size!!) }, (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.itemApp_tvSize)!!.text.toString() })
        rows.getChildAt(0).performClick()
        // The details screen is started through the home activity, so its shadow records the
        // intent.
        val details = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:${adapter.items[0].pkgName}", details.dataString)
        // Calling the callback directly stands for the system reporting that the package is gone.
        ServiceManager.getInstance()!!.mUninstallCallback!!.invoke("com.example.notes")
        idle()
        assertEquals(listOf("com.example.maps"), adapter.items.map { it.pkgName })
    }

    @Test
    fun appManagerTabsShowTheAppsFoundBeforeTheirPagesAreBuilt() {
        installApp("com.example.notes", "Notes", apkBytes = 10 * 1024)
        installApp("com.example.maps", "Maps", apkBytes = 25 * 1024)
        installApp("com.example.system", "System UI", system = true, apkBytes = 99 * 1024)
        // Only create() is run: the activity is not started, so no tab fragment can exist yet.
        val controller = Robolectric.buildActivity(ActAppManager::class.java).create()
        val screen = controller.get()
        // The scan ends before the screen is shown, so its lists reach the tabs before their pages are built.
        idle(15000) { screen.findViewById<View>(R.id.appManager_google_progress)!!.visibility != View.VISIBLE }
        // No fragment at this point proves the lists were ready before any page existed.
        assertEquals(0, screen.supportFragmentManager.fragments.size)
        controller.start().resume().visible()
        idle(2000) { screen.supportFragmentManager.fragments.size == 2 }
        idle()

        // These two page classes come from the imported com.ralrobex.booster package; the third
        // test names the com.torteren class of the same simple name by its full path.
        val install = screen.supportFragmentManager.fragments.filterIsInstance<FragmentAppManagerInstall>().single()
        val system = screen.supportFragmentManager.fragments.filterIsInstance<FragmentAppManagerSystem>().single()
        assertEquals(setOf("com.example.notes", "com.example.maps"), install.adapter!!.items.map { it.pkgName }.toSet())
        // The count on the RecyclerView's own adapter proves the page's list is wired to the view,
        // not only stored in the adapter field.
        assertEquals(2, install.requireView().findViewById<RecyclerView>(R.id.appManager_rcv)!!.adapter!!.itemCount)
        // Only membership is required here, since the system tab may also list other system
        // packages.
        assertTrue(system.adapter!!.items.any { it.pkgName == "com.example.system" })
    }

    @Test
    fun anUninstalledAppLeavesTheInstalledAppsPage() {
        Robolectric.buildService(ServiceManager::class.java).create()
        val home = openHome()
        val page = com.torteren.cleaner.screen.appManager.FragmentAppManagerInstall.newInstance()
        page.adapter = AppManagerItemAdapter(
            arrayListOf(AppManagerUninstall("com.example.notes", "Notes", 10L), AppManagerUninstall("com.example.maps", "Maps", 25L)),
            object : AppManagerItemAdapter.OnClickItemManagerListener {
                override fun onClickItem(pkgName: String) {}
                override fun onUninstallApp(itemsCheckBoxApp: ArrayList<String>) {}
            })
        // commitNow attaches the page at once, so requireView() on the next line has a view to
        // return.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.appManager_rcv)!!
        idle(2000) { rows.childCount == 2 }

        ServiceManager.getInstance()!!.mUninstallCallback!!.invoke("com.example.notes")
        // Removal shows as the drawn rows falling from two to one.
        idle(2000) { rows.childCount == 1 }
        assertEquals(listOf("com.example.maps"), page.adapter!!.items.map { it.pkgName })
        assertEquals(1, rows.childCount)
    }
}
