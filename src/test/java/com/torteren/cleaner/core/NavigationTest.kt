/*
 * Checks fragment navigation on Home. pushScreen adds a screen over homeFragment with one
 * back-stack entry, and popBackStack removes it again. addFragmentWithNoAnimation, called with a
 * source fragment that was never added, pushes nothing.
 */
package com.torteren.cleaner.core

import androidx.fragment.app.Fragment
import com.torteren.cleaner.R
import com.torteren.cleaner.base.addFragmentWithNoAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Test
    fun aPushedScreenLiesOverHomeUntilItIsPopped() {
        val home = startHome()
        val manager = home.supportFragmentManager
        val home1 = home.homeFragment!!
        val screen = Fragment()

        home1.pushScreen(screen, "pushed")
        // Fragment transactions commit on the looper, so it is run before the checks.
        idle(100)
        assertTrue(screen.isAdded)
        // Home stays added beneath the pushed screen rather than being replaced.
        assertTrue(home1.isAdded)
        assertEquals(1, manager.backStackEntryCount)

        home1.popBackStack()
        // 400 ms of looper clock lets the pop complete before the checks.
        idle(400)
        assertFalse(screen.isAdded)
        assertEquals(0, manager.backStackEntryCount)
    }

    @Test
    fun aScreenThatHasLeftPushesNothing() {
        val home = startHome()
        // gone is never added to any fragment manager, so it stands for a screen that has already
        // left.
        val gone = Fragment()
        home.addFragmentWithNoAnimation(gone, Fragment(), "late", R.id.mainFrameLayoutContainer)
        idle(100)
        assertEquals(0, home.supportFragmentManager.backStackEntryCount)
    }
}
