/*
 * The tests drive HomeActivity and its homeFragment through two gates. The usage-access gate shows
 * AskPermissionDialog and then opens the system settings for a result under REQUEST_USAGE. The
 * storage gate uses a runtime permission request with code 1112. The callback passed to each gate
 * is recorded into a list or a counter, so a test can check whether it ran, how often and with
 * what value, and home.callables is checked to be empty once a request has ended.
 */
package com.torteren.cleaner.core

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.dialog.AskPermissionDialog
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.screen.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The screens of Home ask their permissions through ActBase: the work behind the gate runs once
 * the permission is granted, and not when it is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ActBasePermissionTest {

    /** Home's fragment asks usage access; the user accepts the explanation and goes to settings. */
    private fun askUsageAccess(home: HomeActivity, opened: MutableList<Boolean>): Intent {
        // The callback appends its Boolean, so the list records each call and its argument.
        home.homeFragment!!.askPermissionUsageSetting({ opened.add(it) })
        // 100 ms of looper clock lets the dialog's fragment transaction commit, so it can be found
        // by tag.
        idle(100)
        val dialog = home.supportFragmentManager.findFragmentByTag(AskPermissionDialog::class.java.simpleName) as AskPermissionDialog
        // The shadow records the settings activity started for the result instead of launching it,
        // so its intent and request code can be checked.
        dialog.requireDialog().findViewById<View>(R.id.dialogAskPer_tv_action_1)!!.performClick()
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.action)
        assertEquals(ActBase.REQUEST_USAGE, settings.requestCode)
        return settings.intent
    }

    @Test
    fun usageAccessGrantedInSettingsLetsTheScreenOpen() {
        setUsageAccess(false)
        val home = startHome()
        val opened = mutableListOf<Boolean>()
        askUsageAccess(home, opened)
        assertTrue(opened.isEmpty())

        // Access is granted with no activity result at all; within 300 ms of looper time the
        // callback has run once, with true.
        setUsageAccess(true)
        idle(300)
        assertEquals(listOf(true), opened)
        // Nothing is left waiting once the callback has run.
        assertTrue(home.callables.isEmpty())
    }

    @Test
    fun comingBackFromSettingsWithoutUsageAccessStopsTheScreen() {
        setUsageAccess(false)
        val home = startHome()
        val opened = mutableListOf<Boolean>()
        val settings = askUsageAccess(home, opened)
        // The settings screen turns the resume ad off until the user is back.
        assertFalse(home.mEnableShowResumeOpenAds)

        // RESULT_CANCELED while access is still off stands for the user coming back from settings
        // without granting it.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertTrue(home.mEnableShowResumeOpenAds)
        // Access is granted only after the return. Even after 11 s of looper time the callback
        // never runs, so the request ended when the user came back.
        setUsageAccess(true)
        idle(11_000)
        assertTrue(opened.isEmpty())
        assertTrue(home.callables.isEmpty())
    }

    @Test
    fun grantedUsageAccessPassesAtOnceWithoutADialog() {
        setUsageAccess(true)
        val home = startHome()
        val opened = mutableListOf<Boolean>()
        // With access already on, the callback gets true at once and no dialog fragment is ever
        // added.
        home.homeFragment!!.askPermissionUsageSetting({ opened.add(it) })
        idle(100)
        assertEquals(listOf(true), opened)
        assertNull(home.supportFragmentManager.findFragmentByTag(AskPermissionDialog::class.java.simpleName))
    }

    @Test
    fun storageAskedInTheSystemDialogRunsTheActionOnlyWhenGranted() {
        // Home is taken before its own start-up request, so this is the only one in flight.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var runs = 0
        home.checkMemoryPermission { runs++ }
        val request = shadowOf(home).lastRequestedPermission
        // The code is read from the recorded request, so answering with it below reaches the same
        // pending action.
        assertEquals(1112, request.requestCode)

        // Every requested permission is answered as denied, so the action must not run.
        home.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        assertEquals(0, runs)

        // With both storage permissions granted beforehand, the second check runs its action
        // directly, bringing runs to 1.
        shadowOf(coreApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        home.checkMemoryPermission { runs++ }
        assertEquals(1, runs)
    }
}
