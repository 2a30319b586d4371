/*
 * Checks the crash flow end to end. Creating the crash library's init provider installs its
 * uncaught-exception handler, and an exception then finishes Home and starts CustomCrashActivity.
 * That screen's back button starts ActSplash with ACTION_MAIN. The handler and the button end the
 * process with System.exit, so each such call runs under a SecurityManager that turns the exit
 * into an exception. The previous default handler is restored in finally so later tests keep it.
 */
package com.torteren.cleaner.core

import android.content.ContentProvider
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.CustomCrashActivity
import com.torteren.cleaner.screen.splash.ActSplash
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun anUncaughtExceptionOpensTheCrashScreenWhoseButtonRestartsTheApp() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // As the process starts, the system creates the providers the manifest declares.
            val info = coreApp.packageManager.resolveContentProvider("${coreApp.packageName}.customactivityoncrashinitprovider", 0)!!
            // The class is loaded by name from the resolved provider entry; create(info) runs the
            // provider's onCreate with that ProviderInfo.
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
            val home = startHome()

            // The exception is reported as coming from the main thread, as an uncaught crash there
            // would be.
            exitRefused { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Looper.getMainLooper().thread, IllegalStateException()) }
            assertTrue(home.isFinishing)
            // Other activities may have been started before; the queue is drained up to the crash
            // screen's intent, and first() throws if there is none.
            val crash = generateSequence { shadowOf(coreApp).nextStartedActivity }.first { it.component?.className == CustomCrashActivity::class.java.name }

            // The crash screen is built from the intent the handler started, so it gets the extras
            // the handler put on it.
            val screen = Robolectric.buildActivity(CustomCrashActivity::class.java, crash).setup().get()
            val back = screen.findViewById<Button>(R.id.customCrash_btnBack)!!
            assertEquals("Back to the app", back.text.toString())
            exitRefused { back.performClick() }
            val restart = shadowOf(screen).nextStartedActivity
            assertEquals(ActSplash::class.java.name, restart.component?.className)
            assertEquals(Intent.ACTION_MAIN, restart.action)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    /** Runs [block], which ends the process as the library does (System.exit), keeping the test's JVM. */
    @Suppress("DEPRECATION")
    private fun exitRefused(block: () -> Unit) {
        // checkPermission is overridden empty so every other check, including removing this
        // manager, passes; only exit is refused.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            block()
        } catch (e: SecurityException) {
        } finally {
            // Removing the manager restores normal exit for the rest of the test JVM.
            System.setSecurityManager(null)
        }
    }
}
