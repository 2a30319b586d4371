/*
 * Checks how the private album's pattern is chosen, stored and asked for. A pattern is stored in
 * PreferenceUtils.passWordPrivateAlbum as its dot indexes in drawing order, so drawPattern(0, 1,
 * 2, 5) gives "0125". Creating a pattern takes a first drawing and a matching second one. Too few
 * dots, or a mismatch, stores nothing. Once a pattern is stored, a new ActSplashLockPrivateAlbum
 * shows the unlock screen instead of the create screen, and only the stored pattern opens the
 * album.
 */
package com.torteren.cleaner.album

import android.app.Activity
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.privateAlbum.ActSplashLockPrivateAlbum
import com.torteren.cleaner.screen.privateAlbum.LockscreenActivity
import com.torteren.cleaner.screen.privateAlbum.lock_private_album.ActGestureCreateLockAlbum
import com.torteren.cleaner.screen.privateAlbum.lock_private_album.ActGestureSelfUnlockLockAlbum
import com.torteren.cleaner.screen.privateAlbum.lock_private_album.ActSecuritySettingPrivateAlbum
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivateAlbumPatternTest {

    @Test
    fun albumPatternIsSetThenOpensTheAlbumAndAWrongOneIsRefused() {
        grantStorageAccess()
        val home = openHome()
        home.homeFragment!!.openScreenFunction(Config.FUNCTION.PRIVATE_ALBUM)
        // Opening the album from home starts ActSplashLockPrivateAlbum. With no pattern stored, it
        // shows the LockscreenActivity fragment, where a pattern is created.
        val first = startedActivity(ActSplashLockPrivateAlbum::class.java)
        idle(1000) { first.supportFragmentManager.fragments.any { it is LockscreenActivity && it.isResumed } }
        val create = first.supportFragmentManager.fragments.filterIsInstance<LockscreenActivity>().single()
        val createView = create.mBinding!!.actPrivateAlbumLockPattern

        createView.drawPattern(0, 1, 2, 5)
        createView.drawPattern(0, 1, 2, 5)

        assertEquals("0125", PreferenceUtils.getInstance().passWordPrivateAlbum)
        // After saving, the security settings screen is started; taking its intent also fails the
        // test if it was not.
        nextStarted(ActSecuritySettingPrivateAlbum::class.java)

        // A fresh launch finds the stored pattern and shows the unlock fragment instead.
        val second = Robolectric.buildActivity(ActSplashLockPrivateAlbum::class.java).setup().get()
        idle(1000) { second.supportFragmentManager.fragments.any { it is ActGestureSelfUnlockLockAlbum && it.isResumed } }
        val unlock = second.supportFragmentManager.fragments.filterIsInstance<ActGestureSelfUnlockLockAlbum>().single()
        val unlockView = unlock.mBinding!!.unlockLockView

        unlockView.drawPattern(0, 1, 2, 4)
        // A wrong drawing puts the view in Wrong mode and opens no album.
        assertEquals(ViewLockPatternAlbum.DisplayMode.Wrong, unlockView.displayMode)
        assertNull(second.supportFragmentManager.findFragmentByTag(ActTabAlbumPrivate::class.java.name))

        unlockView.drawPattern(0, 1, 2, 5)
        idle(1000) { second.supportFragmentManager.findFragmentByTag(ActTabAlbumPrivate::class.java.name) != null }
        assertTrue(second.supportFragmentManager.findFragmentByTag(ActTabAlbumPrivate::class.java.name) != null)
    }

    @Test
    fun patternDrawnAgainAfterAForgottenOneStartsFromItsFirstStroke() {
        val create = Robolectric.buildActivity(ActGestureCreateLockAlbum::class.java).setup().get()
        val view = create.findViewById<ViewLockPatternAlbum>(R.id.lock_pattern_view)!!

        // Three dots are too few and leave nothing stored.
        view.drawPattern(0, 3, 6)
        // The same three dots drawn again still store nothing, so the next drawing is taken as a
        // new first choice.
        view.drawPattern(0, 3, 6)
        assertTrue(PreferenceUtils.getInstance().passWordPrivateAlbum.isNullOrEmpty())

        view.drawPattern(0, 3, 6, 7)
        view.drawPattern(0, 3, 6, 7)

        assertEquals("0367", PreferenceUtils.getInstance().passWordPrivateAlbum)
        // Success returns RESULT_OK and finishes the create screen.
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        assertTrue(create.isFinishing)
    }

    @Test
    fun confirmationThatDiffersFromTheFirstPatternStoresNothing() {
        val create = Robolectric.buildActivity(ActGestureCreateLockAlbum::class.java).setup().get()
        val view = create.findViewById<ViewLockPatternAlbum>(R.id.lock_pattern_view)!!

        view.drawPattern(2, 4, 6, 7)
        // The second drawing ends in 8, not 7, so it does not confirm the first.
        view.drawPattern(2, 4, 6, 8)
        // The mismatch drops the first pattern, so the next one is a new first choice.
        view.drawPattern(1, 4, 7, 8)

        assertTrue(PreferenceUtils.getInstance().passWordPrivateAlbum.isNullOrEmpty())
        view.drawPattern(1, 4, 7, 8)
        assertEquals("1478", PreferenceUtils.getInstance().passWordPrivateAlbum)
    }
}
