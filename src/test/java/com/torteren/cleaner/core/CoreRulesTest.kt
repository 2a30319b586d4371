/*
 * Checks small rules of the app's utilities one at a time: size formatting, the junk reminder
 * interval, alarm scheduling through AlarmUtils, shortcut intents, the single-click guard, the
 * do-not-disturb window, file type by extension and the virus lookup by MD5. Each test sets only
 * the preferences or files it needs and reads the result straight back. The click test relies on
 * the paused main-looper clock that idle advances.
 */
package com.torteren.cleaner.core

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.torteren.cleaner.base.Constants
import com.torteren.cleaner.base.FileConstant
import com.torteren.cleaner.base.FileType
import com.torteren.cleaner.data.DataHelper
import com.torteren.cleaner.data.FSEnvi
import com.torteren.cleaner.listener.OnSingleClickListener
import com.torteren.cleaner.model.ActivityType
import com.torteren.cleaner.receiver.AlarmRvr
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.notDissturb.ActNotDisturb
import com.torteren.cleaner.utils.AlarmUtils
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.SystemUtil
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.Utils
import java.io.File
import java.security.MessageDigest
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    @Test
    fun sizesAreShownWithTheirUnit() {
        // 1536 = 1.5 × 1024 is shown with one decimal, while 5368709120 = 5 × 1024³ is shown as
        // "5.00 GB".
        assertEquals("1.5 KB", Toolbox.formatSize(1536))
        assertEquals("5.00 GB", Toolbox.formatSize(5368709120))
        val size = TextView(coreApp)
        val unit = TextView(coreApp)
        // 3 × 1048576 bytes is exactly 3 MiB, split into the number "3.00" and the unit "MB".
        Toolbox.setTextFromSize(3 * 1048576L, size, unit)
        assertEquals("3.00", size.text.toString())
        assertEquals("MB", unit.text.toString())
    }

    @Test
    fun theJunkReminderComesEveryChosenNumberOfDays() {
        PreferenceUtils.getInstance().setTimeRemindJunkFile(3)
        // 3 days × 24 h × 3600000 ms = 259200000 ms.
        assertEquals(3 * 24 * 3600000L, Toolbox.getTimeAlarmJunkFile(true))
    }

    @Test
    fun aReminderAlarmReachesItsReceiverAndCanBeCancelled() {
        val alarms = shadowOf(coreApp.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        AlarmUtils.setAlarmCPU(coreApp, "alarm cpu cooler", 3600000L)
        // The shadow AlarmManager keeps scheduled alarms, so the next one can be read back; its
        // operation wraps the intent the alarm will deliver.
        val alarm = alarms.nextScheduledAlarm!!
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("alarm cpu cooler", intent.action)
        assertEquals(AlarmRvr::class.java.name, intent.component?.className)

        // Cancelling by the same action string removes the alarm, leaving none scheduled.
        AlarmUtils.cancel(coreApp, "alarm cpu cooler")
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun shortcutsOpenHomeWithTheirScreen() {
        // The game shortcut carries its constant as a string extra under the same key, while the
        // junk shortcut sets its value as the intent action.
        val game = Utils.mapActivity(coreApp, ActivityType.GAME_BOOST)
        assertEquals(HomeActivity::class.java.name, game.component?.className)
        assertEquals(Constants.ACTION_SHORTCUT_GAME, game.getStringExtra(Constants.ACTION_SHORTCUT_GAME))
        val junk = Utils.mapActivity(coreApp, ActivityType.CLEAN_PHONE)
        assertEquals(HomeActivity::class.java.name, junk.component?.className)
        assertEquals("com.torteren.cleaner.app_shortcut.junk_files", junk.action)
    }

    @Test
    fun aSecondTapRightAfterTheFirstIsIgnored() {
        var clicks = 0
        val listener = object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                clicks++
            }
        }
        val view = View(coreApp)
        // Two clicks at once count as one; after 600 ms of looper clock a third counts again, so
        // the guard's window is no longer than 600 ms.
        listener.onClick(view)
        listener.onClick(view)
        assertEquals(1, clicks)
        idle(600)
        listener.onClick(view)
        assertEquals(2, clicks)
    }

    @Test
    fun doNotDisturbHoldsOnlyWhenSwitchedOnAndWithinItsHours() {
        // The current time in minutes since midnight, 0 to 1439.
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60L + it.get(Calendar.MINUTE) }
        val pref = PreferenceUtils.getInstance()
        fun hours(start: Long, stop: Long) {
            // % 1440 wraps offsets past midnight. At 23:30 (now 1410), hours(120, 60) stores start
            // 90 (01:30) and stop 30 (00:30), a window that runs through 23:30.
            pref.putLong(ActNotDisturb.KEY_DND_START, (now + start) % 1440)
            pref.putLong(ActNotDisturb.KEY_DND_STOP, (now + stop) % 1440)
        }
        // From two hours ahead round the clock to one hour ahead, so the hours pass midnight.
        hours(120, 60)
        // Now lies within the hours, but the feature is still switched off.
        assertFalse(SystemUtil.checkDNDDoing())
        pref.putBoolean(ActNotDisturb.KEY_DND_ENABLE, true)
        assertTrue(SystemUtil.checkDNDDoing())
        // A window from one to two hours ahead leaves now outside it.
        hours(60, 120)
        assertFalse(SystemUtil.checkDNDDoing())
    }

    @Test
    fun filesAreSortedByTheirExtension() {
        // The extension match ignores case, the folder flag wins over any extension, and a name
        // with no extension gives TYPE_OTHER.
        assertEquals(FileType.TYPE_IMAGE.ordinal, FileConstant.instance.getTypeOfFile("/a/b.JPG", false))
        assertEquals(FileType.TYPE_FOLDER.ordinal, FileConstant.instance.getTypeOfFile("/a/b.jpg", true))
        assertEquals(FileType.TYPE_OTHER.ordinal, FileConstant.instance.getTypeOfFile("/a/noext", false))
    }

    @Test
    fun aFileIsAVirusWhenItsDigestIsInTheVirusDatabase() {
        val apk = File(coreApp.cacheDir, "sample.apk").apply { writeText("not really an app") }
        // The scan returns 0, meaning no match, while the file's digest is not in the table.
        assertEquals(0, FSEnvi.scanFile(apk.path))

        // Lowercase hex MD5 of the file's bytes, two digits per byte, the form matched against the
        // md5 column.
        val md5 = MessageDigest.getInstance("MD5").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }
        // createDataBase prepares the database before the row is inserted, and use closes the
        // helper afterwards.
        DataHelper(coreApp).use {
            it.createDataBase()
            it.writableDatabase.execSQL("INSERT INTO virus (id, name, md5) VALUES (7, 'Trojan.Test', ?)", arrayOf(md5))
        }
        val id = FSEnvi.scanFile(apk.path)
        assertEquals(7, id)
        assertEquals("Trojan.Test", DataHelper(coreApp).use { it.openDataBase(); it.getVname(id) })
        // A path with no file behind it also yields 0.
        assertEquals(0, FSEnvi.scanFile(File(coreApp.cacheDir, "missing.apk").path))
    }
}
