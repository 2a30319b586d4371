/*
 * Drives the app from its launcher screen to Home and records what ends up on screen. Storage is
 * granted and ServiceManager's binder is wired in, so binding to it succeeds. Each simulated
 * second the loop runs the main looper, then builds whatever activity the app started last and
 * makes it the current one. The final screen's visible texts are printed and its decor view is
 * drawn into a PNG.
 */
package com.torteren.cleaner

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.service.ServiceManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): Robolectric creates the Application from the manifest, the launcher activity starts
 * and each activity it starts is launched in turn (the first-open ad stand-in fails, storage access is granted) until
 * HomeActivity shows; then the texts on screen are printed and a PNG screenshot is saved under target/.
 * `-Dscreen=<activity class>` launches that screen instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startsFromTheLauncherAndReachesHome() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Robolectric binds a service only to what the test hands it, as the system would create it
        val service = Robolectric.buildService(ServiceManager::class.java).create().get()
        // Every bindService call for ServiceManager gets the binder of the single service instance
        // created above.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ServiceManager::class.java), service.onBind(Intent(app, ServiceManager::class.java))
        )
        val screen = System.getProperty("screen")
        // Without -Dscreen, ActSplash is built with an ACTION_MAIN intent, and launch retargets
        // that intent to the class.
        var activity = launch(Class.forName(screen ?: ActSplash::class.java.name), Intent(Intent.ACTION_MAIN))
        // Capped at 60 seconds: if Home never appears, the loop runs out, the screenshot is still
        // taken, and the final assertion fails. With -Dscreen set, the loop breaks at once.
        for (second in 1..60) {
            if (screen != null || activity is HomeActivity) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // A second in which nothing was started just advances the clock again.
            val next = shadowOf(app).nextStartedActivity ?: continue
            activity = launch(Class.forName(next.component!!.className), next)
        }
        // Two more seconds let work posted by the final screen settle before its texts and pixels
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        show(activity)
        assertTrue(screen != null || activity is HomeActivity)
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(screen: Class<*>, intent: Intent): Activity =
        Robolectric.buildActivity(screen as Class<Activity>, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get()

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        texts(root).forEach { println(it) }
        // A decor view with zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file is named after the activity class, relative to the working directory, so a
        // rerun overwrites that screen's earlier shot.
        val file = File("target/start-${activity.javaClass.simpleName}.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }

    /**
     * Collects non-blank texts depth-first, in child order. A view that is not shown hides its
     * whole subtree. Buttons count because they extend TextView.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
