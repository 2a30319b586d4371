/*
 * Covers how the app starts and how the home screen routes. The splash opens HomeActivity whether
 * storage is granted or refused. A function id in the launch intent, or a bmclean deep link in a
 * new intent, opens its screen. The bottom bar switches the three-tab pager, and Exit in the back
 * dialog starts ActExit. Before each test, shared storage is prepared and a bind to ServiceManager
 * is answered with a plain Binder.
 */
package com.torteren.cleaner.screensA

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.view.KeyEvent
import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.dialog.ExitAppDialog
import com.torteren.cleaner.screen.ActExit
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.main.HomeFragment
import com.torteren.cleaner.screen.setting.ActSetting
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    @Before
    fun managerServiceAnswersItsBinding() {
        sharedStorage()
        // Robolectric answers bindService for this component with the given Binder, so the
        // connection succeeds without the service running.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ServiceManager::class.java), Binder())
    }

    @Test
    fun splashOpensHomeWithTheLaunchExtrasOnceStorageIsGranted() {
        // Both storage permissions are granted up front, so the splash has nothing to ask for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The extra key is used as it stands; the splash must hand the same key and value on to
        // HomeActivity.
        val launch = Intent(app, ActSplash::class.java).putExtra("alarm open funtion", Config.FUNCTION.CPU_COOLER.id)
        val splash = Robolectric.buildActivity(ActSplash::class.java, launch).setup().get()

        // Polled for up to 15 s until the splash has started some activity.
        assertTrue(waitUntil(15_000) { shadowOf(splash).peekNextStartedActivity() != null })
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(Config.FUNCTION.CPU_COOLER.id, home.getIntExtra("alarm open funtion", 0))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusedStorageStillOpensHomeAndSaysWhy() {
        val splash = Robolectric.buildActivity(ActSplash::class.java).setup().get()
        // No permission is granted here, so the wait ends once the splash has asked for storage.
        assertTrue(waitUntil(15_000) { shadowOf(splash).lastRequestedPermission != null })
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(1112, request.requestCode)
        // Drops any activity already started, so the one checked below was started by the denial.
        shadowOf(splash).clearNextStartedActivities()

        // The result is delivered by hand with every permission denied, since Robolectric shows no
        // permission dialog.
        splash.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        assertTrue(waitUntil(2_000) { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertEquals(app.getString(R.string.text_request_storage_permisison), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeHasThreeTabsThatTheBottomBarSwitches() {
        val home = launchHome().get()
        val binding = home.screen<HomeFragment>()!!.mBinding!!
        val pager = binding.homeFmViewpagerHome
        assertEquals(3, pager.adapter?.itemCount)

        binding.homeFmBottomControlView.selectedItemId = R.id.navigation_tools
        waitUntil(500) { false }
        // Tools is the pager's second page, at index 1.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aFunctionIdInTheLaunchIntentOpensItsScreen() {
        val intent = Intent(app, HomeActivity::class.java).putExtra("data open function", Config.FUNCTION.SETTING.id)
        val home = launchHome(intent).get()
        assertTrue(waitUntil(2_000) { home.screen<ActSetting>() != null })
    }

    @Test
    fun aDeepLinkToANewIntentOpensTheNamedFunction() {
        val controller = launchHome()
        // newIntent hands the deep link to the running home activity; the host part, SETTING,
        // names the function to open.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bmclean://SETTING")))
        assertTrue(waitUntil(2_000) { controller.get().screen<ActSetting>() != null })
    }

    @Test
    fun exitInTheDialogOfBackOnHomeClosesTheAppsTaskAndDropsItFromRecents() {
        val home = launchHome().get()
        // Back goes through the home fragment's key handler, which must answer by showing
        // ExitAppDialog.
        home.screen<HomeFragment>()!!.mActionKeyBack!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(waitUntil(2_000) { home.screen<ExitAppDialog>()?.dialog?.isShowing == true })
        // Drops earlier started activities, so the next one comes from the Exit tap.
        shadowOf(home).clearNextStartedActivities()

        home.screen<ExitAppDialog>()!!.dialog!!.findViewById<View>(R.id.dialogAskPer_tv_exit)!!.performClick()
        val exit = shadowOf(home).nextStartedActivity
        assertEquals(ActExit::class.java.name, exit?.component?.className)
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        // Masking with both flags ignores any others and equals flags only when both are set.
        assertEquals(flags, exit.flags and flags)
    }
}
