/*
 * Checks the sensitive-permission screens. One is the list that groups installed apps by each
 * dangerous permission they request; the other is the detail of one app with its permission
 * counts. Home starts each screen as an activity, so the test takes that intent from the shadow's
 * started queue and builds the activity from it with Robolectric. It then reads the companion's
 * listFirst or the detail views.
 */
package com.torteren.cleaner.screensB

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.app_permission.DangerousPermissionsActivity
import com.torteren.cleaner.screen.app_permission.DangerousPermissionsDetailActivity
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PermissionConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DangerousPermissionsTest {

    @Test
    fun appsAreGroupedByTheDangerousPermissionsTheyRequest() {
        installApp("com.example.camera", "Camera", permissions = arrayOf("android.permission.READ_CONTACTS", "android.permission.SEND_SMS", "android.permission.INTERNET"))
        installApp("com.example.chat", "Chat", permissions = arrayOf("android.permission.READ_CONTACTS"))
        // INTERNET is a normal permission, so this app joins no group.
        installApp("com.example.clock", "Clock", permissions = arrayOf("android.permission.INTERNET"))
        val home = openHome()

        home.homeFragment!!.openScreenFunction(Config.FUNCTION.SENSITIVE_PER)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(DangerousPermissionsActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(DangerousPermissionsActivity::class.java, started).setup().get()
        // The scan keeps its animation on screen for three seconds.
        idle(15000) { DangerousPermissionsActivity.listFirst.isNotEmpty() }

        // Maps each group's permission code to the packages in it; listFirst holds pairs of a code
        // and app entries, each entry's first element carrying pkgName.
        val groups = DangerousPermissionsActivity.listFirst.associate { (code, apps) -> code to apps.map { it.first.pkgName }.toSet() }
        // single throws unless countPermission turns the one permission into exactly one code. The
        // expected keys come from countPermission rather than being written out.
        val contacts = PermissionConstants.countPermission(listOf("android.permission.READ_CONTACTS")).single()
        val sms = PermissionConstants.countPermission(listOf("android.permission.SEND_SMS")).single()
        assertEquals(setOf("com.example.camera", "com.example.chat"), groups[contacts])
        assertEquals(setOf("com.example.camera"), groups[sms])
        // Two groups: contacts with both apps, and SMS with one.
        assertEquals(2, groups.size)
        idle(2000) { screen.findViewById<RecyclerView>(R.id.dangerousPer_rcv1)!!.childCount == 2 }
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.dangerousPer_rcv1)!!.childCount)
    }

    @Test
    fun oneAppsDetailCountsItsDangerousAndNormalPermissions() {
        installApp("com.example.chat", "Chat", permissions = arrayOf(
            "android.permission.READ_CONTACTS", "android.permission.SEND_SMS", "android.permission.INTERNET", "com.example.OWN"
        ))
        // The uninstall and install pop-ups hand the package to Home this way.
        val home = openHome(Intent(app, HomeActivity::class.java).putExtra("package recerver data", "com.example.chat"))

        // The package named in the Home intent's extra is the app whose detail is expected.
        home.homeFragment!!.openScreenFunction(Config.FUNCTION.PERMISSION_DETAIL)
        var started: Intent? = null
        idle(15000) {
            // Drains the started queue until the detail activity appears; generateSequence ends at
            // the first null, so intents started earlier are consumed and skipped.
            started = generateSequence { shadowOf(home).nextStartedActivity }
                .firstOrNull { it.component?.className == DangerousPermissionsDetailActivity::class.java.name }
            started != null
        }
        val detail = Robolectric.buildActivity(DangerousPermissionsDetailActivity::class.java, started).setup().get()
        idle(15000) { detail.findViewById<TextView>(R.id.dangerousPerDetail_tv_count)!!.text.isNotEmpty() }

        assertEquals("Chat", detail.findViewById<TextView>(R.id.dangerousPerDetail_tv_apk_name)!!.text.toString())
        // Of the four permissions, READ_CONTACTS and SEND_SMS are dangerous, INTERNET is normal
        // and com.example.OWN is in neither count, giving 2 and 1.
        assertEquals("2", detail.findViewById<TextView>(R.id.dangerousPerDetail_tv_count)!!.text.toString())
        assertEquals("1", detail.findViewById<TextView>(R.id.dangerousPerDetail_tv_normalCount)!!.text.toString())
    }
}
